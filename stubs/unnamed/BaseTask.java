// Stand-in for the game's goal base of a mob working on a door block: keeps the mob, the door position and the door block.
package unnamed;

public abstract class BaseTask extends Goal {
    protected Mob mob;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block door;

    public BaseTask(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        return false;
    }

    public boolean canContinueExecuting() {
        return false;
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }
}
