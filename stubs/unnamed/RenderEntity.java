// Stand-in for the game's base entity: position, motion, size, rotation and the flags callers read and set.
package unnamed;

public class RenderEntity {
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public float width = 0.6F;
    public float height = 1.8F;
    public boolean onGround;
    public boolean noClip;
    public boolean isDead;
    public int ticksExisted;

    public RenderEntity(World worldIn) {
        this.worldObj = worldIn;
    }

    public RenderEntity(BaseLevel worldIn) {
        this.worldObj = (World) (Object) worldIn;
    }

    public void onUpdate() {
        ++this.ticksExisted;
    }

    public void setDead() {
        this.isDead = true;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void moveEntity(double x, double y, double z) {
        this.posX += x;
        this.posY += y;
        this.posZ += z;
    }

    public int entityId;
    public java.util.UUID entityUniqueID = java.util.UUID.randomUUID();
    public int getEntityId() { return this.entityId; }
    public ItemStack[] getEquipment() { return null; }
    public ItemStack getHeldItem() { return null; }
    public double serverPosX;
    public double serverPosY;
    public double serverPosZ;
    public Entity2[] getParts() { return null; }
    public Entity shootingEntity;
    public void setVelocity(double x, double y, double z) {}
    public DataWatcher getDataWatcher() { return null; }
    public void setPositionAndRotationDirect(double a, double b, double c, float d, float e, int f, boolean g) {}
    public void performHurtAnimation() {}
    public Entity ridingEntity;
    public void mountEntity(RenderEntity arg) {}
    public java.util.UUID getUniqueID() { return this.entityUniqueID; }
    public float getEyeHeight() { return 0.0F; }
    public BoundingBox getEntityBoundingBox() { return null; }
    public Entity leashHolder;
    public boolean isSneaking() { return false; }
    public void setLocationAndAngles(double a, double b, double c, float d, float e) { }
    public java.util.Random rand = new java.util.Random();
    public boolean isBurning() { return false; }
    public float rotYaw;
    public float rotPitch;
    public float getHeadYaw() { return 0.0F; }
    public double getDistanceSq(RenderEntity arg) { return 0.0D; }
    public double getDistanceSq(double a, double b, double c) { return 0.0D; }
    public boolean velocityDirty;
    public boolean velocityChanged;
    public boolean forceSpawn;
    public PotionCloud getPotionCloud() { return null; }
    public int chunkX;
    public int chunkZ;
    public Object getCartType() { return null; }
    public Object art;
    public Entity riddenByEntity;
    public void setOnFire(int arg) {}
    public boolean isCollidedHorizontally;
    public boolean isSilent() { return false; }
    public boolean isImmuneToExplosions() { return false; }
    public double getDistanceFromExplosion(double a, double b, double c) { return 0.0D; }
    public boolean isSprinting() { return false; }
    public boolean isAlive() { return false; }
    public boolean isInvisible() { return false; }
    public boolean isWithinRange(double a, double b, double c) { return false; }
    public String getDisplayName() { return null; }
    public boolean hasCustomName() { return false; }
    public boolean isAlwaysRenderNameTag() { return false; }
    public double getDistanceSqToEntity(RenderEntity arg) { return 0.0D; }
    public float getBrightness(float brightness) { return 0.0F; }
    public int getBrightnessForRender(float f) { return 0; }
    public Vec3d getLook(float arg) { return null; }
    public float getDistance(BlockPos arg) { return 0.0F; }
    public float getDistance(double a, double b, double c) { return 0.0F; }
    public int getTickCount() { return 0; }
    public float walkSpeed;
    public boolean interact() { return false; }
    public void addVelocity(double x, double y, double z) {}
    public String getName() { return null; }
    public void applyEntityCollision(EntityLivingBase arg) {}
    protected float getYOffset() { return 0.0F; }
    public boolean hasLight() { return false; }
    public int getId() { return 0; }
    public boolean isEntityAlive() { return false; }
    public BlockPos getPosition() { return null; }
    public boolean isPlayerEntity() { return false; }
    public void setEntityId(int arg) { this.entityId = arg; }
    public boolean addedToChunk;
    public void setPosition(double x, double y, double z) {}
    public float getHeight() { return 0.0F; }
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    public float rotationYawOffset;
    public boolean isEnabled() { return false; }
    public double distanceTo(RenderEntity arg) { return 0.0D; }
    public boolean persistent;
    public float ticks;
    public boolean canBeCollidedWith() { return false; }
    public float getCollisionBorderSize() { return 0.0F; }
    public boolean isSolid() { return false; }
    public boolean isWearingArmor() { return false; }
    public boolean isLiving() { return false; }
    public void trample() {}
    public void setParticleTextureIndex(int arg) { }
    public boolean ignoreFrustumCheck;
    public void setRotation(float a, float b) {}
    public float cameraX;
    public float cameraY;
    public float cameraZ;
}
