// Stand-in for the game's living entity: health, potion effects, attributes, held items.
package unnamed;

import java.util.*;

public class EntityLivingBase extends Entity {
    /** Registers the entity's attributes with the values its class sets, as the game's constructor does. */
    public EntityLivingBase(World worldIn) {
        super(worldIn);
        registerAttributes();
        applyEntityAttributes();
        this.attributeMap.getDirtyAttributes().clear(); // Its set-up values are no change.
        // The entity starts with the max health its class sets (1 where it sets none).
        this.health = Math.max(this.health, getMaxHealth());
    }

    public EntityLivingBase(BaseLevel worldIn) {
        super(worldIn);
        registerAttributes();
        applyEntityAttributes();
        this.attributeMap.getDirtyAttributes().clear(); // Its set-up values are no change.
        // The entity starts with the max health its class sets (1 where it sets none).
        this.health = Math.max(this.health, getMaxHealth());
    }

    public void swingItem() {}
    public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch) { setPositionAndRotation(x, y, z, yaw, pitch); }
    // A mob's leash is the first-commit Mob's, under the names setLeashedTo and dropLeash.
    public void setLeashedToEntity(RenderEntity entity, boolean sendPacket) { if (this instanceof Mob) ((Mob) this).setLeashedTo((Entity2) entity, sendPacket); }
    public void clearLeashed(boolean sendPacket, boolean dropLead) { if (this instanceof Mob) ((Mob) this).dropLeash(sendPacket, dropLead); }
    public void addPotionEffect(PotionEffect effect) {
        if (effect != null) {
            this.activePotions.put(effect.getPotionID(), effect);
        }
    }
    public AttributeMap getAttributeMap() { return attributeMap; }
    public float headYaw;
    public void setRotationYawHead(float yaw) { this.headYaw = yaw; }
    public float getHeadYaw() { return this.headYaw; }
    // The item in a slot (0 the hand, 1-4 the armour) is what getEquipment gives, the same under its first-commit name.
    public ItemStack getEquipmentInSlot(int index) { return getEquipment(index); }
    // The server's item for a slot is set through setEquipment, the same under its first-commit name.
    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack) { setEquipment(slot, stack); }
    public boolean isSleeping() { return false; }
    public Collection getActivePotionEffects() { return this.activePotions.values(); }
    public int getItemId() { return 0; }
    public Random getRNG() { return this.rand; }
    public boolean isChild() { return this.growingAge < 0; }
    public void eatGrassBonus() {}
    // A mob's team is the team its world's scoreboard keeps for its UUID string (its scoreboard name, as the selector checks look it up).
    public Team getTeam() { return this.worldObj.getScoreboard().getPlayersTeam(getUniqueID().toString()); }
    public float distanceSqTo(EntityLivingBase other) { return (float) getDistanceSq(other); }
    // A mob's sound plays at its own pitch and full volume (1), not silent at pitch 0.
    protected float getSoundPitch() { return 1.0F; }
    public boolean isJumping;
    // An entity immune to fire (isImmuneToFire) takes no fire damage.
    public boolean isInvulnerableSource(DamageSource source) { return isImmuneToFire && source != null && source.isFireDamage(); }
    public void setCustomNameTag(String name) { setCustomName(name); }
    public void spawnDeathParticles() {}
    public float getDistanceSqTo(Player player) { return (float) getDistanceSq(player); }
    public boolean isMovementBlocked() { return false; }
    public float prevRenderYawOffset;
    public float renderYawOffset;
    public float prevRotationYawHead;
    public float prevLimbSwingAmount;
    public float limbSwingAmount;
    public float limbSwing;
    public boolean isInvisibleTo(Player player) { return this.isInvisible; }
    public int hurtTime;
    // The server's hurt animation starts the hurt time as its hurt status does.
    @Override
    public void performHurtAnimation() { hurtTime = 10; }
    public int deathTime;
    public float getSwingProgress(float partialTicks) { return 0.0F; }
    public boolean isVisible() { return false; }
    public float renderPitch;
    public boolean isOnSameTeam(EntityLivingBase other) { return false; }
    public int growingAge;
    public BoundingBox getBoundingBox() { return getEntityBoundingBox(); }
    public LivingEntity getRevengeTarget() { return this.revengeTarget; }
    public int revengeTimer;
    public int getRevengeTimer() { return this.revengeTimer; }
    public float moveSpeed;
    private LivingEntity attackTarget;
    /** The attack target; a mob keeps it as its attached entity (the same thing under its first-commit name). */
    public LivingEntity getAttackTarget() { return this instanceof Mob ? ((Mob) this).getAttachedEntity() : this.attackTarget; }
    public void setAttackTarget(EntityLivingBase target) {
        LivingEntity living = target instanceof LivingEntity ? (LivingEntity) target : null;
        if (this instanceof Mob) ((Mob) this).setAttachedEntity(living); else this.attackTarget = living;
    }
    /** Whether no solid block of the world lies on the line from this entity's eyes to the other's. */
    public boolean canEntityBeSeen(EntityLivingBase other) {
        if (other == null || this.worldObj == null) return false;
        double x0 = posX, y0 = posY + getEyeHeight(), z0 = posZ;
        double x1 = other.posX, y1 = other.posY + other.getEyeHeight(), z1 = other.posZ;
        int steps = (int) Math.ceil(Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0)) * 4.0D);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(Math.floor(x0 + (x1 - x0) * t), Math.floor(y0 + (y1 - y0) * t), Math.floor(z0 + (z1 - z0) * t));
            if (this.worldObj.getBlockState(pos).getBlock().getMaterial().isSolid()) return false;
        }
        return true;
    }

    /** Takes the damage off the health of a living, not invulnerable entity; true when it was taken. */
    // A client world's entity takes no hit (false), as the client's armour stand and
    // player take none; the server sends its hurt and death as statuses.
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isDead || getHealth() <= 0.0F || isInvulnerableSource(source) || this.worldObj != null && this.worldObj.isRemote) return false;
        // The protection of what the entity wears (EnchantmentHelper.getDamageModifier, at most 25) takes that many 25ths off the damage.
        if (getEquipment() != null) amount = amount * (25 - EnchantmentHelper.getDamageModifier(getEquipment(), source)) / 25.0F;
        setHealth(getHealth() - amount);
        // A living attacker is kept as the revenge target, which the hurt-by target goal reads.
        // With the tick it was taken on as the revenge timer, which the wolf's defend-owner goal watches.
        if (source != null && source.getEntity() instanceof LivingEntity) { this.revengeTarget = (LivingEntity) source.getEntity(); this.revengeTimer = this.ticksExisted; }
        // The hit plays the hurt sound, or the death sound when it takes the last health, and that death follows.
        playSound(getHealth() <= 0.0F ? getDeathSound() : getHurtSound(), getSoundVolume(), getSoundPitch());
        // A server world sends the hit as the hurt status (2), which the client's handleStatusUpdate takes.
        if (this.worldObj != null) this.worldObj.setEntityState(this, (byte) 2);
        if (getHealth() <= 0.0F) onDeath(source);
        return true;
    }
    public GoalSelector tasks;
    public GoalSelector targetTasks;
    public void updateAttributes() {}
    public boolean isInWater() { return this.inWater; }
    // A tameable creature's sitting flag is this name's value where its owner's click toggles sitting.
    public boolean isMoving() { return this instanceof TameableCreature && ((TameableCreature) this).isOrderedToSit(); }
    public boolean inWater;
    private int air = 300;
    public void setAir(int air) { this.air = air; }
    // The yaw a guardian with a target turns to is its head yaw (headYaw), the one the head-look packet sets.
    public boolean isServerWorld() { return this.worldObj != null && !this.worldObj.isRemote; }
    // The input, times the friction and turned to the facing as moveEntity turns it, is added to the motion.
    public void moveFlying(float strafe, float forward, float friction) {
        double sin = Math.sin(Math.toRadians(this.rotationYaw)), cos = Math.cos(Math.toRadians(this.rotationYaw));
        this.motionX += (strafe * cos - forward * sin) * friction;
        this.motionZ += (forward * cos + strafe * sin) * friction;
    }
    public float getHealth() { return this.health; }
    // A living entity is alive while it has health left, so a target goal lets go of a mob it has killed.
    @Override
    public boolean isAlive() { return super.isAlive() && getHealth() > 0.0F; }
    @Override
    public boolean isEntityAlive() { return super.isEntityAlive() && getHealth() > 0.0F; }
    // A living entity can be collided with while it is not dead (the armour stand and the guardian say they cannot), so a cast hook catches a mob it meets.
    @Override
    protected boolean canBeCollidedWith() { return !this.isDead; }
    public void setCrouching(boolean crouching) { setSneaking(crouching); }
    public String getCustomNameTag() { return getCustomName(); }
    // A mob's head-turn speed up and down is its getMinCooldown, the same value under its first-commit name.
    public float getVerticalFaceSpeed() { return this instanceof Mob ? ((Mob) this).getMinCooldown() : 0.0F; }
    /** Sets the age; for an ageing mob that is its own setAge (the same thing under its first-commit name). */
    public void setGrowingAge(int age) { this.growingAge = age; if (this instanceof AgeableMob) ((AgeableMob) this).setAge(age); }
    public boolean isInvisible;
    public boolean isInvulnerable() { return false; }
    public boolean isDying() { return this.deathTime > 0; }
    public float getMaxHealth() { return (float) getEntityAttribute(Attributes.MAX_HEALTH).getAttributeValue(); }
    public boolean isImmuneToFire;
    // An entity whose health has run out (dead) is not healed back to life.
    public void heal(float amount) { if (getHealth() > 0.0F) setHealth(Math.min(getHealth() + amount, getMaxHealth())); }
    // A target is suitable while the entity can see it (canEntityBeSeen), so the wither's heads pick and keep targets.
    public boolean isSuitableTarget(RenderEntity target) { return target instanceof EntityLivingBase && canEntityBeSeen((EntityLivingBase) target); }
    public boolean isInvulnerableTo(DamageSource source) { return false; }
    public MobType getCreatureAttribute() { return null; }
    public LivingEntity revengeTarget;
    public LivingEntity lastAttackedEntity;
    public int lastAttackedEntityTime;
    public LivingEntity getLastAttackedEntity() { return this.lastAttackedEntity; }
    public int getLastAttackedEntityTime() { return this.lastAttackedEntityTime; }
    // A rabbit is after a crop once its time since the last one has run out (its hasNoCarrotTicks).
    public boolean hasFoodItem() { return this instanceof KillerBunny && ((KillerBunny) this).hasNoCarrotTicks(); }
    public World getWorld() { return this.worldObj; }
    public ParticleType getParticleType() { return null; }
    public boolean restricted;
    public boolean isThreatened() { return false; }
    public Random getRand() { return this.rand; }
    public Object getSoundTicker() { return null; }
    // The way a living entity faces is the plain one its yaw gives (Entity2's getFacing), under both names.
    public Direction getHorizontalFacing() { return getFacing(); }
    public Navigator getNavigator() { return null; }
    // The entity is in lava while the block at its feet is of the lava material (the list's ninth, Material's flagsLiquid), as it is in water.
    public boolean isInLava() { return worldObj != null && worldObj.getBlockState(getPosition()).getBlock().getMaterial() == Material.flagsLiquid; }
    public JumpController getJumpHelper() { return null; }
    /** After a hit: the target's thorns hurt the attacker, and the attacker's weapon enchantments act on the target. */
    protected void applyEnchantments(LivingEntity attacker, Entity2 target) {
        if (target instanceof LivingEntity && attacker instanceof EquippedEntity) {
            EnchantmentHelper.applyThornsModifiers((LivingEntity) target, (EquippedEntity) attacker);
        }
        if (target instanceof EquippedEntity) {
            EnchantmentHelper.applyEnchantmentModifiers(attacker, (EquippedEntity) target);
        }
    }

    /** Whether the mod counts the entity as a friend, by its name. */
    public boolean isFriend() { return ComponentRegistry.getInstance().friendManager.isFriend(getName()); }

    public float health = 1.0F;
    private final Map<Object, PotionEffect> activePotions = new HashMap<Object, PotionEffect>();
    private final AttributeMap attributeMap = new AttributeMap();

    public void setHealth(float health) {
        this.health = health;
    }

    public AttributeInstance getEntityAttribute(Attribute attribute) {
        AttributeInstance instance = this.attributeMap.getAttributeInstance(attribute);
        return instance != null ? instance : this.attributeMap.registerAttribute(attribute);
    }

    // An effect is kept under its potion's id, which a potion asked for is looked up by.
    public boolean isPotionActive(Object potion) {
        return this.activePotions.containsKey(potion instanceof Potion ? ((Potion) potion).getId() : potion);
    }

    public boolean hasPotionEffect(Object potion) {
        return isPotionActive(potion);
    }

    public PotionEffect getActivePotionEffect(Object potion) {
        return this.activePotions.get(potion instanceof Potion ? ((Potion) potion).getId() : potion);
    }

    public void removePotionEffectClient(int id) {
        this.activePotions.remove(id);
    }

    /** Moves by the strafe and forward amounts turned to the facing (yaw 0 faces +z); no friction or gravity here. */
    public void moveEntity(float strafe, float forward) {
        double sin = Math.sin(Math.toRadians(this.rotationYaw)), cos = Math.cos(Math.toRadians(this.rotationYaw));
        moveEntity(strafe * cos - forward * sin, 0.0D, forward * cos + strafe * sin);
    }

    /** Registers the attributes every living entity has. */
    protected void registerAttributes() {
        getEntityAttribute(Attributes.MAX_HEALTH);
        getEntityAttribute(Attributes.MOVEMENT_SPEED);
        getEntityAttribute(Attributes.FOLLOW_RANGE);
    }
    // Registering the watched values goes on to initDataWatcher, the armour stand's name for it.
    protected void entityInit() { initDataWatcher(); }
    protected float getSoundVolume() { return 1.0F; }
    /** The base tick: the position and turns of the last tick become the previous ones. */
    public void onEntityBaseTick() {
        prevPosX = posX; prevPosY = posY; prevPosZ = posZ; prevRotationYaw = rotationYaw; prevRotationPitch = rotationPitch;
        prevRenderYawOffset = renderYawOffset; prevRotationYawHead = headYaw;
        // A living entity whose head is inside a solid block is hurt (isEntityInsideOpaqueBlock); a plain 1 a tick, by the generic source: the game's are not known here.
        // Only in a server world, as the snow golem's own hurts are; the client's mobs take their hurts from the server.
        if (isServerWorld() && isAlive() && isEntityInsideOpaqueBlock()) attackEntityFrom(DamageSource.GENERIC, 1.0F);
        // The entity is in water while the block at its feet is water.
        inWater = worldObj != null && worldObj.getBlockState(getPosition()).getBlock().getMaterial() == Material.WATER;
        // The ticks since its health ran out count up while it has none.
        if (getHealth() <= 0.0F) ++deathTime;
        // The hurt time the hurt status starts counts down each tick.
        if (hurtTime > 0) --hurtTime;
    }
    // The server's hurt status (2) starts the hurt time, 10 ticks as the local player's
    // applyDamage sets it; its death status (3) takes the health.
    @Override
    public void handleStatusUpdate(byte id) {
        // The hurt and death statuses play the entity's hurt and death sounds, as its hit does.
        // Only a sound the entity has, as the local player plays its sounds through its own playSound.
        if (id == 2) { hurtTime = 10; if (getHurtSound() != null) playSound(getHurtSound(), getSoundVolume(), getSoundPitch()); }
        else if (id == 3) { if (getDeathSound() != null) playSound(getDeathSound(), getSoundVolume(), getSoundPitch()); setHealth(0.0F); }
    }
    /** The alive check under another name (the idle sound and the leash ask it). */
    public boolean canPlayIdleSound() { return isAlive(); }
    public float scaleFactor;
    protected void setScale(float scale) { this.scaleFactor = scale; }
    /** A living entity's tick: the base tick, the living update, then the body turned after the head. */
    @Override
    // Each tick counts the effects' time down, and an effect whose time has run out is gone.
    // It ends by taking what its watcher holds (syncFromDataWatcher), so an armour stand's poses
    // the server's metadata sets are its own.
    // The living update runs under onUpdateRide, the name the local player writes it
    // under; for any other entity that is onLivingUpdate.
    public void onUpdate() { super.onUpdate(); onEntityBaseTick(); this.activePotions.values().removeIf(effect -> !effect.onUpdate()); onUpdateRide(); updateRotation(rotationYaw, renderYawOffset); syncFromDataWatcher(); }
    public void onUpdateRide() { onLivingUpdate(); }
    /** On the server, a living entity that may move takes its AI step, then moves by its strafe and forward input. */
    // After its move the entity pushes those it touches, through its collideWithNearbyEntities hook.
    // Between the AI step and the move, an entity jumping from the ground takes its getJumpVelocity upwards.
    // Restricted is the leap goal's name of onGround, so it is taken from onGround as the tick starts.
    protected void onLivingUpdate() { restricted = onGround; boolean moves = !isMovementBlocked() && isServerWorld(); if (moves) updateAITasks(); if (isJumping && onGround) motionY = getJumpVelocity(); if (moves) moveEntityWithHeading(moveStrafing, moveForward); collideWithNearbyEntities(); tickLoveEffects(); }
    public float moveForward;
    public float moveStrafing;
    public boolean dying;
    public EntityItem dropStack(ItemStack stack, float offsetY) { return entityDropItem(stack, offsetY); }
    // On the server a pickup is sent to the players following the picked-up entity as the
    // collect packet (collected entity, collector), which the client's handleCollectItem takes.
    public void onItemPickup(RenderEntity entity, int amount) { if (!worldObj.isRemote && entity instanceof Entity2) ((BaseLevel) worldObj).getTracker().sendToAllTracking((Entity2) entity, new CollectItemPacket(entity.getEntityId(), getEntityId())); }
    public int ageTicks;
    // A mob may despawn unless its class says otherwise, the value the mob's despawn check gave under isDespawnAllowed.
    protected boolean canDespawn() { return true; }
    public int entityAge;
    public BaseLevel getClosestPlayerToEntity() { return this.worldObj; }
    public boolean isFreeSpace(double distance) { return false; }
    public float getFleeDistance(RenderEntity from) { return (float) Math.sqrt(getDistanceSq(from)); }
    public void onDeath() {}
    // On the server a death drops the entity's items and equipment; the hit counts as recent when a player dealt it.
    // The looting level is the living killer's (EnchantmentHelper.getLootingLevel), 0 for any other cause.
    public void onDeath(DamageSource cause) {
        // From its death on, the entity is dying.
        this.dying = true;
        // A server world sends the death as the death status (3), which the client's handleStatusUpdate takes.
        if (this.worldObj != null) this.worldObj.setEntityState(this, (byte) 3);
        if (isServerWorld()) { boolean byPlayer = cause != null && cause.getEntity() instanceof Player;
            int looting = cause != null && cause.getEntity() instanceof LivingEntity ? EnchantmentHelper.getLootingLevel((LivingEntity) cause.getEntity()) : 0;
            dropFewItems(byPlayer, looting); dropEquipment(byPlayer, looting);
            // A player's kill also leaves the experience the entity's getExperiencePoints counts, in one orb (the game's split and timing are not known here).
            int experience = cause != null && cause.getEntity() instanceof PlayerEntity ? getExperiencePoints((PlayerEntity) cause.getEntity()) : 0;
            if (experience > 0) this.worldObj.spawnEntityInWorld(new ExperienceOrb(this.worldObj, this.posX, this.posY, this.posZ, experience));
            // A player's kill may also give the entity's rare drop (addRandomDrop), at a plain 1 in 20 chance: the game's is not known here.
            if (byPlayer && this.rand.nextInt(20) == 0) addRandomDrop();
        }
    }
    // The living update under the name the animals override (a fed animal's love runs out, a rabbit's hop counts); the living update ends with it.
    public void tickLoveEffects() {}
    public boolean shouldShowDeathMessage() { return false; }
    public void setJumping(boolean jumping) { this.isJumping = jumping; }
    // The values are set under their other first-commit name initAttributes too (the giant's).
    protected void applyEntityAttributes() { initAttributes(); }
    public int getAttackStrength() { return 0; }
    protected void initAttributes() {}
    // An entity made silent (the armour stand) is silent, so its moves play no step sound.
    private boolean silent;
    public void setSilent(boolean silent) { this.silent = silent; }
    @Override
    public boolean isSilent() { return this.silent; }
    public boolean lastNoGravity;
    public boolean isCollidable() { return false; }
    protected void initDataWatcher() {}
    public void writeToNbt(NBTTagCompound nbtCompound) {}
    public boolean isCustomNameVisible() { return false; }
    public void readFromNbt(NBTTagCompound nbtCompound) {}
    public boolean isDamageImmune(DamageSource source) { return false; }
    /** Whether the entity is burning (isBurning), under the name the armour stand asks it. */
    public boolean hasHitCooldown() { return isBurning(); }
    /** Sets the entity on fire for the given seconds (setOnFire), under the name the armour stand uses. */
    public void setBreakStage(int seconds) { setOnFire(seconds); }
    public float prevRenderPitch;
    public void syncFromDataWatcher() {}
    public void setInvisible(boolean invisible) { this.isInvisible = invisible; }
    @Override
    public boolean isInvisible() { return this.isInvisible; }
    // Its one caller (the red cow's flint and steel) then replaces the entity with a plain one at its place, so the entity is gone (setDead).
    public void spawnExplosion() { setDead(); }
    public boolean isBaby() { return false; }
    public void notifyDataChanged(int i) {}
    public float getBlockPathWeight(BlockPos pos) { return 0.0F; }
    public boolean isNotColliding() { return false; }
    /** The move by the input, under its other name travel. */
    public void moveEntityWithHeading(float strafe, float forward) { travel(strafe, forward); }
    // The move plays the step sound of the block under the feet, once for each block walked (a plain distance: the game's is not known here).
    private double stepDistance;
    @Override
    public void moveEntity(double x, double y, double z) {
        super.moveEntity(x, y, z);
        this.stepDistance += Math.sqrt(x * x + z * z);
        if (this.stepDistance >= 1.0D && this.worldObj != null && !isRiding()) {
            this.stepDistance -= 1.0D;
            BlockPos below = new BlockPos(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY - 0.2D), MathHelper.floor_double(this.posZ));
            if (!this.worldObj.isAirBlock(below)) playStepSound(below, (Block2) this.worldObj.getBlockState(below).getBlock());
        }
    }
    protected void fall(float distance, float damageMultiplier) {}

    // Hooks the first-commit subclasses override; each does nothing here.
    protected int getExperiencePoints(PlayerEntity player) { return 0; }
    // The body-turn step of the tick, handed on to updateRenderFrame, the same hook under another first-commit name.
    protected float updateRotation(float rotation, float newRotation) { return updateRenderFrame(rotation, newRotation); }
    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {}
    protected void updateAITasks() {}
    protected int getMaxFallHeight() { return 0; }
    // The item in an armour slot (0 the feet to 3 the head); the armour stand keeps it under getArmor, the same under its first-commit name.
    protected ItemStack getArmorInSlot(int index) { return getArmor(index); }
    protected void setEquipmentInSlot(int index, ItemStack stack) {}
    protected void dropEquipment(boolean recentlyHit, int lootingLevel) {}
    protected boolean interact(PlayerEntity player) { return false; }
    // A living entity takes the use under its first-commit name interact(PlayerEntity).
    @Override
    protected boolean interact(EntityPlayer player) { return player instanceof PlayerEntity && interact((PlayerEntity) player); }
    protected boolean replaceItemInInventory(int inventorySlot, ItemStack stack) { return false; }
    protected boolean isEntityInsideOpaqueBlock() { return false; }
    // The living entity's save and load hand on to writeToNbt and readFromNbt, the names the armour stand writes them under.
    protected void writeEntityToNBT(NbtCompound tag) { writeToNbt(tag); }
    protected void readEntityFromNBT(NbtCompound tag) { readFromNbt(tag); }
    protected String getHurtSound() { return null; }
    protected String getDeathSound() { return null; }
    // The step sound under its other first-commit names (a block, then a BlockPosition) when the mob does not take this one.
    protected void playStepSound(BlockPos pos, Block2 block) { if (block instanceof Block) playStepSound(pos, (Block) block); }
    protected float getJumpVelocity() { return 0.0F; }
    protected void updateAITick() {}
    protected String getAmbientSound() { return null; }
    // The mob's hit handed on to its first-commit name canAttackEntity (the cat's).
    protected boolean attackEntityAsMob(Entity2 entity2) { return canAttackEntity(entity2); }
    // The rare drop under its other first-commit name dropLoot.
    protected void addRandomDrop() { dropLoot(); }
    protected ItemStack getEquipment(int i) { return null; }
    protected ItemStack getArmor(int i) { return null; }
    // The item set in a slot is set through setEquipmentInSlot, the name the mob keeps its equipment under.
    protected void setEquipment(int i, ItemStack itemStack) { setEquipmentInSlot(i, itemStack); }
    protected ItemStack[] getEquipmentArray() { return null; }
    // The equipment array the enchantment code reads; the armour stand keeps it under getEquipmentArray, the same under its first-commit name.
    @Override
    public ItemStack[] getEquipment() { return getEquipmentArray(); }
    protected boolean setSlotIfAllowed(int i, ItemStack itemStack) { return false; }
    protected void onEntityCollision(Entity2 entity) {}
    protected void collideWithNearbyEntities() {}
    protected boolean interact(PlayerEntity player, Vector3d2 vector3d2) { return false; }
    // A click at a point of the entity is its interact at that point (a Vec3d is a Vector3d2).
    @Override
    public boolean interactAt(Player player, Vec3d target) { return player instanceof PlayerEntity && interact((PlayerEntity) player, target); }
    protected float updateRenderFrame(float f, float f1) { return 0.0F; }
    protected void refreshInvisible() {}
    protected void breakEntity() {}
    /** The child of this mob and the partner: the ageing mob's own createChild. */
    protected AgeableMob createChild(LovingAnimal partner) { return this instanceof AgeableMob ? ((AgeableMob) this).createChild((AgeableMob) partner) : null; }
    protected void dropLoot() {}
    protected boolean getCanSpawnHere() { return false; }
    protected int getMaxSpawnedInChunk() { return 0; }
    // The interact under its other parameter name; a mob's is its processAttack(PlayerEntity).
    protected boolean processAttack(EntityPlayer player) { return this instanceof Mob && player instanceof PlayerEntity && ((Mob) this).processAttack((PlayerEntity) player); }
    protected void playStepSound(BlockPos pos, Block block) { playStepSound(new BlockPosition(pos), block); }
    protected CreatureType getCreatureType() { return null; }
    protected boolean canAttackEntity(Entity2 target) { return false; }
    protected void initEntityAI() {}
    protected void updateRidden() {}
    protected int getTotalArmorValue() { return 0; }
    protected void resetTimer() {}
    protected void moveRelative(float strafe, float forward) {}
    protected void fall(double distance, boolean onGround, Block block, BlockPos pos) {}
    protected void travel(float strafe, float forward) { moveEntity(strafe, forward); }
    protected boolean isClimbing() { return false; }
    protected boolean canBeSteered() { return false; }
    // A step plays the block's step sound at the entity, at the block's sound's volume and pitch.
    protected void playStepSound(BlockPosition pos, Block blockIn) { playSound(blockIn.stepSound.getSoundName(), blockIn.stepSound.getVolume(), blockIn.stepSound.getPitch()); }
    protected void onStruckByLightning(LightningBolt lightningBolt) {}

    // An ageable mob's growing age is the age it keeps and ages by (one value under both names).
    public int getGrowingAge() {
        return this instanceof AgeableMob ? ((AgeableMob) this).getAge() : this.growingAge;
    }

    /** What the entity's fights come to; only the death message is given here. */
    public class CombatTracker {
        /** The message shown when the entity dies: its name and that it died. */
        public IChatComponent getDeathMessage() {
            return new ChatComponentText(getName() + " died");
        }
    }

    private final CombatTracker combatTracker = new CombatTracker();

    public CombatTracker getCombatTracker() {
        return combatTracker;
    }
}
