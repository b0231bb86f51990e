// Stand-in for the game's base entity: position, motion, size, rotation and the flags callers read and set.
package unnamed;

import java.util.*;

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
    /** The box the entity takes up, kept with its position. */
    public BoundingBox boundingBox = new BoundingBox(-0.3D, 0.0D, -0.3D, 0.3D, 1.8D, 0.3D);

    /** Keeps the world and registers the entity's watched values (entityInit), as a new entity does. */
    public RenderEntity(World worldIn) {
        this.worldObj = worldIn;
        this.entityInit();
    }

    public RenderEntity(BaseLevel worldIn) {
        this.worldObj = worldIn instanceof World ? (World) worldIn : null;
        this.entityInit();
    }

    public void onUpdate() {
        // The position at the start of the tick is the last tick's position (read by BHop and the renderers).
        this.lastTickPosX = this.posX;
        this.lastTickPosY = this.posY;
        this.lastTickPosZ = this.posZ;
        // And the position and turns of the last tick become the previous ones, as a living entity's base tick has it.
        this.prevPosX = this.posX; this.prevPosY = this.posY; this.prevPosZ = this.posZ; this.prevRotationYaw = this.rotationYaw; this.prevRotationPitch = this.rotationPitch;
        ++this.ticksExisted;
        // The fire ticks setOnFire starts count down each tick, so a burning entity burns out.
        if (this.fireTicks > 0) --this.fireTicks;
        // First-commit entities (the fish hook, particles) write their update as tick.
        tick();
    }

    public void setDead() {
        this.isDead = true;
    }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void moveEntity(double x, double y, double z) {
        setPosition(this.posX + x, this.posY + y, this.posZ + z);
        // As the game's move ends, each block the entity's box now touches is told of it.
        if (this.worldObj != null && this instanceof Entity2) {
            BoundingBox box = getEntityBoundingBox();
            for (int bx = MathHelper.floor_double(box.minX + 0.001D); bx <= MathHelper.floor_double(box.maxX - 0.001D); ++bx)
                for (int by = MathHelper.floor_double(box.minY + 0.001D); by <= MathHelper.floor_double(box.maxY - 0.001D); ++by)
                    for (int bz = MathHelper.floor_double(box.minZ + 0.001D); bz <= MathHelper.floor_double(box.maxZ - 0.001D); ++bz) {
                        BlockPosition pos = new BlockPosition(bx, by, bz);
                        BlockState state = this.worldObj.getBlockState(pos);
                        state.getBlock().onEntityCollidedWithBlock(this.worldObj, pos, state, (Entity2) this);
                    }
            // A step along the ground tells the block under the entity's feet it is walked on (the
            // redstone ore writes that hook as breakBlock with the entity).
            BlockPosition below = new BlockPosition(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY) - 1, MathHelper.floor_double(this.posZ));
            if (this instanceof Entity && (x != 0.0D || z != 0.0D)) this.worldObj.getBlockState(below).getBlock().breakBlock(this.worldObj, below, (Entity) this);
        }
    }

    // A new entity takes the next id of a count all entities share, so ids in a server world
    // (the wither's head targets, the dragon's parts) tell its entities apart.
    private static int nextEntityId;
    public int entityId = ++nextEntityId;
    public java.util.UUID entityUniqueID = java.util.UUID.randomUUID();
    public int getEntityId() { return this.entityId; }
    public ItemStack[] getEquipment() { return null; }
    public ItemStack getHeldItem() { return null; }
    public double serverPosX;
    public double serverPosY;
    public double serverPosZ;
    public Entity2[] getParts() { return null; }
    public Entity2 shootingEntity;
    public void setVelocity(double x, double y, double z) { this.motionX = x; this.motionY = y; this.motionZ = z; }
    public DataWatcher dataWatcher = new DataWatcher(this); // It knows its entity.
    public DataWatcher getDataWatcher() { return this.dataWatcher; }
    // The server's move goes on to setLerpedPosition, the same hook under the first-commit name.
    public void setPositionAndRotationDirect(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) { setLerpedPosition(x, y, z, yaw, pitch, increments, teleport); }
    public void performHurtAnimation() {}
    public Entity ridingEntity;
    // The mount is told its rider too (and a mount left loses it, if it is still its rider), as both links are read.
    public void mountEntity(RenderEntity entity) {
        if (this.ridingEntity != null && this.ridingEntity.riddenByEntity == this) this.ridingEntity.riddenByEntity = null;
        this.ridingEntity = entity instanceof Entity ? (Entity) entity : null;
        if (this.ridingEntity != null) this.ridingEntity.riddenByEntity = this instanceof Entity ? (Entity) this : null;
    }
    public java.util.UUID getUniqueID() { return this.entityUniqueID; }
    public float getEyeHeight() { return this.height * 0.85F; }
    // A box set for the entity (a hanging entity's, on its wall) is its box.
    private BoundingBox setBox;
    public BoundingBox getEntityBoundingBox() { if (setBox != null) return setBox; return new BoundingBox(posX - width / 2.0F, posY, posZ - width / 2.0F, posX + width / 2.0F, posY + height, posZ + width / 2.0F); }
    private boolean sneaking;
    public boolean isSneaking() { return this.sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) { setPositionAndRotation(x, y, z, yaw, pitch); }
    public java.util.Random rand = new java.util.Random();
    public boolean isBurning() { return this.fireTicks > 0; }
    public float getHeadYaw() { return this.rotationYaw; }
    public double getDistanceSq(RenderEntity arg) { return getDistanceSq(arg.posX, arg.posY, arg.posZ); }
    public double getDistanceSq(double a, double b, double c) { return distanceSquared(a, b, c); }
    /** Squared distance from this entity's position to the point. */
    public double distanceSquared(double a, double b, double c) { return (posX - a) * (posX - a) + (posY - b) * (posY - b) + (posZ - c) * (posZ - c); }
    public boolean velocityDirty;
    public boolean velocityChanged;
    public boolean forceSpawn;
    public PotionCloud getPotionCloud() { return null; }
    public int chunkX;
    public int chunkZ;
    public CartType getCartType() { return null; }
    public EnumArt art;
    public Entity riddenByEntity;
    private int fireTicks;
    public void setOnFire(int seconds) { this.fireTicks = seconds * 20; }
    public boolean isCollidedHorizontally;
    public boolean isCollidedVertically;
    public boolean isSilent() { return false; }
    public boolean isImmuneToExplosions() { return false; }
    public double getDistanceFromExplosion(double x, double y, double z) { return Math.sqrt(getDistanceSq(x, y, z)); }
    public boolean sprinting;
    public boolean isSprinting() { return this.sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isAlive() { return !isDead; }
    public boolean isInvisible() { return false; }
    // Within drawing range of the camera by the entity's own isInRangeToRenderDist on the squared distance.
    public boolean isWithinRange(double x, double y, double z) { return isInRangeToRenderDist(getDistanceSq(x, y, z)); }
    public IChatComponent getDisplayName() { return new ChatComponentText(getName()); }
    public boolean hasCustomName() { return this.customName != null && this.customName.length() > 0; }
    public boolean isAlwaysRenderNameTag() { return false; }
    public double getDistanceSqToEntity(RenderEntity arg) { return getDistanceSq(arg); }
    public float getBrightness(float brightness) { return 0.0F; }
    public int getBrightnessForRender(float f) { return 0; }
    // The unit vector along the entity's yaw and pitch (in degrees) that it looks along.
    public Vec3d getLook(float partialTicks) {
        double yaw = Math.toRadians(this.rotationYaw);
        double pitch = Math.toRadians(this.rotationPitch);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float getDistance(BlockPos arg) { return getDistance(arg.getX(), arg.getY(), arg.getZ()); }
    public float getDistance(double a, double b, double c) { return (float) Math.sqrt(getDistanceSq(a, b, c)); }
    public int getTickCount() { return this.ticksExisted; }
    public float walkSpeed;
    public boolean interact() { return false; }

    // Handed on to the entity's interact under its first-commit name (a player taking it).
    public boolean interact(Player player) {
        return player instanceof EntityPlayer && interact((EntityPlayer) player);
    }
    public void addVelocity(double x, double y, double z) { this.motionX += x; this.motionY += y; this.motionZ += z; }
    /** The entity kind's name, as no custom name is kept here. */
    public String getName() { return getClass().getSimpleName(); }
    public void applyEntityCollision(EntityLivingBase other) {}
    protected float getYOffset() { return 0.0F; }
    public boolean hasLight() { return false; }
    public int getId() { return this.entityId; }
    public boolean isEntityAlive() { return !isDead; }
    public BlockPos getPosition() { return new BlockPos(posX, posY, posZ); }
    public boolean isPlayerEntity() { return false; }
    public void setEntityId(int id) { this.entityId = id; }
    public boolean addedToChunk;
    public void setPosition(double x, double y, double z) { this.posX = x; this.posY = y; this.posZ = z; this.boundingBox = getEntityBoundingBox(); }
    public float getHeight() { return this.height; }
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    public float rotationYawOffset;
    public boolean isEnabled() { return false; }
    public double distanceTo(RenderEntity other) { return Math.sqrt(getDistanceSq(other)); }
    public boolean persistent;
    protected boolean canBeCollidedWith() { return false; }
    public float getCollisionBorderSize() { return 0.0F; }
    public boolean isSolid() { return false; }
    public boolean isLiving() { return false; }
    public void trample() {}
    public boolean ignoreFrustumCheck;
    public void setRotation(float yaw, float pitch) { this.rotationYaw = yaw; this.rotationPitch = pitch; }
    public float cameraX;
    public float cameraY;
    public float cameraZ;

    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    // An entity's sound is played by its world at the entity, unless it is silent.
    // An entity without the sound (a plain living entity's hurt sound is null) plays none.
    public void playSound(String sound, float volume, float pitch) {
        if (!isSilent() && sound != null) worldObj.playSoundAtEntity(this, sound, volume, pitch);
    }

    public boolean isRiding() {
        return this.ridingEntity != null;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    private String customName;

    public String getCustomName() {
        return this.customName;
    }

    public EntityItem dropItem(Item item, int amount) {
        return entityDropItem(new ItemStack(item, amount, 0), 0.0F);
    }

    public EntityItem dropItem(ItemStack stack, float offsetY) {
        return entityDropItem(stack, offsetY);
    }

    public EntityItem entityDropItem(ItemStack stack, float offsetY) {
        if (stack == null || stack.stackSize == 0) {
            return null;
        }
        EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY + (double) offsetY, this.posZ, stack);
        if (this.worldObj != null) {
            this.worldObj.spawnEntityInWorld(item);
        }
        return item;
    }

    public void clientUpdateEntityNBT(NBTTagCompound tag) {
    }

    // The explosion's two asks hand on to the names first-commit exploders override (with a BlockPosition).
    public float getExplosionResistance(Explosion explosion, World world, BlockPos pos, BlockState state) {
        return getExplosionResistance(explosion, world, new BlockPosition(pos), state);
    }

    public float getExplosionResistance(Explosion explosion, World world, BlockPosition pos, BlockState state) {
        return state == null || state.getBlock() == null ? 0.0F : state.getBlock().getExplosionResistance((Entity2) null);
    }

    public boolean shouldExplode(Explosion explosion, World world, BlockPos pos, BlockState state, float power) {
        return canExplosionDestroyBlock(explosion, world, new BlockPosition(pos), state, power);
    }

    public void handleStatusUpdate(byte id) {
    }

    // Every player may see the entity (its tracker asks this).
    public boolean isSpectatedBy(EntryHolder player) {
        return true;
    }

    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
    }

    public void setRotationYawHead(float yaw) {
    }

    public boolean interactAt(Player player, Vec3d target) {
        return false;
    }

    public double getDistanceSq(BlockPos pos) {
        double dx = this.posX - pos.getX();
        double dy = this.posY - pos.getY();
        double dz = this.posZ - pos.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    // The knot's use without a lead takes the knot away under this name (then lets go of
    // what it holds for a creative player), so the entity is removed.
    public void dropItem() {
        setDead();
    }

    // The saved values are also those the entity writes and reads under the other compound name.
    protected void writeEntityToNBT(NBTTagCompound tagCompound) { writeEntityToNBT(NBTTagCompound.asNbtCompound(tagCompound)); }
    protected void readEntityFromNBT(NBTTagCompound tagCompund) { readEntityFromNBT(NBTTagCompound.asNbtCompound(tagCompund)); }
    public void tick() {}
    public void dropCartAsItem(DamageSource damagesource) {}
    public void handleFallDamage(float distance, float damageMultiplier) {}
    public boolean canExplosionDestroyBlock(Explosion explosion, World world, BlockPosition pos,  BlockState item, float power) { return true; }
    public int getPackedLight(float partialTicks) { return getBrightnessForRender(partialTicks); }
    public void setEntityBoundingBox(BoundingBox box) { this.setBox = box; }
    public boolean isEntityInvulnerable(DamageSource source) { return false; }
    public void playBreakSound() {}
    public boolean positionChanged;
    public void init() {}
    public int age;
    public float particleGravity;
    public int ageLimit;
    public Random random = new Random();
    public boolean canCollide;
    public void renderParticle(VertexBuffer buffer, RenderEntity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}
    public float getBrightnessFactor(float partialTicks) { return 0.0F; }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected void entityInit() {}
    protected boolean isInRenderRange(double distance) { return true; }
    /** Moves and turns the entity at once to where the server puts it; an entity that glides there overrides this. */
    protected void setLerpedPosition(double x, double y, double z, float yaw, float pitch, int lerp, boolean angled) { setPosition(x, y, z); setRotation(yaw, pitch); }
    protected void writeEntityToNBT(NbtCompound tag) {}
    protected void readEntityFromNBT(NbtCompound tag) {}
    protected boolean hitEntity(Entity2 entityIn) { return false; }
    protected boolean canBeAttacked() { return false; }
    protected int getRenderPass() { return 0; }
    protected void doRender(BufferBuilder buffer, ViewEntity renderTo, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}
    protected void onUpdate(LivingEntity target) {}
    // The range hook under its other first-commit name; at any distance unless one says otherwise.
    protected boolean isInRangeToRenderDist(double distance) { return isInRenderRange(distance); }
    protected boolean isNbtValid(NBTTagCompound tag) { return false; }
    protected boolean interact(EntityPlayer player) { return false; }
    protected int getFXLayer() { return 0; }
    protected void renderParticle(VertexBuffer buffer, Entity2 entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {}
    protected void render(BufferBuilder buffer, Entity2 entity, float partialTicks, float rotationX, float rotationY, float rotationZ, float rotationXY, float rotationXZ) {}
    protected int getFxLayer() { return 0; }

    public void destroy() {
        setDead();
    }

    public Random getRandom() {
        return this.rand;
    }

    // The kept box moves with the position, as setPosition keeps it (BHop reads it after a server move).
    // The last tick's position is the place too, as the client's spawn of a player sets both.
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.posX = this.prevPosX = this.lastTickPosX = x;
        this.posY = this.prevPosY = this.lastTickPosY = y;
        this.posZ = this.prevPosZ = this.lastTickPosZ = z;
        this.rotationYaw = this.prevRotationYaw = yaw;
        this.rotationPitch = this.prevRotationPitch = pitch;
        this.boundingBox = getEntityBoundingBox();
    }
}
