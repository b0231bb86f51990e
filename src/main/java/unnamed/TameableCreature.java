package unnamed;

import java.util.UUID;

public abstract class TameableCreature extends AnimalEntity implements OwnedEntity
{
    protected CreativeTabs aiSit = new CreativeTabs(this);
    private static final String __OBFID = "CL_00001561";

    public TameableCreature(World world)
    {
        super(world);
        this.onTamedChanged();
    }

    /**
     * Registers the watched flag byte (16) and the owner id string (17).
     */
    @Override
    protected void entityInit()
    {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
        this.dataWatcher.addObject(17, "");
    }

    /**
     * Writes subclass entity data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound compound)
    {
        super.writeEntityToNBT(compound);

        if (this.getOwnerId() == null)
        {
            compound.setString("OwnerUUID", "");
        }
        else
        {
            compound.setString("OwnerUUID", this.getOwnerId());
        }

        compound.setBoolean("Sitting", this.isOrderedToSit());
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound compound)
    {
        super.readEntityFromNBT(compound);
        String ownerId = "";

        if (compound.hasKey("OwnerUUID", 8))
        {
            ownerId = compound.getString("OwnerUUID");
        }
        else
        {
            String ownerName = compound.getString("Owner");
            ownerId = UsernameConverter.convertUsername(ownerName);
        }

        if (ownerId.length() > 0)
        {
            this.setOwnerId(ownerId);
            this.setTamed(true);
        }

        this.aiSit.setSitting(compound.getBoolean("Sitting"));
        this.setOrderedToSit(compound.getBoolean("Sitting"));
    }

    /**
     * Play the taming effect, will either be hearts or smoke depending on status
     */
    protected void spawnParticles(boolean hearts)
    {
        EnumParticle particle = EnumParticle.HEART;

        if (!hearts)
        {
            particle = EnumParticle.SMOKE_NORMAL;
        }

        for (int i = 0; i < 7; ++i)
        {
            double motionX = this.rand.nextGaussian() * 0.02D;
            double motionY = this.rand.nextGaussian() * 0.02D;
            double motionZ = this.rand.nextGaussian() * 0.02D;
            this.worldObj.spawnParticle(particle, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 0.5D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, motionX, motionY, motionZ);
        }
    }

    @Override
    public void handleStatusUpdate(byte id)
    {
        if (id == 7)
        {
            this.spawnParticles(true);
        }
        else if (id == 6)
        {
            this.spawnParticles(false);
        }
        else
        {
            super.handleStatusUpdate(id);
        }
    }

    /**
     * Returns true if the entity is tamed.
     */
    public boolean isTamed()
    {
        return (this.dataWatcher.getWatchableObjectByte(16) & 4) != 0;
    }

    /**
     * Set the entity to be tamed.
     */
    public void setTamed(boolean tamed)
    {
        byte flags = this.dataWatcher.getWatchableObjectByte(16);

        if (tamed)
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)(flags | 4)));
        }
        else
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)(flags & -5)));
        }

        this.onTamedChanged();
    }

    /**
     * Called when the entity is set to be tamed or untamed.
     */
    protected void onTamedChanged() { this.initEntityAI(); }

    /**
     * Returns true if the creature is flagged as sitting.
     */
    public boolean isOrderedToSit()
    {
        return (this.dataWatcher.getWatchableObjectByte(16) & 1) != 0;
    }

    public void setOrderedToSit(boolean param)
    {
        byte flags = this.dataWatcher.getWatchableObjectByte(16);

        if (param)
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)(flags | 1)));
        }
        else
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)(flags & -2)));
        }
    }

    @Override
    public String getOwnerId()
    {
        return this.dataWatcher.getWatchableObjectString(17);
    }

    public void setOwnerId(String player)
    {
        this.dataWatcher.updateObject(17, player);
    }

    public LivingEntity getOwner()
    {
        try
        {
            UUID uuid = UUID.fromString(this.getOwnerId());
            return uuid == null ? null : this.worldObj.getPlayerByUuid(uuid);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public boolean isOwner(EntityLivingBase entity)
    {
        return entity == this.getOwner();
    }

    public CreativeTabs getAiSit()
    {
        return this.aiSit;
    }

    public boolean canAttackEntity(EntityLivingBase target, EntityLivingBase owner)
    {
        return true;
    }

    @Override
    public Team getTeam()
    {
        if (this.isTamed())
        {
            EntityLivingBase owner = this.getOwner();

            if (owner != null)
            {
                return owner.getTeam();
            }
        }

        return super.getTeam();
    }

    @Override
    public boolean isOnSameTeam(EntityLivingBase other)
    {
        if (this.isTamed())
        {
            EntityLivingBase owner = this.getOwner();

            if (other == owner)
            {
                return true;
            }

            if (owner != null)
            {
                return owner.isOnSameTeam(other);
            }
        }

        return super.isOnSameTeam(other);
    }

    /**
     * Called when the mob's health reaches 0.
     */
    @Override
    public void onDeath(DamageSource cause)
    {
        if (!this.worldObj.isRemote && this.worldObj.getGameRules().getBoolean("showDeathMessages") && this.shouldShowDeathMessage() && this.getOwner() instanceof PlayerEntity)
        {
            ((PlayerEntity)this.getOwner()).sendMessage(this.getCombatTracker().getDeathMessage());
        }

        super.onDeath(cause);
    }

    @Override
    public Entity2 getOwnerEntity() {
        return getOwner();
    }
}
