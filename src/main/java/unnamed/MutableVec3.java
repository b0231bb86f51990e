/*
 * Holds a position plus yaw and pitch that are changed in place. Every setter and add/subtract
 * call returns the same instance, so calls can be chained. A caller holding a reference sees each
 * change, and no copy is made. It converts to and from BlockPosition using only x, y and z, and it
 * can look up the block at its current coordinates in the world from WorldHelper.
 */
package unnamed;

public class MutableVec3 {
    private double x, y, z;
    private float yaw, pitch;

    public MutableVec3(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public MutableVec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = 0;
        this.pitch = 0;
    }

    /**
     * Integer coordinates are widened to double, and orientation starts at zero as in the other
     * short constructor.
     */
    public MutableVec3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = 0;
        this.pitch = 0;
    }

    /**
     * Changes this object rather than making a new one, so p.add(1,0,0).add(0,2,0) moves p by
     * (1,2,0).
     */
    public MutableVec3 add(int x, int y, int z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public MutableVec3 add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public MutableVec3 subtract(int x, int y, int z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    public MutableVec3 subtract(double x, double y, double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    /**
     * Builds a BlockPosition from the current coordinates on each call, then returns the block of
     * the world's state there, so the result follows later moves.
     */
    public Block toVec3() {
        return WorldHelper.getWorld().getBlockState(toImmutable()).getBlock();
    }

    public double getX() {
        return x;
    }

    public MutableVec3 setX(double x) {
        this.x = x;
        return this;
    }

    public double getY() {
        return y;
    }

    public MutableVec3 setY(double y) {
        this.y = y;
        return this;
    }

    public double getZ() {
        return z;
    }

    public MutableVec3 setZ(double z) {
        this.z = z;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public MutableVec3 setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getPitch() {
        return pitch;
    }

    public MutableVec3 setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    /**
     * The result has zero yaw and pitch, because BlockPosition carries no orientation.
     */
    public static MutableVec3 fromImmutable(BlockPosition vec3i) {
        return new MutableVec3(vec3i.getX(), vec3i.getY(), vec3i.getZ());
    }

    /**
     * Yaw and pitch are dropped; only x, y and z go into the BlockPosition.
     */
    public BlockPosition toImmutable() {
        return new BlockPosition(getX(), getY(), getZ());
    }
}
