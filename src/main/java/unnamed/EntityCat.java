/*
 * Defines a tameable cat mob whose constructor fills the goal and target selectors, while
 * initEntityAI adds a player-avoidance goal only while the cat is untamed. mobTick reads the move
 * helper's speed to switch crouching and sprinting, matching the 0.6 tempt speed and the 1.33
 * avoid speed passed to those goals. Taming happens in processAttack by feeding fish to a tempted
 * cat, and breeding, child creation and the shown name all depend on the tamed flag. The cat type
 * lives in data-watcher slot 18, registered in entityInit and saved to and loaded from NBT under
 * "CatType".
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityCat extends TameableCreature
{
    /**
     * Created lazily in initEntityAI rather than in the constructor, and kept so the same goal can
     * be removed and re-added as the tamed state changes.
     */
    private AvoidEntityTask avoidPlayerAI;
    /**
     * Kept so processAttack can check whether the cat is currently being tempted before it accepts
     * fish.
     */
    private TemptGoal temptAI;
    private static final String classId = "CL_00001646";

    public EntityCat(World world)
    {
        super(world);
        setSize(0.6F, 0.7F);
        ((PathNavigateGround)getNavigator()).setCanOpenDoors(true);
        // Lower numbers win; priority 4 is left free for the avoid-player goal that initEntityAI
        // inserts.
        goalSelector.addTask(1, new SwimTask(this));
        goalSelector.addTask(2, aiSit);
        goalSelector.addTask(3, temptAI = new TemptGoal(this, 0.6, Items.fish, true));
        goalSelector.addTask(5, new FollowOwnerGoal(this, 1, 10, 5));
        goalSelector.addTask(6, new ProtectedCheckTask(this, 0.8));
        goalSelector.addTask(7, new ApproachEntityGoal(this, 0.3F));
        goalSelector.addTask(8, new LookAtPlayerTask(this));
        goalSelector.addTask(9, new BreedingTask(this, 0.8));
        goalSelector.addTask(10, new WanderGoal(this, 0.8));
        goalSelector.addTask(11, new WatchClosestTask(this, PlayerEntity.class, 10));
        // Hunts chickens with no extra filter predicate.
        targetSelector.addTask(1, new NearestAttackableTargetTask(this, Chicken.class, false, (Predicate)null));
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
        // Registers slot 18 as a byte starting at 0, the slot getCatType and setCatType read and
        // write, so a new cat is type 0.
        dataWatcher.addObject(18, (byte)0);
    }

    @Override
    public void mobTick()
    {
        // Exact double comparison works because the speeds come from goals given these same
        // literals: 0.6 from the tempt goal makes the cat crouch, 1.33 from the avoid goal makes
        // it sprint, and any other speed, such as the 0.8 used when wandering, or not moving at
        // all, clears both.
        if (getMoveHelper().isUpdating())
        {
            double speed = getMoveHelper().getSpeed();

            if (speed == 0.6)
            {
                setCrouching(true);
                setSprinting(false);
            }
            else
            {
                if (speed == 1.33)
                {
                    setCrouching(false);
                    setSprinting(true);
                }
                else
                {
                    setCrouching(false);
                    setSprinting(false);
                }
            }
        }
        else
        {
            setCrouching(false);
            setSprinting(false);
        }
    }

    @Override
    protected boolean canDespawn()
    {
        // Only untamed cats despawn, and only after more than 2400 ticks alive.
        return !isTamed() && ticksExisted > 2400;
    }

    @Override
    protected void registerAttributes()
    {
        super.registerAttributes();
        getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10D);
        // 0.30000001192092896 is 0.3F widened to double.
        getEntityAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.30000001192092896D);
    }

    /**
     * Left empty, so the cat never takes fall damage.
     */
    @Override
    public void handleFallDamage(float distance, float damageMultiplier)
    {
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt)
    {
        super.writeEntityToNBT(nbt);
        nbt.setInteger("CatType", getCatType());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbt)
    {
        super.readEntityFromNBT(nbt);
        setCatType(nbt.getInteger("CatType"));
    }

    @Override
    protected String getAmbientSound()
    {
        // Silent until tamed; a tamed cat in love purrs, others pick purreow one time in four, otherwise
        // meow.
        return isTamed() ? (isInLove() ? "mob.cat.purr" : (rand.nextInt(4) == 0 ? "mob.cat.purreow" : "mob.cat.meow")) : "";
    }

    @Override
    protected String getHurtSound()
    {
        return "mob.cat.hitt";
    }

    @Override
    protected String getDeathSound()
    {
        return "mob.cat.hitt";
    }

    @Override
    protected float getSoundVolume()
    {
        return 0.4F;
    }

    @Override
    protected CreatureType getCreatureType()
    {
        return Items.catCreatureType;
    }

    @Override
    public boolean canAttackEntity(Entity2 target)
    {
        // Deals a fixed 3 damage attributed to this mob; the result is whether the target accepted
        // the hit.
        return target.attackEntityFrom(DamageSource.causeMobDamage(this), 3);
    }

    @Override
    public boolean attackEntityFrom(DamageSource damageSource, float amount)
    {
        if (isEntityInvulnerable(damageSource))
        {
            return false;
        }
        else
        {
            // Damage that gets past the invulnerability check makes a sitting cat stand up before
            // the superclass applies it.
            aiSit.setSitting(false);
            return super.attackEntityFrom(damageSource, amount);
        }
    }

    /**
     * Empty, so a killed cat drops nothing.
     */
    @Override
    protected void dropFewItems(boolean b, int i)
    {
    }

    @Override
    public boolean processAttack(PlayerEntity PlayerEntity)
    {
        ItemStack itemstack = PlayerEntity.inventory.getCurrentItem();

        // A tamed cat reacts only to its owner, only on the server, and not when fish is held, so
        // fish still reaches the superclass path for breeding; it sits when still and stands when
        // moving.
        if (isTamed())
        {
            if (isOwner(PlayerEntity) && !worldObj.isRemote && !isBreedingFood(itemstack))
            {
                aiSit.setSitting(!isMoving());
            }
        }
        else if (temptAI.isRunning() && itemstack != null && itemstack.getItem() == Items.fish && PlayerEntity.getDistanceSqToEntity(this) < 9)
        {
            // Players with instabuild keep their fish.
            if (!PlayerEntity.abilities.instabuild)
            {
                --itemstack.stackSize;
            }

            // Clears the slot once the stack is used up so no empty stack is left in hand.
            if (itemstack.stackSize <= 0)
            {
                PlayerEntity.inventory.setInventorySlotContents(PlayerEntity.inventory.currentItem, null);
            }

            if (!worldObj.isRemote)
            {
                // Taming succeeds one time in three; the type is 1 + nextInt(3), so 1, 2 or 3,
                // never the 0 a new cat starts with.
                if (rand.nextInt(3) == 0)
                {
                    setTamed(true);
                    setCatType(1 + worldObj.rand.nextInt(3));
                    setOwnerId(PlayerEntity.getUniqueID().toString());
                    spawnParticles(true);
                    aiSit.setSitting(true);
                    worldObj.setEntityState(this, (byte)7);
                }
                else
                {
                    spawnParticles(false);
                    worldObj.setEntityState(this, (byte)6);
                }
            }

            // Returning true consumes the interaction whether or not taming succeeded.
            return true;
        }

        return super.processAttack(PlayerEntity);
    }

    public EntityCat createChild2(AgeableMob mate)
    {
        // The mate is ignored: only this parent's tamed state decides whether the kitten inherits
        // owner and type, otherwise it is a wild cat of type 0.
        EntityCat entitycat = new EntityCat(worldObj);

        if (isTamed())
        {
            entitycat.setOwnerId(getOwnerId());
            entitycat.setTamed(true);
            entitycat.setCatType(getCatType());
        }

        return entitycat;
    }

    @Override
    public boolean isBreedingFood(ItemStack stack)
    {
        return stack != null && stack.getItem() == Items.fish;
    }

    @Override
    public boolean canMateWith(LovingAnimal other)
    {
        // Rejects pairing with itself, an untamed cat and any non-cat before the love check.
        if (other == this)
        {
            return false;
        }
        else if (!isTamed())
        {
            return false;
        }
        else if (!(other instanceof EntityCat))
        {
            return false;
        }
        else
        {
            EntityCat entitycat = (EntityCat)other;
            // Both cats must be tamed and in love to mate.
            return !entitycat.isTamed() ? false : isInLove() && entitycat.isInLove();
        }
    }

    public int getCatType()
    {
        // The slot holds a byte, so setCatType values outside -128..127 wrap, e.g. setCatType(300)
        // reads back as 44.
        return dataWatcher.getByte(18);
    }

    public void setCatType(int i)
    {
        dataWatcher.updateObject(18, (byte)i);
    }

    @Override
    public boolean canBeLeashed()
    {
        // Random on each call, true two times in three, so repeated checks on the same cat can
        // disagree.
        return worldObj.rand.nextInt(3) != 0;
    }

    @Override
    public boolean canSpawnHere()
    {
        // Spawning needs a free, collision-free and liquid-free box, a foot position at y 63 or
        // above, and grass or a leaves-material block directly below.
        if (worldObj.isFreeSpace(getEntityBoundingBox(), this) && worldObj.getCollidingBoundingBoxes(this, getEntityBoundingBox()).isEmpty() && !worldObj.isAnyLiquid(getEntityBoundingBox()))
        {
            BlockPos pos = new BlockPos(posX, getEntityBoundingBox().minY, posZ);

            if (pos.getY() < 63)
            {
                return false;
            }
            else
            {
                Block block = worldObj.getBlockState(pos.down()).getBlock();
                return block == Blocks.GRASS || block.getMaterial() == Material.leaves;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public String getName()
    {
        // A custom name wins; otherwise a tamed cat shows the translated cat name and a wild one
        // the superclass name.
        return hasCustomName() ? getCustomNameTag() : (isTamed() ? Translator.translate("entity.Cat.name") : super.getName());
    }

    @Override
    public void setTamed(boolean bool)
    {
        super.setTamed(bool);
    }

    @Override
    protected void initEntityAI()
    {
        if (avoidPlayerAI == null)
        {
            // Its 1.33 flee speed is the value mobTick tests for sprinting.
            avoidPlayerAI = new AvoidEntityTask(this, new VillageFilter(this), 16, 0.8, 1.33);
        }

        // Removing before the conditional add keeps the goal from being registered twice when this
        // runs again, and leaves it out once the cat is tamed.
        goalSelector.removeTask(avoidPlayerAI);

        if (!isTamed())
        {
            goalSelector.addTask(4, avoidPlayerAI);
        }
    }

    @Override
    public EntityData applyRandomSpawnBonus(DifficultyScale difficulty, EntityData livingData)
    {
        EntityData data = super.applyRandomSpawnBonus(difficulty, livingData);

        // One spawn in seven brings two extra cats at the same position and yaw, each given age
        // -24000; the returned data is the superclass's, unchanged.
        if (worldObj.rand.nextInt(7) == 0)
        {
            for (int i = 0; i < 2; ++i)
            {
                EntityCat entitycat = new EntityCat(worldObj);
                entitycat.setLocationAndAngles(posX, posY, posZ, rotationYaw, 0);
                entitycat.setAge(-24000);
                worldObj.spawnEntityInWorld(entitycat);
            }
        }

        return data;
    }

    @Override
    public AgeableMob createChild(AgeableMob mate)
    {
        // Delegates so callers get an EntityCat through the AgeableMob signature.
        return createChild2(mate);
    }
}
