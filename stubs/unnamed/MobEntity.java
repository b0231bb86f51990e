// Stand-in for the game's AI-driven mob under another name; the static armor lookup is the mob's.
package unnamed;

// A mob, so it carries the marker of those sent to clients as mobs (CreatureEntity), as Creature does.
public abstract class MobEntity extends Mob implements CreatureEntity {
    /** Steps left to reach the position and rotation the server sent, and that target. */
    public int segmentsLeft;
    public double pathX;
    public double pathY;
    public double pathZ;
    public double pathYaw;
    public double pathPitch;
    /** Turning speed of a mob that steers itself in the air. */
    public float yawVelocity;
    /** Tick counter a boss mob keeps for its healing. */
    public int healingCrystalTimer;
    // The dragon's healing counts its ticks by ticksExisted, the counter the wither's healing reads.
    public MobEntity(BaseLevel world) {
        super(world);
    }

    public static int getArmorPosition(ItemStack stack) {
        return Mob.getArmorSlot(stack);
    }

    // The mob's age: its despawn count (ageTicks), which a player within 32 blocks holds at zero.
    public int getAge() {
        return ageTicks;
    }

    public java.util.Random getRandom() {
        return rand;
    }

    public void setVelocity(float x, float y, float z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    public boolean isMoving() {
        return motionX != 0.0D || motionY != 0.0D || motionZ != 0.0D;
    }

    /** Per-tick movement hook of a mob that moves itself; one that does not goes to where the server moved it at once. */
    public void updateMovement() {
        if (segmentsLeft > 0) { segmentsLeft = 0; setPosition(pathX, pathY, pathZ); setRotation((float) pathYaw, (float) pathPitch); }
    }

    // Where the server moves the mob, and in how many steps, is kept for its movement step.
    @Override
    protected void setLerpedPosition(double x, double y, double z, float yaw, float pitch, int lerp, boolean angled) {
        pathX = x; pathY = y; pathZ = z; pathYaw = yaw; pathPitch = pitch; segmentsLeft = lerp;
    }

    // The living update goes on to the mob's own movement step, the same tick part under its first-commit name.
    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        updateMovement();
    }

    /** Per-tick AI hook; nothing here. */
    public void updateAI() {
    }

    /** Damage taken through one part of a many-part mob; not taken here. */
    public boolean attackEntityFromPart(DragonPart part, DamageSource source, float damage) {
        return false;
    }

    protected void onDeathUpdate() {
    }

    // Once its health is gone, the mob's base tick is its death step, as in the game's living tick.
    @Override
    public void onEntityBaseTick() {
        super.onEntityBaseTick();
        if (getHealth() <= 0.0F) onDeathUpdate();
    }

    protected void dropEquipment() {
    }

    // Whether the mob may despawn, under the name the dragon answers it (never); else as the mob's base says.
    public boolean canDespawn2() {
        return super.canDespawn();
    }

    @Override
    protected boolean canDespawn() { return canDespawn2(); }

    /** The world the mob's fight takes place in: its own. */
    public BaseLevel getFightManager() {
        return worldObj;
    }

    /** The world-update hook of a mob that takes part in the world's own update; nothing is done. */
    public boolean update(WorldInfo worldInfo, Difficulty difficulty, float value) {
        return false;
    }

    /** The range and message of a mob's ranged attack; none is set here. */
    public float getMinRange() {
        return 0.0F;
    }

    public float getMaxRange() {
        return 0.0F;
    }

    public ChatComponent getAttackMessage() {
        return null;
    }
}
