package unnamed;

/**
 * A negative age is a baby counting up to adulthood. A positive age is an adult counting down to
 * zero.
 */
public abstract class AgeableMob extends Creature
{
    protected int hungerTicks;
    protected int forcedAge;
    protected int happyTimer;
    private float baseWidth = -1.0F;
    private float baseHeight;
    private static final String __OBFID = "CL_00001530";

    public AgeableMob(BaseLevel world)
    {
        super(world);
    }

    /**
     * Creates a child of this entity
     */
    public abstract AgeableMob createChild(AgeableMob mate);

    /**
     * Called when a player interacts with a mob.
     */
    @Override
    public boolean processAttack(PlayerEntity player)
    {
        ItemStack item = player.inventory.getCurrentItem();

        // Any held spawn egg returns true and consumes the interaction, even on the client or when
        // no child is spawned.
        if (item != null && item.getItem() == Items.spawnEgg)
        {
            if (!this.worldObj.isRemote)
            {
                // The egg's damage value selects the entity class. A child spawns only when that
                // class is exactly this mob's class.
                Class clazz = EntityList.getClassFromID(item.getItemDamage());

                if (clazz != null && this.getClass() == clazz)
                {
                    AgeableMob child = this.createChild(this);

                    if (child != null)
                    {
                        // -24000 ticks of childhood.
                        child.setAge(-24000);
                        child.setLocationAndAngles(this.posX, this.posY, this.posZ, 0.0F, 0.0F);
                        this.worldObj.spawnEntity(child);

                        if (item.hasDisplayName())
                        {
                            child.setCustomName(item.getDisplayName());
                        }

                        // Creative players keep the egg. Otherwise the slot is emptied once the
                        // stack reaches zero.
                        if (!player.abilities.instabuild)
                        {
                            --item.stackSize;

                            if (item.stackSize <= 0)
                            {
                                player.inventory.setInventorySlotContents(player.inventory.currentItem, (ItemStack)null);
                            }
                        }
                    }
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
        // Slot 12 carries only the sign of the age to clients. See setAge.
        this.dataWatcher.addObject(12, Byte.valueOf((byte)0));
    }

    public int getAge()
    {
        // On the client only -1, 0 or 1 is known. The full tick count exists only on the server.
        return this.worldObj.isRemote ? this.dataWatcher.getWatchableObjectByte(12) : this.hungerTicks;
    }

    /**
     * Add growth to the the growingAge of the baby Entity
     */
    public void addAge(int amount, boolean forced)
    {
        int j = this.getAge();
        int k = j;
        j += amount * 20;

        if (j > 0)
        {
            j = 0;

            if (k < 0)
            {
                this.onGrownUp();
            }
        }

        int l = j - k;
        this.setAge(j);

        // A forced change adds the actual change to forcedAge and starts 40 ticks of happy
        // particles unless already running.
        if (forced)
        {
            this.forcedAge += l;

            if (this.happyTimer == 0)
            {
                this.happyTimer = 40;
            }
        }

        // Once age is 0, it is replaced by the accumulated forcedAge.
        if (this.getAge() == 0)
        {
            this.setAge(this.forcedAge);
        }
    }

    /**
     * Add growth to the the growingAge of the baby Entity
     */
    public void growUp(int amount)
    {
        this.addAge(amount, false);
    }

    public void setAge(int age)
    {
        // Clamped, e.g. -24000 is sent as -1. The stored value stays exact.
        this.dataWatcher.updateObject(12, Byte.valueOf((byte)MathHelper.clamp(age, -1, 1)));
        this.hungerTicks = age;
        this.setBaby(this.isChild());
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag)
    {
        super.writeEntityToNBT(tag);
        // Saved on the server, where getAge returns the full tick count.
        tag.setInteger("Age", this.getAge());
        tag.setInteger("ForcedAge", this.forcedAge);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag)
    {
        super.readEntityFromNBT(tag);
        this.setAge(tag.getInteger("Age"));
        this.forcedAge = tag.getInteger("ForcedAge");
    }

    /**
     * Called frequently so the entity can update its state every tick as required.
     */
    @Override
    public void onLivingUpdate()
    {
        super.onLivingUpdate();

        if (this.worldObj.isRemote)
        {
            // Particles appear on every fourth tick while happyTimer runs down.
            if (this.happyTimer > 0)
            {
                if (this.happyTimer % 4 == 0)
                {
                    this.worldObj.spawnParticle(ParticleType.VILLAGER_HAPPY, this.posX + this.rand.nextFloat() * this.width * 2.0F - this.width, this.posY + 0.5D + this.rand.nextFloat() * this.height, this.posZ + this.rand.nextFloat() * this.width * 2.0F - this.width, 0.0D, 0.0D, 0.0D);
                }

                --this.happyTimer;
            }

            this.setBaby(this.isChild());
        }
        else
        {
            int i = this.getAge();

            // The server moves age one tick toward zero. Only the step from -1 to 0 fires
            // onGrownUp.
            if (i < 0)
            {
                ++i;
                this.setAge(i);

                if (i == 0)
                {
                    this.onGrownUp();
                }
            }
            else if (i > 0)
            {
                --i;
                this.setAge(i);
            }
        }
    }

    /**
     * This is called when Entity's growing age timer reaches 0 (negative values are considered as a child, positive as
     * an adult)
     */
    protected void onGrownUp()
    {
    }

    @Override
    public boolean isChild()
    {
        return this.getAge() < 0;
    }

    public void setBaby(boolean child)
    {
        // Babies use half of the base size.
        this.setScale(child ? 0.5F : 1.0F);
    }

    @Override
    protected final void setSize(float newWidth, float newHeight)
    {
        // baseWidth starts at -1, so only the first call applies the size at once. Later calls
        // only record the base size for the next setScale.
        boolean w = this.baseWidth > 0.0F;
        this.baseWidth = newWidth;
        this.baseHeight = newHeight;

        if (!w)
        {
            this.setScale(1.0F);
        }
    }

    public final void setScale(float scale)
    {
        super.setSize(this.baseWidth * scale, this.baseHeight * scale);
    }
}
