/*
 * Makes a tamed creature, held in the field named owner, walk after the entity its getOwner
 * returns. shouldExecute picks that entity as target only if it exists, the creature is not
 * sitting, and it is at least minDistance away. canContinueToUse keeps the goal running while a
 * path remains, the target is beyond maxDistance and the creature is not sitting. start and stop
 * bracket each run by saving, disabling and then restoring the ground navigator's door-opening
 * flag. tick re-paths every 10 ticks and teleports next to the target when no path is found.
 */
package unnamed;

public class FollowOwnerGoal extends Goal {

    /**
     * This is the creature that moves; the entity it follows is kept in target.
     */
    private TameableCreature owner;
    /**
     * Set by shouldExecute and cleared by stop; tick and canContinueToUse read it, so they depend
     * on shouldExecute having succeeded first.
     */
    private LivingEntity target;
    World world;
    private double speed;
    private Navigator navigator;
    /**
     * Ticks left until the next path attempt; start sets it to 0, so the first tick re-paths at
     * once.
     */
    private int recalcTimer;
    float maxDistance;
    float minDistance;
    private boolean previousCanOpenDoors;
    private static final String CLASS_ID = "CL_00001585";

    public FollowOwnerGoal(TameableCreature owner, double speed, float minDistance, float maxDistance) {
        this.owner = owner;
        this.world = owner.worldObj;
        this.speed = speed;
        this.navigator = owner.getNavigator();
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.setMutexBits(3);

        // start, stop and tick cast the navigator to PathNavigateGround, so any other navigator
        // type is rejected here.
        if (!(owner.getNavigator() instanceof PathNavigateGround)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean shouldExecute() {
        LivingEntity entity = this.owner.getOwner();

        if (entity == null) {
            return false;
        } else if (this.owner.isOrderedToSit()) {
            return false;
        } else if (this.owner.getDistanceSq(entity) < (double) (this.minDistance * this.minDistance)) {
            return false;
        } else {
            this.target = entity;
            return true;
        }
    }

    @Override
    public boolean canContinueToUse() {
        return !this.navigator.noPath() && this.owner.getDistanceSq(this.target) > (double) (this.maxDistance * this.maxDistance)
                && !this.owner.isOrderedToSit();
    }

    @Override
    public void start() {
        this.recalcTimer = 0;
        // The creature's own door setting is kept so stop can restore it after following with
        // doors disabled.
        this.previousCanOpenDoors = ((PathNavigateGround) this.owner.getNavigator()).canOpenDoors();
        ((PathNavigateGround) this.owner.getNavigator()).setCanOpenDoors(false);
    }

    @Override
    public void stop() {
        this.target = null;
        this.navigator.clearPath();
        ((PathNavigateGround) this.owner.getNavigator()).setCanOpenDoors(this.previousCanOpenDoors);
    }

    @Override
    public void tick() {
        this.owner.getLookHelper().lookAt(this.target, 10.0F, this.owner.getVerticalFaceSpeed());

        // While the creature sits, the timer is not decremented; otherwise it counts down and a
        // new path is tried every 10 ticks.
        if (!this.owner.isOrderedToSit() && --this.recalcTimer <= 0) {
            this.recalcTimer = 10;

            if (!this.navigator.tryMoveToEntity(this.target, this.speed)) {
                // A leashed creature never teleports; otherwise a landing cell is searched only
                // when the target is at least 12 blocks away (144 is 12 squared).
                if (!this.owner.isLeashed()) {
                    // Too far away to walk: look for a free spot around the target to teleport to
                    if (this.owner.getDistanceSq(this.target) >= 144.0D) {
                        // Shifting by 2 makes the loops cover the 5 by 5 cells from -2 to +2
                        // around the target's block; a target at posX 10.7 gives x cells 8 to 12.
                        int x = MathHelper.floor(this.target.posX) - 2;
                        int z = MathHelper.floor(this.target.posZ) - 2;
                        int y = MathHelper.floor(this.target.getBoundingBox().minY);

                        for (int j1 = 0; j1 <= 4; ++j1) {
                            for (int k1 = 0; k1 <= 4; ++k1) {
                                // The first test skips the inner 3 by 3 cells, offsets 1..3 on
                                // both axes, so only the 16 border cells are tried, x outer and z
                                // inner. A cell qualifies when the block below has a solid top and
                                // the blocks at feet and head height are not full cubes.
                                if ((j1 < 1 || k1 < 1 || j1 > 3 || k1 > 3) && World.hasSolidTopSurface(this.world,
                                        new BlockPosition(x + j1, y - 1, z + k1))
                                        && !this.world.getBlockState(new BlockPosition(x + j1, y, z + k1))
                                        .getBlock().isFullCube()
                                        && !this.world.getBlockState(new BlockPosition(x + j1, y + 1, z + k1))
                                        .getBlock().isFullCube()) {
                                    // Lands at the centre of the cell (+0.5) at the target's foot
                                    // height and keeps the current yaw and pitch; the first
                                    // matching cell ends the search.
                                    this.owner.setLocationAndAngles((double) ((float) (x + j1) + 0.5F), (double) y,
                                            (double) ((float) (z + k1) + 0.5F), this.owner.rotationYaw,
                                            this.owner.rotationPitch);
                                    this.navigator.clearPath();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
