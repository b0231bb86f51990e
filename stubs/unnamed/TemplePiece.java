// Stand-in for the game's temple piece base: keeps the temple's size and offers the piece helpers
// under the names temple pieces use.
package unnamed;

import java.util.List;
import java.util.Random;

public class TemplePiece extends StructureComponent {
    protected int width;
    protected int height;
    protected int depth;

    public TemplePiece() {
    }

    /** A box of the given size at (x, y, z), facing a random horizontal direction. */
    public TemplePiece(Random random, int x, int y, int z, int width, int height, int depth) {
        super(0);
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.orientation = Direction.HORIZONTALS[random.nextInt(Direction.HORIZONTALS.length)];
        this.boundingBox = StructureBoundingBox.createComponentBox(x, y, z, 0, 0, 0, width, height, depth, this.orientation);
    }

    /** The base has no ground search, so every site is accepted. */
    protected boolean isValidSite(BaseLevel world, BoundingBox2 box, int yOffset) {
        return true;
    }

    protected int getMetaOffset(Block block, int meta) {
        return getRotatedIndex(block, meta);
    }

    protected void fillRandomBlocks(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean containsAir, Random random, BlockSelector selector) {
        fillWithRandomizedBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, containsAir, random, selector);
    }

    protected void fillAir(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        fillWithAir(world, box, minX, minY, minZ, maxX, maxY, maxZ);
    }

    protected boolean placeDispenser(World world, BoundingBox2 box, Random random, int x, int y, int z, int facing, List loot, int count) {
        return placeDispenserWithLoot(world, box, random, x, y, z, facing, loot, count);
    }

    protected boolean placeChest(BaseLevel world, BoundingBox2 box, Random random, int x, int y, int z, List loot, int count) {
        return placeChestWithLoot(world, box, random, x, y, z, loot, count);
    }
}
