/*
 * Moves a mob without gravity by replacing travel with its own motion routine, while the
 * moveRelative and fall overrides do nothing and isClimbing always reports false. Each travel call
 * adds input thrust, moves by the current motion, then scales all three motion components by a
 * factor chosen by medium (water 0.8, lava 0.5, otherwise 0.91 or ground friction). It then eases
 * the limb-swing animation toward a value taken from horizontal displacement since the previous
 * position.
 */
package unnamed;

public abstract class EntityTravelBase extends MobEntity {
    private static final String CLASS_ID = "CL_00001545";

    public EntityTravelBase(World world) {
        super(world);
    }

    @Override
    public void moveRelative(float strafe, float forward) {
    }

    @Override
    protected void fall(double distance, boolean onGround, Block block, BlockPos pos) {
    }

    // Moves without gravity: damped in water and lava, slowed by block slipperiness on the ground
    @Override
    public void travel(float strafe, float forward) {
        if (this.isInWater()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionZ *= 0.800000011920929D;
        } else if (this.isInLava()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        } else {
            float friction = 0.91F;

            if (this.onGround) {
                // Friction comes from the block directly under the feet, one below the floored
                // bounding-box bottom, scaled by 0.91.
                friction = this.worldObj.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getEntityBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).getBlock().slipperiness * 0.91F;
            }

            // Ground thrust scales with the inverse cube of friction: for slipperiness 0.6,
            // friction is 0.546 and 0.546³ ≈ 0.16277, so thrust is about 0.1, and slipperier
            // blocks give less.
            this.moveFlying(strafe, forward, this.onGround ? 0.1F * (0.16277136F / (friction * friction * friction)) : 0.02F);
            float drag = 0.91F;

            if (this.onGround) {
                drag = this.worldObj.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getEntityBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).getBlock().slipperiness * 0.91F;
            }

            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            // Vertical motion is damped like horizontal motion, so it decays toward zero instead
            // of building downward speed.
            this.motionX *= drag;
            this.motionY *= drag;
            this.motionZ *= drag;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double deltaX = this.posX - this.prevPosX;
        double deltaZ = this.posZ - this.prevPosZ;
        // Horizontal displacement times four, for example 0.1 blocks gives 0.4, and any move of
        // 0.25 or more reaches the 1.0 cap.
        float swing = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

        if (swing > 1.0F) {
            swing = 1.0F;
        }

        // Each call moves limbSwingAmount 40% of the way toward the target swing.
        this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    @Override
    public boolean isClimbing() {
        return false;
    }
}
