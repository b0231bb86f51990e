// Stand-in for a game goal of a mob that looks at or goes for a player; keeps its mob only.
package unnamed;

public class LookAtPlayerTask extends Goal {
    protected final Mob mob;

    public LookAtPlayerTask(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }
}
