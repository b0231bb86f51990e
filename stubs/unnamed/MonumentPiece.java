// Stand-in for the game's room-graph structure piece: keeps its facing, its route node, the block
// states its subclasses fill with, and maps local coordinates through the piece base.
package unnamed;

public class MonumentPiece extends StructureComponent {
    /** Room grid: 5 wide (x), 5 deep (z), 3 high (y). */
    protected static final int oceanRoomLayout_entryIndex = oceanRoomLayout_roomIndex(2, 0, 0);
    protected static final int oceanRoomLayout_topIndex = oceanRoomLayout_roomIndex(2, 2, 0);
    protected static final int oceanRoomLayout_sideIndexA = oceanRoomLayout_roomIndex(0, 1, 0);
    protected static final int oceanRoomLayout_sideIndexB = oceanRoomLayout_roomIndex(4, 1, 0);

    protected Direction facing;
    protected RouteNode node;
    protected RouteNode routeNode;

    /** The blocks the pieces build with: a plain block of its own where the name names one, else the wall block. */
    protected BlockState wallBlock = Blocks.wallBlock.getDefaultState();
    protected BlockState floorBlock = Blocks.floorBlock.getDefaultState();
    protected BlockState lampBlock = Blocks.lampBlock.getDefaultState();
    protected BlockState airBlock = Blocks.AIR.getDefaultState();
    protected BlockState wall = Blocks.wall.getDefaultState();
    protected BlockState pane = Blocks.GLASS_PANE.getDefaultState();
    protected BlockState planks = Blocks.PLANKS.getDefaultState();
    protected BlockState log = Blocks.LOG.getDefaultState();
    protected BlockState fence = Blocks.OAK_FENCE.getDefaultState();
    protected BlockState doorBlock = wallBlock, pillarBlock = wallBlock, roofBlock = wallBlock, ceilingBlock = wallBlock,
        cornerBlock = wallBlock, outerBlock = wallBlock, sideBlock = wallBlock, doorState = wallBlock, pillarState = wallBlock,
        wallState = wallBlock, brickBlock = wallBlock, accentBlock = wallBlock, beam = wallBlock, frame = wallBlock, table = wallBlock;

    public MonumentPiece() {
    }

    public MonumentPiece(int type) {
        super(type);
    }

    /** Keeps the facing and node; the piece's box spans the given number of rooms from the node's room. */
    public MonumentPiece(int type, Direction facing, RouteNode node, int roomsX, int roomsY, int roomsZ) {
        super(type);
        this.facing = facing;
        this.orientation = facing;
        this.node = node;
        this.routeNode = node;
        // The node's weight is its room index (floor * 25 + z * 5 + x); a room is 8 x 4 x 8 blocks. The box is in
        // the layout's room-grid frame, which the layout piece then moves to its world position.
        int x0 = node.weight % 5 * 8, z0 = node.weight / 5 % 5 * 8, y0 = node.weight / 25 * 4;
        int x1 = x0 + roomsX * 8 - 1, z1 = z0 + roomsZ * 8 - 1, y1 = y0 + roomsY * 4 - 1;
        if (facing == Direction.NORTH) this.boundingBox = new StructureBoundingBox(x0, y0, -z1, x1, y1, -z0);
        else if (facing == Direction.SOUTH) this.boundingBox = new StructureBoundingBox(x0, y0, z0, x1, y1, z1);
        else if (facing == Direction.WEST) this.boundingBox = new StructureBoundingBox(-z1, y0, x0, -z0, y1, x1);
        else this.boundingBox = new StructureBoundingBox(z0, y0, x0, z1, y1, x1);
    }

    protected static int oceanRoomLayout_roomIndex(int x, int y, int z) {
        return y * 25 + z * 5 + x;
    }

    public BoundingBox2 getDefinition() {
        return this.boundingBox;
    }

    protected int computeX(int x, int z) {
        return getXWithOffset(x, z);
    }

    protected int computeY(int y) {
        return getYWithOffset(y);
    }

    protected int computeZ(int x, int z) {
        return getZWithOffset(x, z);
    }

    /** Whether the given local rectangle, mapped into world coordinates, overlaps the box. */
    protected boolean intersects(BoundingBox2 box, int minX, int minZ, int maxX, int maxZ) {
        int x1 = getXWithOffset(minX, minZ);
        int z1 = getZWithOffset(minX, minZ);
        int x2 = getXWithOffset(maxX, maxZ);
        int z2 = getZWithOffset(maxX, maxZ);
        return box.intersectsWith(new BoundingBox2(Math.min(x1, x2), box.minY, Math.min(z1, z2), Math.max(x1, x2), box.maxY, Math.max(z1, z2)));
    }

    protected void fillColumnDown(BaseLevel world, BlockState state, int x, int y, int z, BoundingBox2 box) {
        fillColumnDownWhileAir(world, state, x, y, z, box);
    }

    protected void setBlockState(BaseLevel world, BlockState state, int x, int y, int z, BoundingBox2 box) {
        placeBlock(world, state, x, y, z, box);
    }

    protected void fillWithBlock(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState state) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
    }

    protected void fillWithBlocks(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState state) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
    }

    protected void fillArea(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState state) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
    }

    protected void fillBlocks(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState state) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
    }

    protected void fillBlocks(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outer, BlockState inner, boolean containsAir) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outer, inner, containsAir);
    }

    protected void fillBlocksWithEdges(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outer, BlockState inner, boolean containsAir) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outer, inner, containsAir);
    }

    protected void fillWithMetadata(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outer, BlockState inner, boolean containsAir) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outer, inner, containsAir);
    }

    protected void addBlock(BaseLevel world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outer, BlockState inner, boolean containsAir) {
        fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outer, inner, containsAir);
    }

    /** Floor of one room cell at local (x, z); the base lays nothing. */
    protected void placeDoorway(BaseLevel world, BoundingBox2 box, int x, int z, boolean open) {
    }

    protected void fillFloor(BaseLevel world, BoundingBox2 box, int x, int z, boolean open) {
        placeDoorway(world, box, x, z, open);
    }

    protected void fillColumnToGround(BaseLevel world, BoundingBox2 box, int x, int z, boolean open) {
        placeDoorway(world, box, x, z, open);
    }

    protected void generateDefaultFloor(BaseLevel world, BoundingBox2 box, int x, int z, boolean open) {
        placeDoorway(world, box, x, z, open);
    }
}
