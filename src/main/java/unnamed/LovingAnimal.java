/*
 * Breeding-capable mob that can be fed wheat to start a 600-tick love period or to speed a child's
 * growth. A player interaction in processAttack consumes the food through consumeFood and calls
 * setInLove, which records the player as mate and sends status 18 so handleStatusUpdate shows a
 * burst of hearts. tickLoveEffects then counts loveTicks down with periodic hearts, and the count
 * is cleared by damage, by a nonzero age or by resetInLove. canMateWith pairs two in-love animals
 * of the same runtime class, and loveTicks is saved and loaded under the "InLove" tag.
 */
package unnamed;

public abstract class LovingAnimal extends AgeableMob implements PieceMarker
{
    /**
     * Block that must lie under the mob's feet for canBeLeashed to pass; subclasses may replace
     * it.
     */
    protected Block2 grassType = Blocks.GRASS;
    /**
     * Remaining love time; any value above zero means isInLove is true.
     */
    private int loveTicks;
    private PlayerEntity mate;
    private static final String CLASS_ID = "CL_00001638";


    public LovingAnimal(BaseLevel level)
    {
        super(level);
    }

    @Override
    protected void mobTick()
    {
        // Only an age of exactly zero may stay in love, so children and animals on breeding
        // cooldown lose it here.
        if (this.getAge() != 0)
        {
            this.loveTicks = 0;
        }

        super.mobTick();
    }

    @Override
    public void tickLoveEffects()
    {
        super.tickLoveEffects();

        if (this.getAge() != 0)
        {
            this.loveTicks = 0;
        }

        // Hearts appear each time the decremented count is a multiple of ten, so from 600 there
        // are 60 bursts, ending at zero.
        if (this.loveTicks > 0)
        {
            --this.loveTicks;

            if (this.loveTicks % 10 == 0)
            {
                double velocityX = this.rand.nextGaussian() * 0.02D;
                double velocityY = this.rand.nextGaussian() * 0.02D;
                double velocityZ = this.rand.nextGaussian() * 0.02D;
                // Hearts spawn within one width either side horizontally and between 0.5 and 0.5
                // plus height above posY, drifting slowly.
                this.worldObj.spawnParticle(ParticleType.HEART, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 0.5D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ);
            }
        }
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        // An invulnerable hit returns early and keeps love; any other hit clears it before the
        // damage is applied.
        if (this.isInvulnerableTo(source))
        {
            return false;
        }
        else
        {
            this.loveTicks = 0;
            return super.attackEntityFrom(source, amount);
        }
    }

    @Override
    public float getBlockPathWeight(BlockPos pos)
    {
        // Grass under the position weighs 10; any other block falls back to brightness minus 0.5.
        return this.worldObj.getBlock(pos.down()).getBlock() == Blocks.GRASS ? 10.0F : this.worldObj.getLightBrightness(pos) - 0.5F;
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag)
    {
        super.writeEntityToNBT(tag);
        tag.setInteger("InLove", this.loveTicks);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag)
    {
        super.readEntityFromNBT(tag);
        this.loveTicks = tag.getInteger("InLove");
    }

    @Override
    public boolean canBeLeashed()
    {
        int x = MathHelper3.floor(this.posX);
        int y = MathHelper3.floor(this.getEntityBoundingBox().minY);
        int z = MathHelper3.floor(this.posZ);
        BlockPos pos = new BlockPos(x, y, z);
        // Passes only with grassType directly below, block light above 8, and the parent's own
        // check.
        return this.worldObj.getBlock(pos.down()).getBlock() == this.grassType && this.worldObj.getBlockLightLevel(pos) > 8 && super.canBeLeashed();
    }

    @Override
    public int getTalkInterval()
    {
        return 120;
    }

    @Override
    protected boolean canDespawn()
    {
        return false;
    }

    @Override
    protected int getExperiencePoints(PlayerEntity player)
    {
        return 1 + this.worldObj.rand.nextInt(3);
    }

    public boolean isBreedingFood(ItemStack stack)
    {
        return stack == null ? false : stack.getItem() == Items.wheat;
    }

    @Override
    public boolean processAttack(PlayerEntity player)
    {
        ItemStack heldItem = player.inventory.getCurrentItem();

        if (heldItem != null)
        {
            // The loveTicks check keeps a second feeding from restarting a love period already
            // running.
            if (this.isBreedingFood(heldItem) && this.getAge() == 0 && this.loveTicks <= 0)
            {
                this.consumeFood(player, heldItem);
                this.setInLove(player);
                return true;
            }

            if (this.isChild() && this.isBreedingFood(heldItem))
            {
                this.consumeFood(player, heldItem);
                // The age is divided by 20 as an integer before scaling, so age -24000 gives 1200
                // times 0.1, an addition of 120, while ages from -1 to -19 add 0.
                this.addAge((int)((float)(-this.getAge() / 20) * 0.1F), true);
                return true;
            }
        }

        return super.processAttack(player);
    }

    protected void consumeFood(PlayerEntity player, ItemStack stack)
    {
        // Instant-build players keep the food; otherwise a stack emptied to zero is cleared from
        // the currently selected slot.
        if (!player.abilities.instabuild)
        {
            --stack.stackSize;

            if (stack.stackSize <= 0)
            {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, (ItemStack)null);
            }
        }
    }

    public void setInLove(PlayerEntity player)
    {
        this.loveTicks = 600;
        this.mate = player;
        this.worldObj.setEntityState(this, (byte)18);
    }

    public PlayerEntity getMate()
    {
        return this.mate;
    }

    public boolean isInLove()
    {
        return this.loveTicks > 0;
    }

    public void resetInLove()
    {
        this.loveTicks = 0;
    }

    public boolean canMateWith(LovingAnimal other)
    {
        // Rejects itself and any other runtime class, even a related subclass, before requiring
        // both to be in love.
        return other == this ? false : (other.getClass() != this.getClass() ? false : this.isInLove() && other.isInLove());
    }

    @Override
    public void handleStatusUpdate(byte status)
    {
        // Status 18 is the one setInLove sends, giving seven hearts at once.
        if (status == 18)
        {
            for (int i = 0; i < 7; ++i)
            {
                double velocityX = this.rand.nextGaussian() * 0.02D;
                double velocityY = this.rand.nextGaussian() * 0.02D;
                double velocityZ = this.rand.nextGaussian() * 0.02D;
                this.worldObj.spawnParticle(ParticleType.HEART, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 0.5D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ);
            }
        }
        else
        {
            super.handleStatusUpdate(status);
        }
    }
}
