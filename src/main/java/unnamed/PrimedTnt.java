/*
 * A TNT minecart that explodes when its fuse runs out, when it collides or falls hard, when it is
 * hit by a burning arrow, or when it is broken by fire, an explosion or at speed. fuse is the
 * shared state: -1 means unprimed, prime sets it to 80 and onUpdate counts it down. It is saved
 * and loaded under TNTFuse. Every trigger goes through explode, which scales power with speed and
 * acts only where the world is not remote.
 */
package unnamed;

public class PrimedTnt extends AbstractMinecart {
    /**
     * Negative values count as unprimed in both isPrimed and onNeighborPowered.
     */
    private int fuse = -1;
    private static final String CLASS_ID ="CL_00001680";


    public PrimedTnt(World worldIn) {
        super(worldIn);
    }

    public PrimedTnt( World worldIn,  double x,  double y,  double z) {
        super(worldIn, x, y, z);
    }

    @Override
    public CartType getMaterial() {
        return CartType.TNT;
    }

    @Override
    public ItemInstance getPickItem() {
        return Blocks.TNT.getDefaultState();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        // After prime sets 80, eighty updates count down to 0 and the 81st update explodes; a
        // negative fuse skips both branches.
        if (fuse > 0) {
            --fuse;
            worldObj.spawnParticle(ParticleType.SMOKE_NORMAL, posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D);
        } else if (fuse == 0) {
            explode(motionX * motionX + motionZ * motionZ);
        }

        if (isCollidedHorizontally) {
             double d0 = motionX * motionX + motionZ * motionZ;

            // Only a horizontal speed squared of about 0.01 or more, a speed near 0.1, detonates
            // the cart on collision.
            if (d0 >= 0.009999999776482582D) {
                explode(d0);
            }
        }
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
         RenderEntity entity = source.getSourceOfDamage();

        if (entity instanceof EntityArrow) {
             EntityArrow entityarrow = (EntityArrow)entity;

            if (entityarrow.isBurning()) {
                // Only a burning arrow sets it off, using the arrow's full 3D speed squared.
                explode(entityarrow.motionX * entityarrow.motionX + entityarrow.motionY * entityarrow.motionY + entityarrow.motionZ * entityarrow.motionZ);
            }
        }

        return super.attackEntityFrom(source, amount);
    }

    @Override
    public void dropCartAsItem(DamageSource damagesource) {
        super.dropCartAsItem(damagesource);
         double d0 = motionX * motionX + motionZ * motionZ;

        // Explosion damage drops no TNT item; fire, an explosion or a fast cart also detonates it.
        if (!damagesource.isExplosion()) {
            dropItem(new ItemStack(Blocks.TNT, 1), 0.0F);
        }

        if (damagesource.isFireDamage() || damagesource.isExplosion() || d0 >= 0.009999999776482582D) {
            explode(d0);
        }
    }

    protected void explode(double speedSquared) {
        if (!worldObj.isRemote) {
             // Power is 4 plus a random share of 1.5 times the speed, with speed capped at 5, so
             // it stays below 11.5. Speed squared 0.04 gives speed 0.2 and a power from 4 to 4.3.
             double d1 = Math.sqrt(speedSquared);

            if (d1 > 5.0D) {
                d1 = 5.0D;
            }

            worldObj.createExplosion(this, posX, posY, posZ, (float)(4.0D + rand.nextDouble() * 1.5D * d1), true);
            setDead();
        }
    }

    @Override
    public void handleFallDamage(float distance, float damageMultiplier) {
        if (distance >= 3.0F) {
             // A fall of 5 gives 0.5, squared 0.25, so speed 0.5 and a power from 4 to 4.75; falls
             // under 3 never explode.
             float f2 = distance / 10.0F;
            explode(f2 * f2);
        }

        super.handleFallDamage(distance, damageMultiplier);
    }

    @Override
    public void onNeighborPowered(int x, int y, int z, boolean receivingPower) {
        // Only an unprimed cart is primed, so repeated power does not restart the fuse.
        if (receivingPower && fuse < 0) {
            prime();
        }
    }

    @Override
    public void handleStatusUpdate(byte id) {
        // Id 10 is the state that prime sends through setEntityState, so the side receiving it
        // primes as well.
        if (id == 10) {
            prime();
        } else {
            super.handleStatusUpdate(id);
        }
    }

    public void prime() {
        fuse = 80;

        if (!worldObj.isRemote) {
            worldObj.setEntityState(this, (byte)10);

            if (!isSilent()) {
                worldObj.playSoundAt(this, "game.tnt.primed", 1.0F, 1.0F);
            }
        }
    }

    public int getFuse() {
        return fuse;
    }

    public boolean isPrimed() {
        return fuse > -1;
    }

    @Override
    public float getExplosionResistance(Explosion explosion, World world, BlockPosition pos,  BlockState item) {
        // While primed, a block that RailBase reports replaceable, or whose block above is, gets
        // zero resistance, and canExplosionDestroyBlock refuses it.
        return isPrimed() && (RailBase.isReplaceable(item) || RailBase.isReplaceableAt(world, pos.up())) ? 0.0F : super.getExplosionResistance(explosion, world, pos, item);
    }

    @Override
    public boolean canExplosionDestroyBlock(Explosion explosion, World world, BlockPosition pos,  BlockState item, float power) {
        return isPrimed() && (RailBase.isReplaceable(item) || RailBase.isReplaceableAt(world, pos.up())) ? false : super.canExplosionDestroyBlock(explosion, world, pos, item, power);
    }

    @Override
    protected void readEntityFromNBT( NBTTagCompound tagCompund) {
        super.readEntityFromNBT(tagCompund);

        // Without a TNTFuse entry the fuse keeps its current value; writing always stores it,
        // including -1.
        if (tagCompund.hasKey("TNTFuse", 99)) {
            fuse = tagCompund.getInteger("TNTFuse");
        }
    }

    @Override
    protected void writeEntityToNBT( NBTTagCompound tagCompound) {
        super.writeEntityToNBT(tagCompound);
        tagCompound.setInteger("TNTFuse", fuse);
    }
}
