// Stand-in for the game's world border: a square with a centre and a side length; a block is inside when it lies within it.
package unnamed;

public class WorldBorder {
    private double centerX;
    private double centerZ;
    private double diameter = 60000000.0D;

    public void setCenter(double x, double z) {
        this.centerX = x;
        this.centerZ = z;
    }

    /** Sets the side length at once (no gradual change in the stand-in). */
    public void setTransition(double diameter) {
        this.diameter = diameter;
    }
    public double minX() { return centerX - diameter / 2.0D; }
    public double maxX() { return centerX + diameter / 2.0D; }
    public double minZ() { return centerZ - diameter / 2.0D; }
    public double maxZ() { return centerZ + diameter / 2.0D; }

    /** Whether the block's column overlaps the square. */
    public boolean isInside(BlockPos pos) {
        return pos.getX() + 1 > minX() && pos.getX() < maxX() && pos.getZ() + 1 > minZ() && pos.getZ() < maxZ();
    }
}
