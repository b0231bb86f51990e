/*
 * Drives a creature's attack on its attached target, switching by distance between close strikes,
 * timed volleys of projectiles aimed with Gaussian scatter, and closing in. hasTarget gates the
 * goal on a living target. updateTask runs once per call, shares shotCount and attackCooldown
 * across calls, and assumes that target is present, since it dereferences it unchecked.
 * stopAttacking clears the aggressive flag that a volley sets.
 */
package unnamed;

class RangedAttackGoal extends Goal
{
    private Creature owner;
    private int shotCount;
    private int attackCooldown;
    private static final String classId = "CL_00002225";
    final Creature source;

    public RangedAttackGoal(final Creature source)
    {
        super();
        this.source = source;
        this.owner = this.source;
        this.setMutexBits(3);
    }

    @Override
    public boolean hasTarget()
    {
        final LivingEntity target = this.owner.getAttachedEntity();
        return target != null && target.isAlive();
    }

    @Override
    public void resetTask()
    {
        this.shotCount = 0;
    }

    @Override
    public void stopAttacking()
    {
        this.owner.setAggressive(false);
    }

    @Override
    public void updateTask()
    {
        // Cooldown falls by one per call, so its values count calls; it can go negative while the
        // target stays far away.
        --this.attackCooldown;
        final LivingEntity living = this.owner.getAttachedEntity();
        final double distanceSq = this.owner.getDistanceSqToEntity(living);
        // distanceSq below 4 means within 2 units: strike every 20 calls while moving onto the
        // target.
        if (distanceSq < 4.0)
        {
            if (this.attackCooldown <= 0)
            {
                this.attackCooldown = 20;
                this.owner.attack(living);
            }
            this.owner.getMoveHelper().setMoveTo(living.posX, living.posY, living.posZ, 1.0);
        }
        else if (distanceSq < 256.0)
        {
            final double dx = living.posX - this.owner.posX;
            final double dy = living.getEntityBoundingBox().minY + (living.height / 2.0f) - (this.owner.posY + (this.owner.height / 2.0f));
            final double dz = living.posZ - this.owner.posZ;
            if (this.attackCooldown <= 0)
            {
                ++this.shotCount;
                // A volley: trigger 1 sets a 60-call wind-up, triggers 2 to 4 fire one projectile
                // each 6 calls apart, and trigger 5 rests 100 calls and resets the count without
                // firing.
                if (this.shotCount == 1)
                {
                    this.attackCooldown = 60;
                    this.owner.setAggressive(true);
                }
                else if (this.shotCount <= 4)
                {
                    this.attackCooldown = 6;
                }
                else
                {
                    this.attackCooldown = 100;
                    this.shotCount = 0;
                    this.owner.setAggressive(false);
                }
                if (this.shotCount > 1)
                {
                    // Spread is half the fourth root of squared distance; at distanceSq 64 it is
                    // 0.5 times sqrt(8), about 1.41.
                    final float spread = MathHelper.sqrtFloat(MathHelper.sqrtDouble(distanceSq)) * 0.5f;
                    this.owner.worldObj.playEvent(null, 1009, new BlockPos((int) this.owner.posX, (int) this.owner.posY, (int) this.owner.posZ), 0);
                    for (int i = 0; i < 1; ++i)
                    {
                        final Projectile projectile = new Projectile(this.owner.worldObj, this.owner, dx + this.owner.getRNG().nextGaussian() * spread, dy, dz + this.owner.getRNG().nextGaussian() * spread);
                        projectile.posY = this.owner.posY + this.owner.height / 2.0f + 0.5;
                        this.owner.worldObj.spawnEntity(projectile);
                    }
                }
            }
            this.owner.getLookHelper().lookAt(living, 10.0f, 10.0f);
        }
        else
        {
            // Beyond 16 units it stops pathing and steers straight toward the target.
            this.owner.getNavigator().clearPath();
            this.owner.getMoveHelper().setMoveTo(living.posX, living.posY, living.posZ, 1.0);
        }
        super.updateTask();
    }
}
