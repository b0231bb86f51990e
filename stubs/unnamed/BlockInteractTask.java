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

    // The goal starts when a door stands beside the mob (in the mob's own block or one block across
    // from it, at its feet or one up: a plain reach); the door is kept as the block to switch, which hands on to the
    // door's own setOpen. It goes on while that door is still there and the mob within a plain 2 blocks of it.
    public boolean shouldExecute() {
        BlockPos found = BaseTask.doorBeside(entity);
        if (found == null) {
            return false;
        }
        final Block block = entity.worldObj.getBlockState(found).getBlock();
        targetPos = found;
        targetBlock = new Switchable() {
            public void setActivated(BaseLevel world, BlockPos pos, boolean activated) {
                ((BlockTrapDoor) block).setOpen(world, pos, activated);
            }
        };
        return true;
    }

    public boolean shouldContinueExecuting() {
        return entity.worldObj.getBlockState(targetPos).getBlock() instanceof BlockTrapDoor && entity.getDistanceSq(targetPos) <= 4.0D;
    }

    public void updateTask() {
    }
}
