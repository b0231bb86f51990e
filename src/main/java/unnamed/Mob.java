/*
 * Base class for AI-driven creatures that gives each mob look, move, jump, navigation and sensing
 * helpers plus two goal selectors, then drives them in a fixed order from updateAITasks each tick.
 * A five-slot equipment array (slot 0 the held item, slots 1 to 4 armor from feet up to head) is
 * paired with per-slot drop chances, and pickUpItem, equipRandomly, dropEquipment and the NBT
 * methods all index both arrays by the same slot number. Leash state lives in leashed, leashHolder
 * and leashData: readEntityFromNBT only keeps the saved tag, and updateLeashState later resolves
 * it into a holder on the server. Despawning combines a persistence flag, a world hook polled
 * every 32 ticks and the squared distance to the closest player.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class Mob extends LivingEntity {

    /**
     * Counts up each base tick and is reset to minus the talk interval after an ambient sound, so
     * no further sound can play until it climbs back above zero.
     */
    public int idleTime;
    /**
     * Base experience reward; a value of zero or below is returned unchanged by
     * getExperiencePoints, with no equipment bonus.
     */
    protected int experienceValue;
    private LookHelper lookHelper;
    protected MoveController moveHelper;
    protected JumpController jumpHelper;
    private PositionSmoother swimHelper;
    protected Navigator navigator;
    protected final GoalSelector goalSelector;
    protected final GoalSelector targetSelector;
    private LivingEntity attachedEntity;
    private EntitySensor sensing;
    /**
     * Index 0 is the held item and 1 to 4 are armor; getArmorInSlot shifts its index by one into
     * this array.
     */
    private ItemStack[] equipment = new ItemStack[5];
    /**
     * Per-slot drop probability matched to equipment; a value above 1.0 marks a guaranteed drop
     * that dropEquipment leaves undamaged and that earns no experience bonus.
     */
    protected float[] dropChances;
    private boolean canPickUpLoot;
    /**
     * When set, checkDespawnDistance keeps ageTicks at zero and never removes the mob; picking up
     * an item or calling setPersistent sets it.
     */
    private boolean persistenceRequired;
    private boolean leashed;
    private Entity2 leashHolder;
    /**
     * Leash tag read from NBT and kept until the next server update resolves it against entities
     * near the mob; restoreLeash clears it afterwards.
     */
    private NBTTagCompound leashData;
    private static final String classId = "CL_00001550";


    public int entityId2 = 0;

    public LootTable lootTable = null;

    public BlockPos combatTracker2 = null;


    public Mob(BaseLevel worldIn) {
        super(worldIn);
        this.dropChances = new float[5];
        // The null checks hand the selector no profiler when there is no world or the world has
        // none.
        this.goalSelector = new GoalSelector(worldIn != null && worldIn.profiler != null ? worldIn.profiler : null);
        this.targetSelector = new GoalSelector(worldIn != null && worldIn.profiler != null ? worldIn.profiler : null);
        this.lookHelper = new LookHelper(this);
        this.moveHelper = new MoveController(this);
        this.jumpHelper = new JumpController(this);
        this.swimHelper = new PositionSmoother(this);
        // createNavigator is overridable and runs here during construction, before subclass field
        // initializers have run, so overrides must not rely on their own fields.
        this.navigator = this.createNavigator(worldIn);
        this.sensing = new EntitySensor(this);

        // Every slot starts at 0.085, an 8.5% base drop chance that dropEquipment raises by 1% per
        // looting level.
        for (int i = 0; i < this.dropChances.length; ++i) {
            this.dropChances[i] = 0.085F;
        }

        // Masking with 0x7FFFFFFF keeps the low 31 bits of the UUID's least significant half, so
        // this id is never negative.
        entityId2 = (int) (this.getUniqueID().getLeastSignificantBits() & 0x7FFFFFFFL);
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // Sets the base value of this shared attribute to 16 for every mob; applyRandomSpawnBonus
        // later adds a random modifier to it.
        this.getAttributeMap().getAttributeInstance(SharedAttributes.attributeType).setBaseValue(16);
    }

    /**
     * Ground navigation by default; subclasses return another Navigator to change how paths are
     * followed.
     */
    protected Navigator createNavigator(BaseLevel worldIn) {
        return new PathNavigateGround(this, worldIn);
    }

    public LookHelper getLookHelper() {
        return this.lookHelper;
    }

    public MoveController getMoveHelper() {
        return this.moveHelper;
    }

    public JumpController getJumpHelper() {
        return this.jumpHelper;
    }

    public Navigator getNavigator() {
        return this.navigator;
    }

    public EntitySensor getSensing() {
        return this.sensing;
    }

    public LivingEntity getAttachedEntity() {
        return this.attachedEntity;
    }


    /**
     * Every assignment, including null, is also passed to the world's setEntityState together with
     * the dimension.
     */
    public void setAttachedEntity(LivingEntity entitylivingbaseIn) {
        this.attachedEntity = entitylivingbaseIn;
        this.worldObj.setEntityState(this.worldObj.dimension, this, entitylivingbaseIn);
    }

    /**
     * Compares the class by identity, so only the Player class itself returns false; its
     * subclasses are not excluded here.
     */
    public boolean isNotExcludedClass(Class c) {
        return c != Player.class;
    }

    public void onInitialSpawn() {
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Watched slot 15 holds the no-AI flag as a byte, 0 by default; setNoAI writes it and
        // isNoAI reads it.
        this.dataWatcher.addObject(15, Byte.valueOf((byte) 0));
    }

    /**
     * Ticks of silence after an ambient sound; onEntityBaseTick sets idleTime to the negative of
     * this value.
     */
    public int getTalkInterval() {
        return 80;
    }

    /**
     * Plays living's sound at its position
     */
    public void playLivingSound() {
        String sound = this.getLivingSound();

        // Null from getLivingSound means silence; subclasses supply a sound through
        // getAmbientSound.
        if (sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getSoundPitch());
        }
    }

    @Override
    public void onEntityBaseTick() {
        super.onEntityBaseTick();
        this.worldObj.profiler.startSection("mobBaseTick");

        // idleTime++ compares the old value before incrementing, so the chance of a sound this
        // tick is idleTime/1000: after a reset to -80 nothing can play for about 80 ticks, and at
        // idleTime 500 the chance is one in two.
        if (this.canPlayIdleSound() && this.rand.nextInt(1000) < this.idleTime++) {
            this.idleTime = -this.getTalkInterval();
            this.playLivingSound();
        }

        this.worldObj.profiler.endSection();
    }

    @Override
    protected int getExperiencePoints(PlayerEntity player) {
        // Each occupied slot whose drop chance is at most 1.0 adds 1 to 3 points; a base of 5 with
        // a naturally equipped sword and helmet yields 7 to 11, while picked-up items at chance
        // 2.0 add nothing.
        if (this.experienceValue > 0) {
            int points = this.experienceValue;
            ItemStack[] stacks = this.getEquipment();

            for (int i = 0; i < stacks.length; ++i) {
                if (stacks[i] != null && this.dropChances[i] <= 1.0F) {
                    points += 1 + this.rand.nextInt(3);
                }
            }

            return points;
        } else {
            return this.experienceValue;
        }
    }

    public void spawnExplosionParticles() {
        // On the client this draws 20 particles spread over the bounding box; on the server it
        // sends status byte 20, which handleStatusUpdate maps back to this method.
        if (this.worldObj.isRemote) {
            for (int i = 0; i < 20; ++i) {
                double motionX = this.rand.nextGaussian() * 0.02D;
                double motionY = this.rand.nextGaussian() * 0.02D;
                double motionZ = this.rand.nextGaussian() * 0.02D;
                double spread = 10.0D;
                // Each start point is offset backward by ten times the particle's velocity, so its
                // path passes through a random point within the box.
                this.worldObj.spawnParticle(ParticleType.EXPLOSION_NORMAL, this.posX + this.rand.nextFloat() * this.width * 2.0F - this.width - motionX * spread, this.posY + this.rand.nextFloat() * this.height - motionY * spread, this.posZ + this.rand.nextFloat() * this.width * 2.0F - this.width - motionZ * spread, motionX, motionY, motionZ);
            }
        } else {
            this.worldObj.setEntityState(this, (byte) 20);
        }
    }

    /**
     * Handler for status bytes sent through BaseLevel#setEntityState
     */
    @Override
    public void handleStatusUpdate(byte id) {
        // Status 20 is the id spawnExplosionParticles sends; every other id goes to the
        // superclass.
        if (id == 20) {
            this.spawnExplosionParticles();
        } else {
            super.handleStatusUpdate(id);
        }
    }

    @Override
    public void onUpdate() {
        // When the feature flag is on and isAwayFromHolder holds, the whole regular update, leash
        // handling included, is skipped and only the despawn counter advances.
        if (FeatureFlags.isEnabled() && this.isAwayFromHolder()) {
            this.updateDespawnCounter();
        } else {
            super.onUpdate();

            // Leash resolution and holder checks run only on the server.
            if (!this.worldObj.isRemote) {
                this.updateLeashState();
            }
        }
    }

    @Override
    protected float updateRotation(float rotation, float newRotation) {
        // Steps the position smoother once per rotation update and returns the requested rotation
        // unchanged, ignoring the current one.
        this.swimHelper.update();
        return newRotation;
    }

    /**
     * Get the sound id that is played while the Entity is alive.
     */
    protected String getLivingSound() {
        return this.getAmbientSound();
    }

    /**
     * Null makes dropFewItems drop nothing; subclasses return their own drop item.
     */
    protected Item getDropItem() {
        return null;
    }

    /**
     * Drops 0-2 items of this mob's drop type, plus extra ones for {@code lootingLevel}.
     */
    @Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
        Item item = this.getDropItem();

        if (item != null) {
            // The base count is 0 to 2 and looting adds 0 to lootingLevel more, so looting 2 gives
            // 0 to 4 items, each dropped as its own stack of one.
            int count = this.rand.nextInt(3);

            if (lootingLevel > 0) {
                count += this.rand.nextInt(lootingLevel + 1);
            }

            for (int i = 0; i < count; ++i) {
                this.dropItem(item, 1);
            }
        }
    }

    /**
     * Writes this mob's data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        compound.setBoolean("CanPickUpLoot", this.getCanPickUpLoot());
        compound.setBoolean("PersistenceRequired", this.persistenceRequired);
        // All five slots are written in order, empty ones as empty compounds, so readEntityFromNBT
        // can map list positions straight back to slots.
        NBTTagList equipmentList = new NBTTagList();
        int i;
        NBTTagCompound tag;

        for (i = 0; i < this.equipment.length; ++i) {
            tag = new NBTTagCompound();

            if (this.equipment[i] != null) {
                this.equipment[i].writeToNBT(tag);
            }

            equipmentList.appendTag(tag);
        }

        compound.setTag("Equipment", equipmentList);
        NBTTagList chanceList = new NBTTagList();

        for (i = 0; i < this.dropChances.length; ++i) {
            chanceList.appendTag(new NBTTagFloat(this.dropChances[i]));
        }

        compound.setTag("DropChances", chanceList);
        compound.setBoolean("Leashed", this.leashed);

        // A living holder is saved by its UUID halves and an anchored one by block coordinates;
        // restoreLeash picks the form by which keys exist, and a holder of any other type writes
        // an empty tag that restoreLeash answers by dropping the leash.
        if (this.leashHolder != null) {
            tag = new NBTTagCompound();

            if (this.leashHolder instanceof LivingEntity) {
                tag.setLong("UUIDMost", this.leashHolder.getUniqueID().getMostSignificantBits());
                tag.setLong("UUIDLeast", this.leashHolder.getUniqueID().getLeastSignificantBits());
            } else if (this.leashHolder instanceof AnchoredEntity) {
                BlockPos pos = ((AnchoredEntity) this.leashHolder).getPosition();
                tag.setInteger("X", pos.getX());
                tag.setInteger("Y", pos.getY());
                tag.setInteger("Z", pos.getZ());
            }

            compound.setTag("Leash", tag);
        }

        // NoAI is only written when set; a missing key reads back as false in readEntityFromNBT.
        if (this.isNoAI()) {
            compound.setBoolean("NoAI", this.isNoAI());
        }
    }

    /**
     * Reads this mob's data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);

        // Type 1 is the byte tag booleans are stored as; this flag is left unchanged when absent,
        // unlike PersistenceRequired, which falls back to false.
        if (compound.hasKey("CanPickUpLoot", 1)) {
            this.setCanPickUpLoot(compound.getBoolean("CanPickUpLoot"));
        }

        this.persistenceRequired = compound.getBoolean("PersistenceRequired");
        NBTTagList list;
        int i;

        // Type 9 is a list and 10 a compound; each of the five slots is loaded from the list entry
        // at its own position.
        if (compound.hasKey("Equipment", 9)) {
            list = compound.getTagList("Equipment", 10);

            for (i = 0; i < this.equipment.length; ++i) {
                this.equipment[i] = ItemStack.loadItemStack(list.getCompoundTagAt(i));
            }
        }

        if (compound.hasKey("DropChances", 9)) {
            // Type 5 is the float tag; values are copied position by position into dropChances.
            list = compound.getTagList("DropChances", 5);

            for (i = 0; i < list.tagCount(); ++i) {
                this.dropChances[i] = list.getFloat(i);
            }
        }

        this.leashed = compound.getBoolean("Leashed");

        // Only the raw tag is kept here; updateLeashState turns it into a holder on the next
        // server update.
        if (this.leashed && compound.hasKey("Leash", 10)) {
            this.leashData = compound.getCompoundTag("Leash");
        }

        this.setNoAI(compound.getBoolean("NoAI"));
    }

    public void setScaleFactor(float value) {
        this.scaleFactor = value;
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        // Keeps scaleFactor in step with the scale stored by the superclass.
        this.setScaleFactor(scale);
    }

    /**
     * Per-tick living update; picks up nearby items when allowed.
     */
    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        this.worldObj.profiler.startSection("looting");

        // Pickup needs the server side, the pickup flag, a mob that is not dying and the
        // mobGriefing game rule; the search box is the mob's box widened by one block horizontally
        // only.
        if (!this.worldObj.isRemote && this.getCanPickUpLoot() && !this.dying && this.worldObj.getGameRules().getBoolean("mobGriefing")) {
            List items = this.worldObj.getEntitiesOfClass(BossBar.class, this.getEntityBoundingBox().expand(1.0D, 0.0D, 1.0D));
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                BossBar itemEntity = (BossBar) iterator.next();

                // Dead, empty or pickup-delayed item entities are skipped.
                if (!itemEntity.isDead && itemEntity.getEntityItem() != null && !itemEntity.isPickupDelayed()) {
                    this.pickUpItem(itemEntity);
                }
            }
        }

        this.worldObj.profiler.endSection();
    }

    /**
     * Puts an item entity's stack into the slot getArmorSlot chooses, possibly dropping the item
     * that was there, and then removes the item entity from the world.
     */
    protected void pickUpItem(BossBar itemEntity) {
        ItemStack stack = itemEntity.getEntityItem();
        int slot = getArmorSlot(stack);

        // An empty slot always accepts. An occupied slot is replaced only when the new stack ranks
        // higher. A higher tier or armorValue wins. On a tie, a greater getDamage() wins, or being
        // cursed while the current item is not. In slot 0, a non-armor item replaces only a tool
        // with a tool.
        if (slot > -1) {
            boolean shouldTake = true;
            ItemStack current = this.getEquipmentInSlot(slot);

            if (current != null) {
                if (slot == 0) {
                    if (stack.getItem() instanceof Armor && !(current.getItem() instanceof Armor)) {
                        shouldTake = true;
                    } else if (stack.getItem() instanceof Armor && current.getItem() instanceof Armor) {
                        Armor newItem = (Armor) stack.getItem();
                        Armor oldItem = (Armor) current.getItem();

                        if (newItem.getArmorTier() == oldItem.getArmorTier()) {
                            shouldTake = stack.getDamage() > current.getDamage() || stack.isCursed() && !current.isCursed();
                        } else {
                            shouldTake = newItem.getArmorTier() > oldItem.getArmorTier();
                        }
                    } else {
                        if (stack.getItem() instanceof ToolItem && current.getItem() instanceof ToolItem) {
                            shouldTake = stack.isCursed() && !current.isCursed();
                        } else {
                            shouldTake = false;
                        }
                    }
                } else if (stack.getItem() instanceof ArmorItem && !(current.getItem() instanceof ArmorItem)) {
                    shouldTake = true;
                } else if (stack.getItem() instanceof ArmorItem && current.getItem() instanceof ArmorItem) {
                    ArmorItem newArmor = (ArmorItem) stack.getItem();
                    ArmorItem oldArmor = (ArmorItem) current.getItem();

                    if (newArmor.armorValue == oldArmor.armorValue) {
                        shouldTake = stack.getDamage() > current.getDamage() || stack.isCursed() && !current.isCursed();
                    } else {
                        shouldTake = newArmor.armorValue > oldArmor.armorValue;
                    }
                } else {
                    shouldTake = false;
                }
            }

            if (shouldTake && this.canPickUpItem(stack)) {
                // The displaced item drops when a roll minus 0.1 is below its slot's chance, so a
                // naturally equipped item at 0.085 drops about 18.5% of the time and a picked-up
                // one at 2.0 always does.
                if (current != null && this.rand.nextFloat() - 0.1F < this.dropChances[slot]) {
                    this.dropStack(current, 0.0F);
                }

                // Picking up a skull whose item entity names an owner applies an effect to that
                // player, if a player with that name is found.
                if (stack.getItem() == Items.skull && itemEntity.getOwner() != null) {
                    PlayerEntity owner = this.worldObj.getPlayerByName(itemEntity.getOwner());

                    if (owner != null) {
                        owner.addEffect(Effect.effectType);
                    }
                }

                this.setEquipmentInSlot(slot, stack);
                // A chance of 2.0 marks the picked-up item as a guaranteed, undamaged death drop.
                this.dropChances[slot] = 2.0F;
                this.persistenceRequired = true;
                this.onItemPickup(itemEntity, 1);
                itemEntity.setDead();
            }
        }
    }

    /**
     * Hook that lets subclasses refuse a stack; the base class accepts any.
     */
    protected boolean canPickUpItem(ItemStack stack) {
        return true;
    }

    /**
     * Indirection over canDespawn used by the distance checks, so subclasses can override either
     * method.
     */
    protected boolean isDespawnAllowed() {
        return canDespawn();
    }

    /**
     * Checks to see if this entity is despawning / whether the entity should be culled
     */
    protected void checkDespawnDistance() {
        Object unusedResult = null;
        // The hook result is compared by reference with these two values; any other non-default
        // result kills the mob.
        Object defaultResult = World.resultOf(World.DEFAULT);
        Object denyResult = World.resultOf(World.DENY);

        if (this.persistenceRequired) {
            this.ageTicks = 0;
        } else {
            Object result;

            // The hook is consulted only when the low five bits of ageTicks are all set, on ticks
            // 31, 63, 95 and so on; a default answer falls through to the distance checks, as
            // every other tick does.
            if ((this.ageTicks & 31) == 31 && (result = World.getValue(World.CAN_DESPAWN, this)) != defaultResult) {
                if (result == denyResult) {
                    this.ageTicks = 0;
                } else {
                    this.setDead();
                }
            } else {
                PlayerEntity player = this.worldObj.getClosestPlayer(this, -1.0D);

                // With no player found nothing changes here, and ageTicks keeps growing.
                if (player != null) {
                    double dx = player.posX - this.posX;
                    double dy = player.posY - this.posY;
                    double dz = player.posZ - this.posZ;
                    double distanceSq = dx * dx + dy * dy + dz * dz;

                    // Beyond 128 blocks (16384 is 128 squared) a despawnable mob is removed at
                    // once.
                    if (this.isDespawnAllowed() && distanceSq > 16384.0D) {
                        this.setDead();
                    }

                    // Between 32 and 128 blocks (1024 is 32 squared) a mob older than 600 ticks
                    // has a 1 in 800 chance per tick of removal; closer than 32 blocks ageTicks
                    // resets, restarting that timer.
                    if (this.ageTicks > 600 && this.rand.nextInt(800) == 0 && distanceSq > 1024.0D && this.isDespawnAllowed()) {
                        this.setDead();
                    } else if (distanceSq < 1024.0D) {
                        this.ageTicks = 0;
                    }
                }
            }
        }
    }

    /**
     * Main AI tick function.
     */
    @Override
    protected void updateAITasks() {
        // ageTicks grows before the despawn check so the check sees this tick's age.
        ++this.ageTicks;
        this.worldObj.profiler.startSection("checkDespawn");
        this.checkDespawnDistance();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("sensing");
        // Clearing sensed entities first means the selectors this tick start without results left
        // from the previous tick.
        this.sensing.clearSensedEntities();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("targetSelector");
        // Target goals update before behaviour goals, then navigation and mobTick run, and the
        // move, look and jump controllers act last on what was requested this tick.
        this.targetSelector.updateTasks();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("goalSelector");
        this.goalSelector.updateTasks();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("navigation");
        this.navigator.onUpdateNavigation();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("mob tick");
        this.mobTick();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.startSection("controls");
        this.worldObj.profiler.startSection("move");
        this.moveHelper.onUpdateMove();
        // endStartSection closes the previous profiler section and opens the next, leaving
        // controls open until the final two endSection calls.
        this.worldObj.profiler.endStartSection("look");
        this.lookHelper.onUpdateLook();
        this.worldObj.profiler.endStartSection("jump");
        this.jumpHelper.doJump();
        this.worldObj.profiler.endSection();
        this.worldObj.profiler.endSection();
    }

    /**
     * Empty hook for subclasses, run after navigation and before the controllers.
     */
    protected void mobTick() {
    }

    public int getMinCooldown() {
        return 40;
    }

    /**
     * Changes pitch and yaw so that the entity calling the function is facing the entity provided as an argument.
     */
    public void faceEntity(Entity2 target, float maxYawIncrease, float maxPitchIncrease) {
        // Aims at the target's eyes when it is living and at the vertical middle of its bounding
        // box otherwise, measured from this mob's eye height.
        double dx = target.posX - this.posX;
        double dz = target.posZ - this.posZ;
        double dy;

        if (target instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) target;
            dy = living.posY + living.getEyeHeight() - (this.posY + this.getEyeHeight());
        } else {
            dy = (target.getEntityBoundingBox().minY + target.getEntityBoundingBox().maxY) / 2.0D - (this.posY + this.getEyeHeight());
        }

        double horizontalDistance = MathHelper.sqrt_double(dx * dx + dz * dz);
        // atan2(dz, dx) is the angle from the +X axis and subtracting 90 turns it into yaw, so a
        // target straight along +Z (dx 0, dz 1) gives 90 - 90 = 0 degrees.
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        // Pitch is negated, so a target above the eyes gives a negative pitch; dy 1 at horizontal
        // distance 1 gives -45 degrees.
        float pitch = (float) (-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
        this.rotationPitch = this.rotateAngle(this.rotationPitch, pitch, maxPitchIncrease);
        this.rotationYaw = this.rotateAngle(this.rotationYaw, yaw, maxYawIncrease);
    }

    /**
     * Arguments: current rotation, intended rotation, max increment.
     */
    private float rotateAngle(float current, float target, float maxIncrement) {
        // Wrapping into a half-turn range takes the short way round: from 170 to -170 the delta is
        // 20, not -340, and with maxIncrement 10 the result is 180.
        float delta = MathHelper.wrapDegrees(target - current);

        if (delta > maxIncrement) {
            delta = maxIncrement;
        }

        if (delta < -maxIncrement) {
            delta = -maxIncrement;
        }

        return current + delta;
    }

    public boolean canBeLeashed() {
        return true;
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    public boolean canSpawnHere() {
        return this.worldObj.isAnyLiquid(this.getEntityBoundingBox(), this) && this.worldObj.getEntitiesWithinBox(this, this.getEntityBoundingBox()).isEmpty() && !this.worldObj.containsAnyLiquid(this.getEntityBoundingBox());
    }

    public float getRenderScale() {
        return 1.0F;
    }

    public int getMinGroupSize() {
        return 4;
    }

    @Override
    public int getMaxFallHeight() {
        // Without an attached entity the limit is a flat 3.
        if (this.getAttachedEntity() == null) {
            return 3;
        } else {
            // With one, the allowed fall grows with health above a third of max health and shrinks
            // by 4 per difficulty step below 3; at 20 of 20 health and difficulty 2, (int)(20 -
            // 6.6) - 4 = 9, so 12 blocks.
            int i = (int) (this.getHealth() - this.getMaxHealth() * 0.33F) - (3 - this.worldObj.getDifficulty().getDifficultyId()) * 4;

            // Clamped at zero so the result is never below 3.
            if (i < 0) {
                i = 0;
            }

            return i + 3;
        }
    }

    /**
     * Returns the item that this EntityLiving is holding, if any.
     */
    @Override
    public ItemStack getHeldItem() {
        return this.equipment[0];
    }

    @Override
    public ItemStack getEquipmentInSlot(int index) {
        return this.equipment[index];
    }

    /**
     * Armor index 0 to 3 maps to equipment 1 to 4, so armor index 0 is the feet slot.
     */
    @Override
    public ItemStack getArmorInSlot(int index) {
        return this.equipment[index + 1];
    }

    @Override
    public void setEquipmentInSlot(int index, ItemStack stack) {
        this.equipment[index] = stack;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this mob's equipment.
     */
    @Override
    public ItemStack[] getEquipment() {
        return this.equipment;
    }

    @Override
    protected void dropEquipment(boolean recentlyHit, int lootingLevel) {
        for (int i = 0; i < this.getEquipment().length; ++i) {
            ItemStack stack = this.getEquipmentInSlot(i);
            // Chances above 1.0 drop whether or not recentlyHit is set; otherwise a drop needs a
            // recent hit and a roll below the chance plus 1% per looting level.
            boolean guaranteed = this.dropChances[i] > 1.0F;

            if (stack != null && (recentlyHit || guaranteed) && this.rand.nextFloat() - lootingLevel * 0.01F < this.dropChances[i]) {
                if (!guaranteed && stack.isItemStackDamageable()) {
                    // Non-guaranteed damageable items drop worn: with max damage 100 the cap is
                    // 75, damage is 100 minus a roll of 0 to 74, and clamping leaves it between 26
                    // and 75, most often at 75.
                    int maxDamage = Math.max(stack.getMaxDamage() - 25, 1);
                    int damage = stack.getMaxDamage() - this.rand.nextInt(this.rand.nextInt(maxDamage) + 1);

                    if (damage > maxDamage) {
                        damage = maxDamage;
                    }

                    if (damage < 1) {
                        damage = 1;
                    }

                    stack.setItemDamage(damage);
                }

                this.dropStack(stack, 0.0F);
            }
        }
    }

    protected void equipRandomly(DifficultyScale difficulty) {
        // Armor is handed out with probability 15% times the difficulty ratio; tier starts at 0 or
        // 1 and each of three 9.5% rolls adds one, so it ranges 0 to 4.
        if (this.rand.nextFloat() < 0.15F * difficulty.getRatio()) {
            int tier = this.rand.nextInt(2);
            float stopChance = this.worldObj.getDifficulty() == Difficulty.HARD ? 0.1F : 0.25F;

            if (this.rand.nextFloat() < 0.095F) {
                ++tier;
            }

            if (this.rand.nextFloat() < 0.095F) {
                ++tier;
            }

            if (this.rand.nextFloat() < 0.095F) {
                ++tier;
            }

            // Slots are filled from the head (armor index 3) downward; before each slot below the
            // head a stop roll (10% on hard, 25% otherwise) can end the loop, so lower pieces are
            // rarer, and slots already holding armor are kept.
            for (int i = 3; i >= 0; --i) {
                ItemStack armor = this.getArmorInSlot(i);

                if (i < 3 && this.rand.nextFloat() < stopChance) {
                    break;
                }

                if (armor == null) {
                    Item item = getArmorItem(i + 1, tier);

                    if (item != null) {
                        this.setEquipmentInSlot(i + 1, new ItemStack(item));
                    }
                }
            }
        }
    }

    /**
     * Skull blocks and pumpkins go to head slot 4, armor goes to slots 4 down to 1 for armorType 0
     * to 3, and everything else, including armor of another type, goes to hand slot 0.
     */
    public static int getArmorSlot(ItemStack stack) {
        if (stack.getItem() != Item.getItemFromBlock(Blocks.skull) && stack.getItem() != Items.pumpkin) {
            if (stack.getItem() instanceof ArmorItem) {
                switch (((ArmorItem) stack.getItem()).armorType) {
                    case 0:
                        return 4;
                    case 1:
                        return 3;
                    case 2:
                        return 2;
                    case 3:
                        return 1;
                }
            }

            return 0;
        } else {
            return 4;
        }
    }

    /**
     * Maps an equipment slot (4 head down to 1 feet) and a tier from 0 to 4 to a fixed armor item;
     * a slot outside 1 to 4 gives null.
     */
    public static Item getArmorItem(int slot, int tier) {
        switch (slot) {
            case 4:
                if (tier == 0) {
                    return Items.helmet0;
                } else if (tier == 1) {
                    return Items.helmet1;
                } else if (tier == 2) {
                    return Items.helmet2;
                } else if (tier == 3) {
                    return Items.helmet3;
                } else if (tier == 4) {
                    return Items.helmet4;
                }
            case 3:
                if (tier == 0) {
                    return Items.chest0;
                } else if (tier == 1) {
                    return Items.chest1;
                } else if (tier == 2) {
                    return Items.chest2;
                } else if (tier == 3) {
                    return Items.chest3;
                } else if (tier == 4) {
                    return Items.chest4;
                }
            case 2:
                if (tier == 0) {
                    return Items.legs0;
                } else if (tier == 1) {
                    return Items.legs1;
                } else if (tier == 2) {
                    return Items.legs2;
                } else if (tier == 3) {
                    return Items.legs3;
                } else if (tier == 4) {
                    return Items.legs4;
                }
            case 1:
                if (tier == 0) {
                    return Items.boots0;
                } else if (tier == 1) {
                    return Items.boots1;
                } else if (tier == 2) {
                    return Items.boots2;
                } else if (tier == 3) {
                    return Items.boots3;
                } else if (tier == 4) {
                    return Items.boots4;
                }

            default:
                return null;
        }
    }

    /**
     * Randomly enchants the held item and armor, scaled by the difficulty.
     */
    protected void applyEnchantments(DifficultyScale difficulty) {
        // The held item is enchanted with chance 25% times the ratio and each armor piece with 50%
        // times the ratio; the level is 5 plus the ratio times a roll of 0 to 17, so at ratio 1 it
        // ranges from 5 to 22.
        float ratio = difficulty.getRatio();

        if (this.getHeldItem() != null && this.rand.nextFloat() < 0.25F * ratio) {
            EnchantmentHelper.enchantItem(this.rand, this.getHeldItem(), (int) (5.0F + ratio * this.rand.nextInt(18)));
        }

        for (int i = 0; i < 4; ++i) {
            ItemStack armor = this.getArmorInSlot(i);

            if (armor != null && this.rand.nextFloat() < 0.5F * ratio) {
                EnchantmentHelper.enchantItem(this.rand, armor, (int) (5.0F + ratio * this.rand.nextInt(18)));
            }
        }
    }

    public EntityData applyRandomSpawnBonus(DifficultyScale difficulty, EntityData entityData) {
        // Adds a Gaussian modifier with standard deviation 0.05 to the attribute
        // registerAttributes set to 16, and passes entityData through unchanged.
        this.getEntityAttribute(SharedAttributes.attributeType).applyModifier(new AttributeModifier("Random spawn bonus", this.rand.nextGaussian() * 0.05D, 1));
        return entityData;
    }

    public boolean isStationary() {
        return false;
    }

    public void setPersistent() {
        this.persistenceRequired = true;
    }

    /**
     * A value above 1.0 makes the slot a guaranteed, undamaged drop in dropEquipment.
     */
    public void setDropChance(int slot, float chance) {
        this.dropChances[slot] = chance;
    }

    public boolean getCanPickUpLoot() {
        return this.canPickUpLoot;
    }

    public void setCanPickUpLoot(boolean canPickUp) {
        this.canPickUpLoot = canPickUp;
    }

    public boolean isPersistenceRequired() {
        return this.persistenceRequired;
    }

    @Override
    public final boolean interact(PlayerEntity player) {
        // Clicking as the current holder releases the leash and drops a lead unless the player is
        // in instabuild mode.
        if (this.isLeashed() && this.getLeashHolder() == player) {
            this.dropLeash(true, !player.abilities.instabuild);
            return true;
        } else {
            ItemStack heldStack = player.inventory.getCurrentItem();

            // A lead attaches when the mob can be leashed and is either not tamed or owned by this
            // player; one lead is taken from the held stack, and a tamed mob owned by someone else
            // falls through.
            if (heldStack != null && heldStack.getItem() == Items.lead && this.canLeash()) {
                if (!(this instanceof TameableCreature) || !((TameableCreature) this).isTamed()) {
                    this.setLeashedTo(player, true);
                    --heldStack.stackSize;
                    return true;
                } else if (((TameableCreature) this).isOwner(player)) {
                    this.setLeashedTo(player, true);
                    --heldStack.stackSize;
                    return true;
                }
            }

            // Otherwise processAttack gets the first chance to handle the click, then the
            // superclass.
            return this.processAttack((EntityPlayer) player) ? true : super.interact(player);
        }
    }

    protected boolean processAttack(PlayerEntity player) {
        return false;
    }

    protected void updateLeashState() {
        // A leash tag loaded from NBT is resolved first, so the holder checks below see the
        // restored holder.
        if (this.leashData != null) {
            this.restoreLeash();
        }

        if (this.leashed) {
            if (!this.canPlayIdleSound()) {
                this.dropLeash(true, true);
            }

            // A missing or dead holder breaks the leash and drops the lead item.
            if (this.leashHolder == null || this.leashHolder.isDead) {
                this.dropLeash(true, true);
            }
        }
    }

    /**
     * Does nothing unless leashed, so repeated calls drop at most one lead; on the server it can
     * drop a lead and send tracking clients a packet with a null holder.
     */
    public void dropLeash(boolean sendPacket, boolean dropLead) {
        if (this.leashed) {
            this.leashed = false;
            this.leashHolder = null;

            if (!this.worldObj.isRemote && dropLead) {
                this.dropItem(Items.lead, 1);
            }

            if (!this.worldObj.isRemote && sendPacket && this.worldObj instanceof WorldAccessor) {
                ((BaseLevel) this.worldObj).getTracker().sendToAllTracking(this, new LeashPacket(1, this, (Entity2) null));
            }
        }
    }

    /**
     * False while already leashed, so a second lead cannot replace the holder through interact.
     */
    public boolean canLeash() {
        return !this.isLeashed() && !((Object) this instanceof HangingEntity);
    }

    public boolean isLeashed() {
        return this.leashed;
    }

    public Entity2 getLeashHolder() {
        return this.leashHolder;
    }

    /**
     * Overwrites any earlier holder without dropping a lead; the packet is sent only from the
     * server and only when sendPacket is set.
     */
    public void setLeashedTo(Entity2 holder, boolean sendPacket) {
        this.leashed = true;
        this.leashHolder = holder;

        if (!this.worldObj.isRemote && sendPacket && this.worldObj instanceof WorldAccessor) {
            ((BaseLevel) this.worldObj).getTracker().sendToAllTracking(this, new LeashPacket(1, this, this.leashHolder));
        }
    }

    /**
     * A UUID holder is searched for only among living entities within 10 blocks of the mob's box;
     * if none matches, the holder stays null and the calling updateLeashState then drops the
     * leash.
     */
    private void restoreLeash() {
        if (this.leashed && this.leashData != null) {
            // Type 4 is a long tag and 99 matches any numeric tag, so coordinates stored as any
            // number type are accepted.
            if (this.leashData.hasKey("UUIDMost", 4) && this.leashData.hasKey("UUIDLeast", 4)) {
                UUID holderId = new UUID(this.leashData.getLong("UUIDMost"), this.leashData.getLong("UUIDLeast"));
                Iterator iterator = this.worldObj.getEntitiesOfClass(LivingEntity.class, this.getEntityBoundingBox().expand(10.0D, 10.0D, 10.0D)).iterator();

                while (iterator.hasNext()) {
                    LivingEntity candidate = (LivingEntity) iterator.next();

                    if (candidate.getUniqueID().equals(holderId)) {
                        this.leashHolder = candidate;
                        break;
                    }
                }
            } else if (this.leashData.hasKey("X", 99) && this.leashData.hasKey("Y", 99) && this.leashData.hasKey("Z", 99)) {
                BlockPos pos = new BlockPos(this.leashData.getInteger("X"), this.leashData.getInteger("Y"), this.leashData.getInteger("Z"));
                // Reuses an existing knot at the saved position or creates one there.
                LeashKnotEntity knot = LeashKnotEntity.findKnot(this.worldObj, pos);

                if (knot == null) {
                    knot = LeashKnotEntity.create(this.worldObj, pos);
                }

                this.leashHolder = knot;
            } else {
                // With neither form present the leash is dropped with a lead item but without a
                // packet.
                this.dropLeash(false, true);
            }
        }

        // Cleared in every case, so a loaded tag is resolved at most once.
        this.leashData = null;
    }

    @Override
    public boolean replaceItemInInventory(final int inventorySlot, final ItemStack stack) {
        int slot;

        // Inventory slot 99 is the hand and 100 to 103 map to equipment 1 to 4, so 102 becomes 3;
        // anything else is rejected.
        if (inventorySlot == 99) {
            slot = 0;
        } else {
            slot = inventorySlot - 100 + 1;

            if (slot < 0 || slot >= this.equipment.length) {
                return false;
            }
        }

        // A non-null stack must belong to the target slot by getArmorSlot, except that a Pumpkin
        // may also go in the head slot; null always clears the slot.
        if (stack != null && getArmorSlot(stack) != slot && (slot != 4 || !(stack.getItem() instanceof Pumpkin))) {
            return false;
        } else {
            this.setEquipmentInSlot(slot, stack);
            return true;
        }
    }

    @Override
    protected boolean canDespawn() {
        // A mob with AI disabled never despawns through this check.
        return super.canDespawn() && !this.isNoAI();
    }

    protected void setNoAI(boolean noAI) {
        this.dataWatcher.updateObject(15, Byte.valueOf((byte) (noAI ? 1 : 0)));
    }

    private boolean isNoAI() {
        return this.dataWatcher.getWatchableObjectByte(15) != 0;
    }

    /**
     * Checks whether any of eight points around the eyes is inside a normal cube block.
     */
    @Override
    public boolean isEntityInsideOpaqueBlock() {
        if (this.noClip) {
            return false;
        } else {
            MutableBlockPos pos = new MutableBlockPos(0, 0, 0);

            for (int i = 0; i < 8; ++i) {
                // Bits 0, 1 and 2 of i choose -0.5 or +0.5 along x, y and z, giving the eight
                // corners of a box 0.8 of the width across and 0.1 tall around the eye point; i =
                // 5 (binary 101) is the +x, -y, +z corner.
                double x = this.posX + ((i >> 0) % 2 - 0.5F) * this.width * 0.8F;
                double y = this.posY + ((i >> 1) % 2 - 0.5F) * 0.1F;
                double z = this.posZ + ((i >> 2) % 2 - 0.5F) * this.width * 0.8F;
                pos.setPositionDouble(x, y + this.getEyeHeight(), z);

                if (this.worldObj.getBlockState(pos).getBlock().isNormalCube()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * True only for a mob that is not riding, has entityAge of zero or less, has existed at least
     * 20 ticks and whose level lists exactly one nearby entity, and then only when isFreeSpace
     * rejects the distance to it.
     */
    private boolean isAwayFromHolder() {
        if (this.isRiding()) {
            return false;
        } else if (this.entityAge > 0) {
            return false;
        } else if (this.ticksExisted < 20) {
            return false;
        } else {
            BaseLevel level = this.getClosestPlayerToEntity();

            if (level == null) {
                return false;
            } else if (level.nearbyEntities.size() != 1) {
                return false;
            } else {
                Entity2 holder = (Entity2) level.nearbyEntities.get(0);
                // Each axis counts only the part beyond 16 blocks: at dx 20 and dz 10 the value
                // passed is 4 squared plus 0, which is 16.
                double dx = Math.max(Math.abs(this.posX - holder.posX) - 16.0D, 0.0D);
                double dz = Math.max(Math.abs(this.posZ - holder.posZ) - 16.0D, 0.0D);
                return !this.isFreeSpace(dx * dx + dz * dz);
            }
        }
    }

    /**
     * Runs in place of the normal update while onUpdate skips it, so age still advances and
     * despawn checks still apply.
     */
    private void updateDespawnCounter() {
        ++this.ageTicks;

        // Brightness above 0.5 adds two more ticks, tripling the aging rate for entities that pass
        // this instanceof check.
        if ((Object) this instanceof EntityPlayer && this.getBrightness(1.0F) > 0.5F) {
            this.ageTicks += 2;
        }

        this.checkDespawnDistance();
    }
}
