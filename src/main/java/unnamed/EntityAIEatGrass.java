package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/**
 * Task that sometimes eats grass at or below the mob during a 40-tick timer.
 */
public class EntityAIEatGrass extends AIBase {
    private static final Predicate grassPredicate;
    private Mob mob;
    private World world;
    int eatTimer;
    private static final String classId = "CL_00001582";

    public EntityAIEatGrass(Mob mob) {
        this.mob = mob;
        this.world = mob.worldObj;
        // Bits 1, 2 and 4 are all claimed, so this task excludes any task sharing one of them.
        this.setMutexBits(7);
    }

    @Override
    public boolean shouldExecute() {
        // Starts on about 1 in 50 checks for a child and 1 in 1000 for an adult.
        if (this.mob.getRNG().nextInt(this.mob.isChild() ? 50 : 1000) != 0) {
            return false;
        } else {
            BlockPos blockpos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);
            // First tests the block at the mob's position with grassPredicate, then tests the
            // block below for GRASS.
            return grassPredicate.apply(this.world.getBlockState(blockpos)) ? true : this.world.getBlockState(blockpos.down()).getBlock() == Blocks.GRASS;
        }
    }

    @Override
    public void startExecuting() {
        this.eatTimer = 40;
        this.world.setEntityState(this.mob, (byte) 10);
        this.mob.getNavigator().clearPath();
    }

    @Override
    public void resetTask() {
        this.eatTimer = 0;
    }

    @Override
    public boolean isRunning() {
        return this.eatTimer > 0;
    }

    public int getEatTimer() {
        return this.eatTimer;
    }

    @Override
    public void updateTask() {
        // Clamped at 0 so the timer never goes negative.
        this.eatTimer = Math.max(0, this.eatTimer - 1);

        // Eating happens once per run, on the 36th update (40 counts down to 4).
        if (this.eatTimer == 4) {
            BlockPos blockpos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);

            if (grassPredicate.apply(this.world.getBlockState(blockpos))) {
                // The block changes only when the mobGriefing rule is on. eatGrassBonus is called
                // either way.
                if (this.world.getWorldInfo().getGameRule("mobGriefing")) {
                    this.world.setBlockToAir(blockpos, false);
                }

                this.mob.eatGrassBonus();
            } else {
                BlockPos blockpos1 = blockpos.down();

                if (this.world.getBlockState(blockpos1).getBlock() == Blocks.GRASS) {
                    if (this.world.getWorldInfo().getGameRule("mobGriefing")) {
                        this.world.playEvent(2001, blockpos1, Block.getStateId(Blocks.GRASS));
                        this.world.markBlockRangeForRenderUpdate(blockpos1, Blocks.DIRT.getDefaultState(), 2);
                    }

                    this.mob.eatGrassBonus();
                }
            }
        }
    }

    static {
        // Matches Blocks.DEAD_BUSH whose TYPE property equals BushType.GRASS.
        grassPredicate = BlockPredicates.forProperty(Blocks.DEAD_BUSH).and(DeadBushBlock.TYPE_PROPERTY, Predicates.equalTo(BushType.GRASS));
    }
}
