/*
 * Defines a hopping rabbit mob whose movement runs in mobTick instead of the usual AI tick. Each
 * tick on the ground it picks a hop state, counts down its cooldowns, ends the hop it just landed
 * from and then starts the next hop toward a path point, the move target or, for type 99, a nearby
 * attack target. jumpTicks and jumpDuration track hop animation progress; tickLoveEffects advances
 * them and handleStatusUpdate restarts them on clients. The rabbit type lives in data watcher slot
 * 18, is saved to NBT and, when set to 99, swaps the leap goal for hostile melee and targeting
 * goals.
 */
package unnamed;

public class KillerBunny extends LovingAnimal {
    private PredicateSearchNode leapAttack;

    /**
     * Hop animation progress: jumpTicks counts up to jumpDuration, and zero for both means no hop
     * is animating.
     */
    private int jumpTicks = 0;
    private int jumpDuration = 0;
    private boolean hopping = false;
    private boolean wasHopping = false;
    /**
     * Ticks left before a new hop or leap may start; mobTick decrements it and landing refills it
     * from the current hop state.
     */
    private int attackCooldown = 0;
    private HopState hopState = HopState.HOP;
    /**
     * Counter drained by mobTick; spawnParticles sets it to 100 and hasNoCarrotTicks reports when
     * it reaches zero.
     */
    private int moreCarrotTicks = 0;

    private PlayerEntity pendingTarget = null;

    private static final String CLASS_ID = "CL_00002242";

    public KillerBunny(BaseLevel level) {
        super(level);

        setSize(0.6f, 0.7f);

        // mobTick and the stepping helpers cast jumpHelper to ActionStepper, so it must stay an
        // ActionStepper.
        jumpHelper = new ActionStepper(this, this);
        moveHelper = new MoveHelper(this);

        ((PathNavigateGround)getNavigator()).setCanOpenDoors(true);

        navigator.setJumpPower(2.5f);

        goalSelector.addGoal(1, new SwimGoal(this));
        goalSelector.addGoal(1, new AvoidGoal(this, 1.33));
        goalSelector.addGoal(2, new TemptGoal(this, 1.0, Items.CARROT, false));
        goalSelector.addGoal(3, new BreedingTask(this, 0.8));
        goalSelector.addGoal(5, new MobGriefingGoal(this));
        goalSelector.addGoal(5, new WanderGoal(this, 0.6));
        goalSelector.addGoal(11, new LookAtGoal(this, PlayerEntity.class, 10.0f));

        // Priority 4 leap goal; setRabbitType(99) removes it again and puts a melee goal in its
        // place.
        leapAttack = new PredicateSearchNode(this, new ComponentFilter(this), 16.0f, 1.33, 1.33);
        goalSelector.addGoal(4, leapAttack);

        // Pushes speed 0 to both the navigator and the move helper, so a new rabbit stands still
        // until a hop sets a speed.
        setSpeed(0);
    }

    @Override
    protected float getJumpVelocity() {
        // When the move helper is heading more than half a block above the current height the hop
        // uses a fixed 0.5, so it can climb a step; otherwise the hop state decides.
        return moveHelper.isUpdating() && moveHelper.getY() > posY + 0.5 ? 0.5f : hopState.getUpwardsMotion();
    }

    public void setHopState(HopState hopState) {
        this.hopState = hopState;
    }

    public float getJumpCompletion(float partialTicks) {
        // Fraction of the hop animation done, e.g. jumpTicks 5, partialTicks 0.5 and duration 10
        // give 0.55; 0 when no hop is running.
        return jumpDuration == 0 ? 0 : (jumpTicks + partialTicks) / jumpDuration;
    }

    public void setSpeed(double speed) {
        getNavigator().setSpeed(speed);
        // Re-issues the current move target with the new speed, so only the speed changes and not
        // the destination.
        moveHelper.setMoveTo(moveHelper.getX(), moveHelper.getY(), moveHelper.getZ(), speed);
    }

    public void setHopping(boolean hopping, HopState hop) {
        super.setJumping(hopping);

        if(!hopping)
        {
            // An attack leap lasts one hop; landing puts the state back to a normal hop.
            if(hopState == HopState.ATTACK)
                hopState = HopState.HOP;
        }
        else
        {
            setSpeed(1.5 * hop.getSpeed());
            // The last argument falls between 0.64 and 0.96, since the random term lies between
            // 0.8 and 1.2 before the 0.8 factor.
            playSound(getJumpSound(), getSoundPitch(), ((rand.nextFloat() - rand.nextFloat()) * 0.2f + 1.0f) * 0.8f);
        }

        this.hopping = hopping;
    }

    public void startHop(HopState hop) {
        setHopping(true, hop);
        jumpDuration = hop.getDuration();
        jumpTicks = 0;
    }

    public boolean isHopping() {
        return hopping;
    }

    @Override
    protected void entityInit() {
        super.entityInit();

        // Slot 18 holds the rabbit type as a byte; getRabbitType and setRabbitType read and write
        // it.
        dataWatcher.addObject(18, (byte)0);
    }

    @Override
    public void mobTick() {
        // Hop state is picked first each tick, so the hops started further down use it; a running
        // ATTACK state is kept unless speed exceeds 0.8.
        if (moveHelper.getSpeed() > 0.8D) {
            setHopState(HopState.SPRINT);
        } else if (hopState != HopState.ATTACK) {
            setHopState(HopState.HOP);
        }

        if (attackCooldown > 0)
            --attackCooldown;

        if (moreCarrotTicks > 0) {
            // Drains by 0 to 2 per tick, about one on average, and is clamped so it never goes
            // below zero.
            moreCarrotTicks -= rand.nextInt(3);
            if (moreCarrotTicks < 0)
                moreCarrotTicks = 0;
        }

        if (onGround) {
            //Stop the current hop and restart the cooldown
            if (!wasHopping) {
                setHopping(false, HopState.NONE);
                resetState();
            }

            if (getRabbitType() == 99 && attackCooldown == 0) {
                LivingEntity target = getAttachedEntity();

                // 16.0 is a squared distance, so the leap starts only when the target is closer
                // than 4 blocks.
                if (target != null && getDistanceSq(target) < 16.0D) {
                    faceTarget(target.posX, target.posZ);
                    moveHelper.setMoveTo(target.posX, target.posY, target.posZ, moveHelper.getSpeed());
                    startHop(HopState.ATTACK);
                    wasHopping = true;
                }
            }

            ActionStepper stepper = (ActionStepper) jumpHelper;

            // A pending step takes precedence over a normal hop; stepping is enabled only once,
            // while it is not yet queued.
            if (stepper.isStepPending()) {
                if (!stepper.isStepQueued())
                    enableStepping();
            } else {
                if (moveHelper.isUpdating() && attackCooldown == 0) {
                    Path path = navigator.getPath();
                    Vector3d2 target = new Vector3d2(moveHelper.getX(), moveHelper.getY(), moveHelper.getZ());

                    // Aims at the path's current point while the path has points left, falling
                    // back to the move helper's target otherwise.
                    if (path != null && path.getIndex() < path.getLength())
                    {
                        target = path.getPosition(this);
                    }

                    faceTarget(target.xCoord, target.zCoord);
                    startHop(hopState);
                }
            }
        }

        // Kept for the next tick, so the block above runs only when onGround has just turned on.
        wasHopping = onGround;
    }

    @Override
    public void updateAITick() { }

    private void faceTarget(double x, double z) {
        // Converts the direction to yaw with 0 facing +z: a target straight along +x gives
        // atan2(0, dx) = 0, so yaw -90.
        rotationYaw = (float)(Math.atan2(z - posZ, x - posX) * 180.0D / Math.PI) - 90.0F;
    }

    private void enableStepping() {
        ((ActionStepper)jumpHelper).setStepping(true);
    }

    private void disableStepping() {
        ((ActionStepper)jumpHelper).setStepping(false);
    }

    private void resetCooldown() {
        // Cooldown length depends on the hop state current at landing, so a sprint and a hop can
        // give different waits.
        attackCooldown = getAttackCooldown();
    }

    private void resetState() {
        resetCooldown();
        disableStepping();
    }

    @Override
    public void tickLoveEffects() {
        super.tickLoveEffects();

        if (jumpTicks != jumpDuration) {
            // Only the server broadcasts state 1 and only on the first tick of a hop; clients then
            // run the animation through handleStatusUpdate.
            if (jumpTicks == 0 && !worldObj.isRemote)
                worldObj.setEntityState(this, (byte)1);

            ++jumpTicks;
        } else if (jumpDuration != 0) {
            jumpTicks = 0;
            jumpDuration = 0;
        }
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();

        getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(10.0);
        getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896D);
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);

        // Saved as a plain integer; reading goes back through setRabbitType, so a stored 99
        // reinstalls the hostile goals.
        tag.setInteger("RabbitType", getRabbitType());
        tag.setInteger("MoreCarrotTicks", moreCarrotTicks);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);

        setRabbitType(tag.getInteger("RabbitType"));
        moreCarrotTicks = tag.getInteger("MoreCarrotTicks");
    }

    protected String getJumpSound() {
        return "mob.rabbit.hop";
    }

    @Override
    protected String getAmbientSound() {
        return "mob.rabbit.idle";
    }

    @Override
    protected String getHurtSound() {
        return "mob.rabbit.hurt";
    }

    @Override
    protected String getDeathSound() {
        return "mob.rabbit.death";
    }

    @Override
    public boolean attackEntityAsMob(Entity2 entity2) {
        // Type 99 deals 8 damage with an attack sound; every other type deals 3.
        if (getRabbitType() == 99) {
            playSound("mob.attack", 1.0f, (rand.nextFloat() - rand.nextFloat()) * 0.2f + 1.0f);
            return entity2.attackEntityFrom(DamageSource.causeMobDamage(this), 8.0f);
        } else
            return entity2.attackEntityFrom(DamageSource.causeMobDamage(this), 3.0f);
    }

    @Override
    public int getAttackStrength() {
        return getRabbitType() == 99 ? 8 : super.getAttackStrength();
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Sources matched by isInvulnerableSource are rejected before the parent class sees them,
        // and false is returned.
        return isInvulnerableSource(source) ? false : super.attackEntityFrom(source, amount);
    }

    @Override
    protected void addRandomDrop() {
        entityDropItem(new ItemStack(Items.RABBIT_FOOT, 1), 0.0f);
    }

    @Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
        // Hides: nextInt(2) plus nextInt(1 + looting), so 0 or 1 with no looting, and 0 to 3 with
        // looting 2.
        int meat = rand.nextInt(2) + rand.nextInt(1 + lootingLevel);
        int i;

        for (i = 0; i < meat; i++)
            dropItem(Items.RABBIT_HIDE, 1);

        // Then 0 or 1 meat, cooked when the rabbit dies burning.
        meat = rand.nextInt(2);

        for (i = 0; i < meat; i++) {
            if (isBurning())
                dropItem(Items.COOKED_RABBIT, 1);
            else
                dropItem(Items.RABBIT, 1);
        }
    }

    private boolean isTemptItem(Item item) {
        // Breeding accepts carrots, golden carrots and yellow flowers, while the tempt goal only
        // follows plain carrots.
        return item == Items.CARROT || item == Items.GOLDEN_CARROT || item == Item.getItemFromBlock(Blocks.YELLOW_FLOWER);
    }

    public KillerBunny createChildRabbit(AgeableMob mate) {
        KillerBunny baby = new KillerBunny(worldObj);

        if(mate instanceof KillerBunny) {
            // The baby takes either parent's type with equal chance, so two type-99 parents give a
            // type-99 baby; with another mate it keeps the default type.
            baby.setRabbitType(rand.nextBoolean() ? getRabbitType() : ((KillerBunny)mate).getRabbitType());
        }

        return baby;
    }

    @Override
    public boolean isBreedingFood(ItemStack stack) {
        return stack != null && isTemptItem(stack.getItem());
    }

    public int getRabbitType() {
        return dataWatcher.getWatchedByte(18);
    }

    public void setRabbitType(int rabbitType) {
        if(rabbitType == 99) {
            // Type 99 drops the leap goal and adds melee plus targeting of players, wolves and
            // whoever hurt it.
            goalSelector.removeGoal(leapAttack);

            goalSelector.addGoal(4, new MeleeAttackGoal(this));
            targetSelector.addGoal(1, new HurtByTargetGoal(this, false));
            targetSelector.addGoal(2, new NearestTargetGoal(this, PlayerEntity.class, true));
            targetSelector.addGoal(2, new NearestTargetGoal(this, Wolf.class, true));

            if(!hasCustomName()) setCustomNameTag(Translator.translate("entity.KillerBunny.name"));
        }

        dataWatcher.updateObject(18, (byte)rabbitType);
    }

    @Override
    public EntityData applyRandomSpawnBonus(DifficultyScale difficulty, EntityData groupData) {
        groupData = super.applyRandomSpawnBonus(difficulty, groupData);
        // Random spawns get types 0 to 5, so type 99 arises only from saved data, breeding or a
        // direct setRabbitType call.
        int type = rand.nextInt(6);
        boolean baby = false;

        if(groupData instanceof RabbitData) {
            type = ((RabbitData)groupData).variant;
            // The first rabbit of a spawn group stores its type in new RabbitData; later members
            // reuse it and spawn as babies aged -24000.
            baby = true;
        } else {
            groupData = new RabbitData(type);
        }

        setRabbitType(type);

        if(baby) {
            setAge(-24000);
        }

        return groupData;
    }

    final boolean hasNoCarrotTicks() {
        return moreCarrotTicks == 0;
    }

    protected int getAttackCooldown() {
        return hopState.getAttackCooldown();
    }

    protected void spawnParticles() {
        worldObj.spawnParticle(ParticleType.BLOCK_DUST,
            posX + (double) (rand.nextFloat() * width * 2.0F) - (double) width,
            posY + 0.5D + (double) (rand.nextFloat() * height),
            posZ + (double)(rand.nextFloat() * width * 2.0F) - (double)width, 0.0D, 0.0D, 0.0D,
            Block.getStateId(Blocks.DUST_BLOCK.getStateFromMeta(7))
        );

        // Restarts the 100-tick counter that mobTick drains.
        moreCarrotTicks = 100;
    }

    @Override
    public void handleStatusUpdate(byte b) {
        if (b == 1) {
            spawnDeathParticles();
            // Client side of entity state 1: a fresh 10-tick hop animation, matching the hop the
            // server just began.
            jumpDuration = 10;
            jumpTicks = 0;
        } else {
            super.handleStatusUpdate(b);
        }
    }

    @Override
    public AgeableMob createChild(AgeableMob mate) {
        return createChildRabbit(mate);
    }
}
