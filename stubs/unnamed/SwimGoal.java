// Stand-in for the game's goal that keeps a mob afloat in water, under the name some mobs use: it is the
// first-commit SwimTask.
package unnamed;

public class SwimGoal extends SwimTask {
    public SwimGoal(Mob mob) {
        super(mob);
    }
}
