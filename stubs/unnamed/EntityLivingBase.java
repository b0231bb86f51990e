// Stand-in for the game's living entity: health, potion effects, attributes, held items.
package unnamed;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public EntityLivingBase(BaseLevel worldIn) {
        super(worldIn);
    }

    public void swingItem() {}
    public float rotationYawHead;
    public void setPositionAndRotation2(double a, double b, double c, float d, float e) {}
    public Object setLeashedToEntity(RenderEntity a, boolean b) { return null; }
    public Object clearLeashed(boolean a, boolean b) { return null; }
    public void addPotionEffect(PotionEffect effect) {}
    public AttributeMap getAttributeMap() { return null; }
    public World world;
    public float bodyYaw;
    public Object yaw;
    public float headYaw;
    public void playSound(String sound, float volume, float pitch) {}
    public ItemStack getEquipmentInSlot(int index) { return null; }
    public boolean isSleeping() { return false; }
    public Iterator getActivePotionEffects() { return null; }
    public int getItemId() { return 0; }
    public Random getRNG() { return null; }
    public boolean isChild() { return false; }
    public void eatGrassBonus() {}
    public Team getTeam() { return null; }
    public float distanceSqTo(EntityLivingBase arg) { return 0.0F; }
    public Object navigator2;
    public Object jumpHelper2;
    protected float getSoundPitch() { return 0.0F; }
    public DataWatcher dataWatcher;
    public boolean isJumping;
    public boolean isInvulnerableSource(DamageSource arg) { return false; }
    public Object setCustomNameTag(String arg) { return null; }
    public void spawnDeathParticles() {}
    public float getDistanceSqTo(Player arg) { return 0.0F; }
    public boolean isMovementBlocked() { return false; }
    public float prevRenderYawOffset;
    public float renderYawOffset;
    public float prevRotationYawHead;
    public float prevLimbSwingAmount;
    public float limbSwingAmount;
    public float limbSwing;
    public boolean isInvisibleTo(Player arg) { return false; }
    public int hurtTime;
    public int deathTime;
    public Object getSwingProgress(float arg) { return null; }
    public boolean isVisible() { return false; }
    public float renderYaw;
    public float renderPitch;
    public boolean isOnSameTeam(EntityLivingBase other) { return false; }
    public int growingAge;
    public BoundingBox getBoundingBox() { return null; }
    public Object getRevengeTarget() { return null; }
    public Object getRevengeTimer() { return null; }
    public float moveSpeed;
    public LivingEntity getAttackTarget() { return null; }
    public boolean attacking;
    public void setTargetedEntity(int arg) {}
    public void setAttackTarget(EntityLivingBase arg) {}
    public Object attackTask;
    public boolean canEntityBeSeen(EntityLivingBase arg) { return false; }
    public Object tasks;
    public Object targetTasks;
    public void updateAttributes() {}
    public boolean isInWater() { return false; }
    public boolean isMoving() { return false; }
    public boolean inWater;
    public void setAir(int arg) {}
    public boolean isAirBorne;
    public float targetYaw;
    public boolean hasHome() { return false; }
    public void setHomePosition(BlockPos a, int b) {}
    public boolean isServerWorld() { return false; }
    public void moveFlying(float a, float b, float c) {}
    public float getHealth() { return 0.0F; }
    public void setCrouching(boolean arg) {}
    public void setSprinting(boolean isSprinting) {}
    public boolean isTamed() { return false; }
    public boolean isEntityInvulnerable(DamageSource arg) { return false; }
    public Object getCustomNameTag() { return null; }
    public float getVerticalFaceSpeed() { return 0.0F; }
    public void setGrowingAge(int arg) {}
    public boolean isInvisible;
    public boolean isInvulnerable() { return false; }
    public boolean isDying() { return false; }
    public float getMaxHealth() { return 0.0F; }
    public boolean isImmuneToFire;
    public void heal(float unused) {}
    public boolean isSuitableTarget(RenderEntity arg) { return false; }
    public boolean isInvulnerableTo(DamageSource arg) { return false; }
    public MobType getCreatureAttribute() { return null; }
    public float pitch;
    public Object revengeTarget;
    public float prevX;
    public float prevY;
    public float prevZ;
    public Object getLastAttackedEntity() { return null; }
    public Object getLastAttackedEntityTime() { return null; }
    public boolean hasFoodItem() { return false; }
    public World getWorld() { return null; }
    public ParticleType getParticleType() { return null; }
    public Direction getFacing() { return null; }
    public boolean restricted;
    public Object headDropChance;
    public Object chestDropChance;
    public Object legsDropChance;
    public Object feetDropChance;
    public boolean isThreatened() { return false; }
    public Object getRand() { return null; }
    public void getAIHelper() {}
    public void getSoundTicker() {}
    public float rotationRoll;
    public Object getHorizontalFacing() { return null; }
    public Navigator getNavigator() { return null; }
    public boolean isInLava() { return false; }
    public JumpController getJumpHelper() { return null; }
    public boolean isFriend() { return false; }
}
