// Stand-in for the game's head-turning helper of a mob: keeps the point to look at and the turn speeds.
package unnamed;

public class LookHelper {
    protected final Mob mob;
    protected float deltaLookYaw;
    protected float deltaLookPitch;
    protected boolean isLooking;
    protected double posX;
    protected double posY;
    protected double posZ;

    public LookHelper(Mob mob) {
        this.mob = mob;
    }

    public void setLookPosition(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    public void setLookPositionWithEntity(Entity2 entity, float deltaYaw, float deltaPitch) {
        setLookPosition(entity.posX, entity.posY + entity.height, entity.posZ, deltaYaw, deltaPitch);
    }

    public void setLookPosition(Entity2 entity, float deltaYaw, float deltaPitch) {
        setLookPositionWithEntity(entity, deltaYaw, deltaPitch);
    }

    public void lookAt(Entity2 entity, float deltaYaw, float deltaPitch) {
        setLookPositionWithEntity(entity, deltaYaw, deltaPitch);
    }

    public void reset() {
        this.isLooking = false;
    }

    /**
     * Empty in this stub, unlike the game's look helper, which turns the mob's head toward the
     * kept point on each update.
     */
    public void onUpdateLook() {
    }
}
