// Stand-in for the game's goal that makes a mob keep away from threats, under the name the rabbit uses: it is the
// first-commit panic goal SampleRenderer (a hurt or threatened mob flees), the goal the cow and pig make in the same
// first slot after swimming. It was a goal that never started.
package unnamed;

public class AvoidGoal extends SampleRenderer {
    protected final Mob mob;

    public AvoidGoal(Mob mob, double speed) {
        super((FleeingCreature) mob, speed);
        this.mob = mob;
    }
}
