// Stand-in for the game's structure box under a second name: the same integer box, with the
// factory names its callers use.
package unnamed;

public class StructureBoundingBox extends BoundingBox2 {
    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        super(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static StructureBoundingBox getComponentToAddBoundingBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }

    public static StructureBoundingBox createBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }

    public static StructureBoundingBox createOriented(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }

    public static StructureBoundingBox computeBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }

    public static StructureBoundingBox createBoundingBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }

    public static StructureBoundingBox createRotated(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction facing) {
        return createComponentBox(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, facing);
    }
}
