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

    public void setMoveTo() {
        this.update = false;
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

    public void onUpdateMove() {
        this.update = false;
    }
}
