/*
 * Mob goal that keeps an entity drifting at random. shouldExecute always returns true. After age
 * 100 each update zeroes velocity; before that, on a 1-in-50 chance or whenever the mob is off the
 * ground or not moving, it sets a new random direction at horizontal speed 0.2.
 */
package unnamed;

class WanderMovement extends Goal
{
    private MobEntity entity;
    private static final String __OBFID = "CL_00002232";
    final MobEntity outer;

    WanderMovement(MobEntity entity)
    {
        super();
        // entity and outer refer to the same mob.
        this.outer = entity;
        this.entity = this.outer;
    }

    @Override
    public boolean shouldExecute()
    {
        return true;
    }

    @Override
    public void updateTask()
    {
        if (this.entity.getAge() > 100)
        {
            this.entity.setVelocity(0.0F, 0.0F, 0.0F);
        }
        else if (this.entity.getRandom().nextInt(50) == 0 || !this.entity.onGround || !this.entity.isMoving())
        {
            // Pick a random horizontal direction with a small vertical component
            float angle = this.entity.getRandom().nextFloat() * (float)Math.PI * 2.0F;
            float velocityX = MathHelper.cos(angle) * 0.2F;
            // Vertical speed falls anywhere from -0.1 to 0.1.
            float velocityY = -0.1F + this.entity.getRandom().nextFloat() * 0.2F;
            float velocityZ = MathHelper.sin(angle) * 0.2F;
            this.entity.setVelocity(velocityX, velocityY, velocityZ);
        }
    }
}
