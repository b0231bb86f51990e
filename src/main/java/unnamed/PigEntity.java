/*
 * Defines a pig mob whose saddle state is a byte flag in data watcher slot 16, saved under the
 * "Saddle" NBT key and read back through setSaddled. The constructor sets up ground navigation and
 * a priority-ordered list of AI goals, and registerAttributes sets health and speed. On the
 * server, a player interacting with a saddled pig mounts it, and a lightning strike swaps the pig
 * for an equipped PigZombie. entityInit must register slot 16 before isSaddled or setSaddled touch
 * it.
 */
package unnamed;

public class PigEntity extends LovingAnimal
{
    /**
     * Holds the priority-2 slow tempt goal so that getTemptAI can return it to callers.
     */
    private final SlowTemptGoal temptAI;
    private static final String __OBFID = "CL_00001647";

    public PigEntity(World worldIn)
    {
        super(worldIn);
        this.setSize(0.9F, 0.9F);
        ((PathNavigateGround)this.getNavigator()).setCanOpenDoors(true);
        // Goals are ranked from 0 (swimming) to 8 (idle looking), and both TemptGoal instances
        // share priority 4.
        this.goalSelector.addGoal(0, new SwimGoal(this));
        this.goalSelector.addGoal(1, new SampleRenderer(this, 1.25D));
        this.goalSelector.addGoal(2, this.temptAI = new SlowTemptGoal(this, 0.3F));
        this.goalSelector.addGoal(3, new BreedingTask(this, 1.0D));
        this.goalSelector.addGoal(4, new TemptGoal(this, 1.2D, ItemType2.temptItem, false));
        this.goalSelector.addGoal(4, new TemptGoal(this, 1.2D, ItemType2.breedingItem, false));
        this.goalSelector.addGoal(5, new FollowGoal(this, 1.1D));
        this.goalSelector.addGoal(6, new WanderGoal(this, 1.0D));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, EntityPlayer.class, 6.0F));
        this.goalSelector.addGoal(8, new LookIdleGoal(this));
    }

    @Override
    protected void registerAttributes()
    {
        // The parent's attributes are registered first, so maxHealth and movementSpeed exist
        // before their base values are set.
        super.registerAttributes();
        this.getEntityAttribute(Attributes.maxHealth).setBaseValue(10.0D);
        this.getEntityAttribute(Attributes.movementSpeed).setBaseValue(0.25D);
    }

    @Override
    public boolean canBeSteered()
    {
        // Steering needs the rider to hold temptItem, and the cast treats the rider as a player.
        ItemStack itemstack = ((EntityPlayer)this.riddenByEntity).getHeldItem();
        return itemstack != null && itemstack.getItem() == ItemType2.temptItem;
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
        // A value of 0 means unsaddled, and isSaddled tests bit 0 of this byte.
        this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tagCompound)
    {
        super.writeEntityToNBT(tagCompound);
        tagCompound.setBoolean("Saddle", this.isSaddled());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tagCompund)
    {
        super.readEntityFromNBT(tagCompund);
        this.setSaddled(tagCompund.getBoolean("Saddle"));
    }

    @Override
    protected String getHurtSound()
    {
        return "mob.pig.say";
    }

    @Override
    protected String getAmbientSound()
    {
        return "mob.pig.say";
    }

    @Override
    protected String getDeathSound()
    {
        return "mob.pig.death";
    }

    @Override
    protected void playStepSound(BlockPosition pos, Block blockIn)
    {
        this.playSound("mob.pig.step", 0.15F, 1.0F);
    }

    @Override
    public boolean processAttack(EntityPlayer playerIn)
    {
        // The parent's handling wins first; mounting then happens only on the server, on a saddled
        // pig that is unridden or already ridden by this player.
        if (super.processAttack(playerIn))
        {
            return true;
        }
        else if (this.isSaddled() && !this.worldObj.isRemote && (this.riddenByEntity == null || this.riddenByEntity == playerIn))
        {
            playerIn.mountEntity(this);
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    protected Item getDropItem()
    {
        return this.isBurning() ? ItemType2.cookedPorkchop : ItemType2.porkchop;
    }

    @Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
    {
        // nextInt(3)+1 gives 1 to 3, and nextInt(1+looting) adds 0 to looting; with looting 2 the
        // count is 1 to 5.
        int j = this.rand.nextInt(3) + 1 + this.rand.nextInt(1 + lootingLevel);

        for (int k = 0; k < j; ++k)
        {
            // Burning is checked for each drop, so a burning pig drops cooked porkchops.
            if (this.isBurning())
            {
                this.dropItem(ItemType2.cookedPorkchop, 1);
            }
            else
            {
                this.dropItem(ItemType2.porkchop, 1);
            }
        }

        if (this.isSaddled())
        {
            this.dropItem(ItemType2.saddle, 1);
        }
    }

    public boolean isSaddled()
    {
        // Only bit 0 is tested, while setSaddled writes the whole byte as 1 or 0.
        return (this.dataWatcher.getByte(16) & 1) != 0;
    }

    public void setSaddled(boolean saddled)
    {
        if (saddled)
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)1));
        }
        else
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)0));
        }
    }

    @Override
    public void onStruckByLightning(LightningBolt lightningBolt)
    {
        // Only the server spawns the replacement at the pig's position and rotation and then
        // removes the pig.
        if (!this.worldObj.isRemote)
        {
            PigZombie entitypigzombie = new PigZombie(this.worldObj);
            entitypigzombie.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            entitypigzombie.setEquipment(0, new ItemStack(ItemType2.equipmentItem));
            // The drop chances are passed in the order 0, 4, 3, 2, 1.
            entitypigzombie.setEquipmentDropChances(this.dropChances[0], dropChances[4], dropChances[3], dropChances[2], dropChances[1]);
            this.worldObj.spawnEntity(entitypigzombie);
            this.setDead();
        }
    }

    @Override
    protected void fall(float distance, float damageMultiplier)
    {
        super.fall(distance, damageMultiplier);

        // The achievement is given only for falls longer than 5 while a player rides.
        if (distance > 5.0F && this.riddenByEntity instanceof EntityPlayer)
        {
            ((EntityPlayer)this.riddenByEntity).triggerAchievement(Achievements.flyPig);
        }
    }

    @Override
    public PigEntity createChild(AgeableMob ageable)
    {
        // The child is a fresh pig whatever the partner is, so slot 16 starts at 0 and the child
        // is unsaddled.
        return new PigEntity(this.worldObj);
    }

    @Override
    public boolean isBreedingFood(ItemStack stack)
    {
        // A null stack never counts as breeding food.
        return stack != null && stack.getItem() == ItemType2.breedingItem;
    }

    public SlowTemptGoal getTemptAI()
    {
        return this.temptAI;
    }
}
