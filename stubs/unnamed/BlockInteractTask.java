// Stand-in for the game's goal base of a mob using a block it walks into: keeps the mob, the block and its position.
package unnamed;

public abstract class BlockInteractTask extends Goal {
    // The block that can be switched on and off at a position.
    public interface Switchable {
        void setActivated(BaseLevel world, BlockPos pos, boolean activated);
    }

    protected Mob entity;
    protected Switchable targetBlock;
    protected BlockPos targetPos = BlockPos.ORIGIN;

    public BlockInteractTask(Mob entity) {
        this.entity = entity;
    }

    public boolean shouldExecute() {
        return false;
    }

    public boolean shouldContinueExecuting() {
        return false;
    }

    public void updateTask() {
    }
}
