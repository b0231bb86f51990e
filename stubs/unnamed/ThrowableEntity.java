// Stand-in for the game's thrown projectile base: keeps its thrower and start position, and flies a plain step each tick
// until it hits a block or a living entity (then its onImpact is called).
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
// The thrown projectile is one type under both names (NoRender takes out ProjectileEntity).
public abstract class ThrowableEntity extends ProjectileEntity {
    private LivingEntity thrower;

    public ThrowableEntity(BaseLevel world) {
        super(world);
    }

    public ThrowableEntity(BaseLevel world, LivingEntity thrower) {
        super(world);
        this.thrower = thrower;
        if (thrower != null) {
            // It starts at the thrower's eyes, moving along the thrower's look at getVelocity().
            setPosition(thrower.posX, thrower.posY + (double) thrower.getEyeHeight(), thrower.posZ);
            Vec3d look = thrower.getLook(1.0F);
            float velocity = getVelocity();
            setVelocity(look.xCoord * velocity, look.yCoord * velocity, look.zCoord * velocity);
        }
    }

    public ThrowableEntity(BaseLevel world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    // The ticks in which the thrower cannot be hit (a plain number).
    private static final int THROWER_SAFE_TICKS = 5;

    // One plain flight step. The path from here to here plus the motion is checked for the
    // nearest solid block (the world's ray trace) or living entity's box; a hit moves it there and calls onImpact,
    // otherwise it moves the whole way, its motion is slowed (a plain 0.99) and getGravityVelocity() is taken off motionY.
    @Override
    public void onUpdate() {
        super.onUpdate();
        Vec3 start = new Vec3(posX, posY, posZ);
        Vec3 end = new Vec3(posX + motionX, posY + motionY, posZ + motionZ);
        MovingObjectPosition hit = worldObj.rayTraceBlocks(start, end);
        double nearest = hit == null ? Double.MAX_VALUE : start.distanceSquared(hit.hitVec);
        // Entities are found by position, so the path's box is grown by a plain 2 to take in boxes it may meet.
        BoundingBox path = new BoundingBox(start.xCoord, start.yCoord, start.zCoord, end.xCoord, end.yCoord, end.zCoord).expand(2.0D, 2.0D, 2.0D);
        for (Object o : worldObj.getEntitiesWithinAABB(LivingEntity.class, path)) {
            LivingEntity entity = (LivingEntity) o;
            if (entity == thrower && ticksExisted <= THROWER_SAFE_TICKS) continue;
            MovingObjectPosition met = entity.getEntityBoundingBox().calculateIntercept(start, end);
            if (met != null && start.distanceSquared(met.hitVec) < nearest) {
                nearest = start.distanceSquared(met.hitVec);
                hit = new MovingObjectPosition(entity);
                hit.hitVec = met.hitVec;
            }
        }
        if (hit != null) {
            setPosition(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
            onImpact(hit);
            return;
        }
        setPosition(end.xCoord, end.yCoord, end.zCoord);
        motionX *= 0.99D;
        motionY *= 0.99D;
        motionZ *= 0.99D;
        motionY -= (double) getGravityVelocity();
    }

    public LivingEntity getThrower() {
        return thrower;
    }

    // The one behind the hit the egg credits (getSpeedSource) is the thrower under another name.
    public EntityLivingBase getSpeedSource() {
        return thrower;
    }

    protected float getGravityVelocity() {
        return 0.0F;
    }

    protected float getVelocity() {
        return 0.0F;
    }

    protected float getYOffset() {
        return 0.0F;
    }

    /** What happens where it hits; nothing here (made a plain hook so a subclass that handles the hit in another hook compiles). */
    protected void onImpact(MovingObjectPosition hit) {
        // The egg writes its impact as onUpdate of a living entity whose revengeTarget is the one hit.
        LivingEntity at = new LivingEntity(worldObj);
        at.revengeTarget = (LivingEntity) hit.entityHit;
        onUpdate(at);
    }

    public void readEntityFromNBT(NBTTagCompound tag) {
    }

    public void writeEntityToNBT(NBTTagCompound tag) {
    }
}
