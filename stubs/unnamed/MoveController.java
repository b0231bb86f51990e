// Stand-in for the game's movement helper of a mob: keeps the spot to move to, the speed and whether a move is pending.
package unnamed;

public class MoveController {
    protected final Mob mob;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected double speed;
    protected boolean update;

    public MoveController(Mob mob) {
        this.mob = mob;
        this.posX = mob.posX;
        this.posY = mob.posY;
        this.posZ = mob.posZ;
    }

    public boolean isUpdating() {
        return update;
    }

    public double getSpeed() {
        return speed;
    }

    public void setMoveTo(double x, double y, double z, double speed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
        this.update = true;
    }

    public double getX() {
        return posX;
    }

    public double getY() {
        return posY;
    }

    public double getZ() {
        return posZ;
    }

    /** A pending move turns the mob to face the spot and sets its forward input to the speed times its movement speed; else the input is cleared. */
    public void onUpdateMove() {
        mob.moveForward = 0.0F;
        if (this.update && (posX - mob.posX) * (posX - mob.posX) + (posZ - mob.posZ) * (posZ - mob.posZ) > 1.0E-7D) {
            mob.rotationYaw = (float) Math.toDegrees(Math.atan2(posZ - mob.posZ, posX - mob.posX)) - 90.0F;
            mob.moveForward = (float) (speed * mob.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue());
        }
        this.update = false;
    }
}
