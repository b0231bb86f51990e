// Stand-in for the game's goal base of a mob working on a door block: keeps the mob, the door position and the door block.
package unnamed;

public abstract class BaseTask extends Goal {
    protected Mob mob;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block door;

    public BaseTask(Mob mob) {
        this.mob = mob;
    }

    // The selector's start check first looks for a door beside the mob (in the mob's own block or
    // one block across from it, at its feet or one up: a plain reach), keeps it as pos and door, then asks
    // canContinueExecuting; the base starts on any door it finds and goes on while that door is still there.
    // This goal family writes its start check as canContinueExecuting and its go-on check as
    // shouldExecute (the first-commit door breaker does), so the two names are swapped here.
    public boolean canUseGoal() {
        return findDoor() && canContinueExecuting();
    }

    public boolean shouldContinueExecuting() {
        return shouldExecute();
    }

    protected boolean findDoor() {
        BlockPos found = doorBeside(mob);
        pos = found != null ? found : pos;
        door = found != null ? mob.worldObj.getBlockState(found).getBlock() : null;
        return found != null;
    }

    /** The position of a door in the mob's own block or one block across from it, at its feet or one up, or null. */
    static BlockPos doorBeside(Mob mob) {
        BlockPos at = new BlockPos(mob);
        for (int dy = 0; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos candidate = at.offset(dx, dy, dz);
                    if (mob.worldObj.getBlockState(candidate).getBlock() instanceof BlockTrapDoor) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    public boolean shouldExecute() {
        return door != null && mob.worldObj.getBlockState(pos).getBlock() == door;
    }

    public boolean canContinueExecuting() {
        return door != null;
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }
}
