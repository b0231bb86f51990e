/*
 * A thrown entity whose handler, run for a struck living entity, gives that entity's revenge
 * target a zero-amount mob hit, may spawn young EntityCrack entities on the server, scatters
 * item-crack particles and then removes itself on the server.
 */
package unnamed;

public class CrackParticleEffect extends ThrowableEntity
{
    private static final String __OBFID = "CL_00001724";

    public CrackParticleEffect(World world)
    {
        super(world);
    }

    public CrackParticleEffect(World world, LivingEntity thrower)
    {
        super(world, thrower);
    }

    public CrackParticleEffect(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    protected void onUpdate(LivingEntity target)
    {
        if (target.revengeTarget != null)
        {
            // The damage source is built from this entity plus getSpeedSource(), and the amount
            // passed is 0.
            target.revengeTarget.attackEntityFrom(DamageSource.causeMobDamage(this, this.getSpeedSource()), 0.0F);
        }

        // occasionally spawn one, rarely four, young entities at the impact point
        if (!worldObj.isRemote && rand.nextInt(8) == 0)
        {
            // Over all calls, one child appears in 1 of 8, and four children in 1 of 256 (1/8 ×
            // 1/32).
            int count = 1;

            if (rand.nextInt(32) == 0)
            {
                count = 4;
            }

            for (int i = 0; i < count; ++i)
            {
                EntityCrack child = new EntityCrack(this.worldObj);
                child.setAge(-24000);
                // Each child takes the projectile's position and yaw, with pitch reset to zero.
                child.setPositionAndRotation(this.posX, this.posY, this.posZ, this.rotationYaw, 0.0F);
                this.worldObj.spawnEntity(child);
            }
        }

        // Each velocity component is (nextFloat − 0.5) × 0.08, so it lies in [−0.04, 0.04).
        double spread = 0.08D;

        for (int i = 0; i < 8; ++i)
        {
            this.worldObj.spawnParticle(EnumParticleType.ITEM_CRACK, this.posX, this.posY, this.posZ, (rand.nextFloat() - 0.5D) * spread, (rand.nextFloat() - 0.5D) * spread, (rand.nextFloat() - 0.5D) * spread, Item.getIdFromItem(Items.projectileItem));
        }

        // Particles above are spawned on both sides, but only the server marks the entity dead.
        if (!worldObj.isRemote)
        {
            this.setDead();
        }
    }
}
