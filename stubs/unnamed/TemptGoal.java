// Stand-in for the game's goal that makes a mob follow a player holding a given item; keeps its settings and a running flag.
package unnamed;

public class TemptGoal extends Goal {
    protected final Mob mob;
    protected final double speed;
    protected final Item temptItem;
    protected final boolean scaredByPlayerMovement;
    protected boolean isRunning;

    public TemptGoal(Mob mob, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this.mob = mob;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public boolean shouldExecute() {
        return false;
    }
}
