// Stand-in for the game's goal that makes a mob hit its target in close combat; keeps its mob only.
package unnamed;

public class MeleeAttackGoal extends Goal {
    protected final Mob mob;

    public MeleeAttackGoal(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }
}
