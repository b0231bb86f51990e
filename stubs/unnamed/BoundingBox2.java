// Stand-in for the game's integer box of a structure piece: keeps its two corners and answers the
// plain questions about them (inside, intersects, size, centre).
package unnamed;

public class BoundingBox2 {
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public BoundingBox2(int[] corners) {
        if (corners.length == 6) {
            this.minX = corners[0];
            this.minY = corners[1];
            this.minZ = corners[2];
            this.maxX = corners[3];
            this.maxY = corners[4];
            this.maxZ = corners[5];
        }
    }

    public BoundingBox2(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * A box of the given size, moved by the offset from (x, y, z); the local x and z run along the
     * facing (NORTH runs toward lower z, WEST and EAST swap the two axes).
     */
    public static StructureBoundingBox createComponentBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        if (facing != null) {
            switch (facing) {
                case NORTH:
                    return new StructureBoundingBox(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + offZ);
                case SOUTH:
                    return new StructureBoundingBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
                case WEST:
                    return new StructureBoundingBox(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
                case EAST:
                    return new StructureBoundingBox(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
                default:
                    break;
            }
        }
        return new StructureBoundingBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
    }

    /** The box between two corners given in any order. */
    public static StructureBoundingBox createBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        return new StructureBoundingBox(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
    }

    public boolean intersectsWith(BoundingBox2 other) {
        return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ && this.minZ <= other.maxZ && this.maxY >= other.minY && this.minY <= other.maxY;
    }

    public boolean isVecInside(Vec3i pos) {
        return pos.getX() >= this.minX && pos.getX() <= this.maxX && pos.getZ() >= this.minZ && pos.getZ() <= this.maxZ && pos.getY() >= this.minY && pos.getY() <= this.maxY;
    }

    public boolean isInside(Vec3i pos) {
        return isVecInside(pos);
    }

    /** For a box argument: whether the two boxes overlap. */
    public boolean isInside(BoundingBox2 other) {
        return intersectsWith(other);
    }

    public boolean contains(Vec3i pos) {
        return isVecInside(pos);
    }

    public boolean isVectorInside(Vec3i pos) {
        return isVecInside(pos);
    }

    public void offset(int dx, int dy, int dz) {
        this.minX += dx;
        this.minY += dy;
        this.minZ += dz;
        this.maxX += dx;
        this.maxY += dy;
        this.maxZ += dz;
    }

    public int getXSize() {
        return this.maxX - this.minX + 1;
    }

    public int getYSize() {
        return this.maxY - this.minY + 1;
    }

    public int getZSize() {
        return this.maxZ - this.minZ + 1;
    }

    public Vec3i getCenter() {
        return new Vec3i(this.minX + (this.maxX - this.minX + 1) / 2, this.minY + (this.maxY - this.minY + 1) / 2, this.minZ + (this.maxZ - this.minZ + 1) / 2);
    }

    public int[] toNbtArray() {
        return new int[] {this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ};
    }
}
