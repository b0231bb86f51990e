/*
 * Steers the owner toward a target block with a fully grown AnimalBase block above it, and breaks
 * that grown block once the owner arrives. The finished flag links the methods. canUseBlock sets
 * it when it accepts a target, continueExecuting needs it, and updateTask clears it on arrival.
 * shouldExecute also clears it, but only after pathTimer runs out and mobGriefing is on.
 */
package unnamed;

class MobGriefingGoal
extends MoveToBlockGoal {
    private boolean hasFood;
    /**
     * Set only by canUseBlock and cleared in shouldExecute and updateTask, so a true value marks a
     * target that has been accepted but not yet reached.
     */
    private boolean finished = false;
    private static final String CLASS_ID = "CL_00002233";
    final KillerBunny owner;

    public MobGriefingGoal(KillerBunny killerBunny) {
        super(killerBunny, 0.699999988079071, 16);
        this.owner = killerBunny;
    }

    @Override
    public boolean shouldExecute() {
        // While pathTimer is above zero, the mobGriefing check and the refresh of finished and
        // hasFood are both skipped.
        if (this.pathTimer <= 0) {
            if (!this.owner.worldObj.getGameRules().getBoolean("mobGriefing")) {
                return false;
            }
            this.finished = false;
            this.hasFood = this.owner.hasFoodItem();
        }
        return super.shouldExecute();
    }

    @Override
    public boolean continueExecuting() {
        // The goal keeps running only while an accepted target is still pending.
        return this.finished && super.continueExecuting();
    }

    @Override
    public void startExecuting() {
        super.startExecuting();
    }

    @Override
    public void resetTask() {
        super.resetTask();
    }

    @Override
    public void updateTask() {
        super.updateTask();
        this.owner.getWorld().spawnParticle(this.pos.getX() + 0.5, this.pos.getY() + 1, (double)this.pos.getZ() + 0.5, 10.0f, this.owner.getParticleType());
        if (this.isTargetReached()) {
            BaseLevel world = this.owner.worldObj;
            BlockPos blockPos = this.pos.up();
            BlockState blockState = world.getBlockState(blockPos);
            Block block = blockState.getBlock();
            // Only a fully grown block (value 7) above the target is consumed
            if (this.finished && block instanceof AnimalBase && (Integer)blockState.getValue(AnimalBase.AGE) == 7) {
                world.checkLight(blockPos, Blocks.AIR.getDefaultState(), 2);
                world.destroyBlock(blockPos, true);
                this.owner.spawnParticles();
            }
            // This is cleared even when nothing was destroyed. Setting pathTimer to 10 makes
            // shouldExecute skip its refresh while the timer stays above zero.
            this.finished = false;
            this.pathTimer = 10;
        }
    }

    @Override
    protected boolean canUseBlock(BaseLevel world, BlockPos blockPos) {
        if (world.getBlockState(blockPos).getBlock() == Blocks.targetBlock) {
            BlockState state = world.getBlockState(blockPos.up());
            // A target is accepted only if the block above is an age-7 AnimalBase, the owner had
            // food at the last refresh, and no target is held yet. Since acceptance sets finished,
            // at most one block is accepted between refreshes.
            if (!(state.getBlock() instanceof AnimalBase) || (Integer)state.getValue(AnimalBase.AGE) != 7 || !this.hasFood || this.finished) {
                return false;
            }
            this.finished = true;
            return true;
        }
        return false;
    }
}
