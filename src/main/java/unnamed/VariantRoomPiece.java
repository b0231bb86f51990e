/*
 * Builds one eight-by-eight maze room whose inner layout is one of three variants, picked once at
 * construction. The surrounding node says which sides connect and whether a floor or top cap is
 * needed. place draws the chosen layout in local coordinates 0 to 7 across and 1 to 3 high. Each
 * side is then either opened or closed from the node's connected flags, and an optional two-by-two
 * center column is drawn last. The SOUTH, NORTH, WEST and EAST flags match the z=0, z=7, x=0 and
 * x=7 edges, in that order.
 */
package unnamed;

import java.util.Random;

public class VariantRoomPiece extends MazePassage {
    /**
     * Layout selector, 0, 1 or 2, read only by place; it must stay in that range, because any
     * other value draws neither a layout nor any side walls.
     */
    private int variant;
    private static final String typeId = "CL_00001975";

    /**
     * Leaves variant at Java's default of 0, so place draws the first layout unless variant is
     * given a value before then.
     */
    public VariantRoomPiece() { super(); }

    public VariantRoomPiece(Direction direction, RouteNode node, Random random) {
        super(1, direction, node, 1, 1, 1);
        // nextInt(3) gives 0, 1 or 2 with equal odds, and it uses up one value from the
        // construction random, not from the random later passed to place.
        this.variant = random.nextInt(3);
    }

    /**
     * Always returns true; every block call passes box along, and later calls overwrite earlier
     * ones at shared positions, so the order of steps below decides which block type ends up in
     * each cell.
     */
    @Override
    public boolean place(BaseLevel world, Random random, StructureBoundingBox box) {
        // Integer division makes this true exactly when weight is 25 or more: 24 / 25 is 0 and
        // skips the floor, while 25 / 25 is 1 and draws it, passing on whether the room connects
        // downward.
        if (this.node.weight / 25 > 0) {
            this.generateDefaultFloor(world, box, 0, 0, this.node.connected[Direction.DOWN.getIndex()]);
        }
        // With no neighbor above, layer 4 is filled over the interior 1..6 in x and z, closing the
        // top while leaving the outer ring at 0 and 7 untouched.
        if (this.node.neighbors[Direction.UP.getIndex()] == null) {
            this.fillWithBlock(world, box, 1, 4, 1, 6, 4, 6, this.pillarBlock);
        }
        // The flag is settled before any drawing happens. Short-circuiting means variant 0 never
        // calls nextBoolean, so it uses up no random value here. A center column also needs
        // neither vertical link and at least two connected sides: for example, variant 2 with only
        // NORTH and EAST connected and a true coin flip gives true.
        boolean hasCenter = variant != 0 && random.nextBoolean() && !this.node.connected[Direction.DOWN.getIndex()]
                && !this.node.connected[Direction.UP.getIndex()] && this.node.countConnected() > 1;
        // Variant 0 builds four solid three-by-three corner blocks with wall at y1 and y3, pillar
        // on the two outer faces at y2 and cornerBlock at the inner center. Each mid-side gap at
        // 3..4 is then filled below.
        if (variant == 0) {
            this.fillWithBlocks(world, box, 0, 1, 0, 2, 1, 2, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 0, 3, 0, 2, 3, 2, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 0, 2, 0, 0, 2, 2, this.pillarBlock, this.pillarBlock, false);
            this.fillWithBlocks(world, box, 1, 2, 0, 2, 2, 0, this.pillarBlock, this.pillarBlock, false);
            this.setBlockState(world, this.cornerBlock, 1, 2, 1, box);
            this.fillWithBlocks(world, box, 5, 1, 0, 7, 1, 2, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 5, 3, 0, 7, 3, 2, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 7, 2, 0, 7, 2, 2, this.pillarBlock, this.pillarBlock, false);
            this.fillWithBlocks(world, box, 5, 2, 0, 6, 2, 0, this.pillarBlock, this.pillarBlock, false);
            this.setBlockState(world, this.cornerBlock, 6, 2, 1, box);
            this.fillWithBlocks(world, box, 0, 1, 5, 2, 1, 7, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 0, 3, 5, 2, 3, 7, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 0, 2, 5, 0, 2, 7, this.pillarBlock, this.pillarBlock, false);
            this.fillWithBlocks(world, box, 1, 2, 7, 2, 2, 7, this.pillarBlock, this.pillarBlock, false);
            this.setBlockState(world, this.cornerBlock, 1, 2, 6, box);
            this.fillWithBlocks(world, box, 5, 1, 5, 7, 1, 7, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 5, 3, 5, 7, 3, 7, this.wallBlock, this.wallBlock, false);
            this.fillWithBlocks(world, box, 7, 2, 5, 7, 2, 7, this.pillarBlock, this.pillarBlock, false);
            this.fillWithBlocks(world, box, 5, 2, 7, 6, 2, 7, this.pillarBlock, this.pillarBlock, false);
            this.setBlockState(world, this.cornerBlock, 6, 2, 6, box);
            // An open side gets only a one-deep lintel at y3, leaving a two-high doorway; a closed
            // side gets a two-deep wall at y1 and y3 with pillar only on the outer face at y2.
            if (this.node.connected[Direction.SOUTH.getIndex()]) {
                fillWithBlocks(world, box, 3, 3, 0, 4, 3, 0, this.wallBlock, this.wallBlock, false);
            } else {
                fillWithBlocks(world, box, 3, 3, 0, 4, 3, 1, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 3, 2, 0, 4, 2, 0, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 3, 1, 0, 4, 1, 1, this.wallBlock, this.wallBlock, false);
            }
            if (this.node.connected[Direction.NORTH.getIndex()]) {
                fillWithBlocks(world, box, 3, 3, 7, 4, 3, 7, this.wallBlock, this.wallBlock, false);
            } else {
                fillWithBlocks(world, box, 3, 3, 6, 4, 3, 7, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 3, 2, 7, 4, 2, 7, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 3, 1, 6, 4, 1, 7, this.wallBlock, this.wallBlock, false);
            }
            if (this.node.connected[Direction.WEST.getIndex()]) {
                fillWithBlocks(world, box, 0, 3, 3, 0, 3, 4, this.wallBlock, this.wallBlock, false);
            } else {
                fillWithBlocks(world, box, 0, 3, 3, 1, 3, 4, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 0, 2, 3, 0, 2, 4, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 0, 1, 3, 1, 1, 4, this.wallBlock, this.wallBlock, false);
            }
            if (this.node.connected[Direction.EAST.getIndex()]) {
                this.fillWithBlocks(world, box, 7, 3, 3, 7, 3, 4, this.wallBlock, this.wallBlock, false);
            } else {
                fillWithBlocks(world, box, 6, 3, 3, 7, 3, 4, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 7, 2, 3, 7, 2, 4, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 6, 1, 3, 7, 1, 4, this.wallBlock, this.wallBlock, false);
            }
        } else if (variant == 1) {
            fillWithBlocks(world, box, 2, 1, 2, 2, 3, 2, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 2, 1, 5, 2, 3, 5, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 5, 1, 5, 5, 3, 5, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 5, 1, 2, 5, 3, 2, this.wallBlock, this.wallBlock, false);
            setBlockState(world, this.cornerBlock, 2, 2, 2, box);
            setBlockState(world, this.cornerBlock, 2, 2, 5, box);
            setBlockState(world, this.cornerBlock, 5, 2, 5, box);
            setBlockState(world, this.cornerBlock, 5, 2, 2, box);
            // Each corner gets an L of wall over y1..3, and the eight pillar calls that follow
            // replace its two arms at y2, while the corner cell itself stays wall.
            fillWithBlocks(world, box, 0, 1, 0, 1, 3, 0, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 0, 1, 1, 0, 3, 1, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 0, 1, 7, 1, 3, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 0, 1, 6, 0, 3, 6, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 6, 1, 7, 7, 3, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 7, 1, 6, 7, 3, 6, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 6, 1, 0, 7, 3, 0, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 7, 1, 1, 7, 3, 1, this.wallBlock, this.wallBlock, false);
            setBlockState(world, this.pillarBlock, 1, 2, 0, box);
            setBlockState(world, this.pillarBlock, 0, 2, 1, box);
            setBlockState(world, this.pillarBlock, 1, 2, 7, box);
            setBlockState(world, this.pillarBlock, 0, 2, 6, box);
            setBlockState(world, this.pillarBlock, 6, 2, 7, box);
            setBlockState(world, this.pillarBlock, 7, 2, 6, box);
            setBlockState(world, this.pillarBlock, 6, 2, 0, box);
            setBlockState(world, this.pillarBlock, 7, 2, 1, box);
            // Only closed sides are filled, across 1..6 in wall, pillar and wall bands; an open
            // side keeps a six-wide, three-high gap between the corner L shapes.
            if (!this.node.connected[Direction.SOUTH.getIndex()]) {
                fillWithBlocks(world, box, 1, 3, 0, 6, 3, 0, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 1, 2, 0, 6, 2, 0, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 1, 1, 0, 6, 1, 0, this.wallBlock, this.wallBlock, false);
            }
            if (!this.node.connected[Direction.NORTH.getIndex()]) {
                fillWithBlocks(world, box, 1, 3, 7, 6, 3, 7, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 1, 2, 7, 6, 2, 7, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 1, 1, 7, 6, 1, 7, this.wallBlock, this.wallBlock, false);
            }
            if (!this.node.connected[Direction.WEST.getIndex()]) {
                fillWithBlocks(world, box, 0, 3, 1, 0, 3, 6, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 0, 2, 1, 0, 2, 6, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 0, 1, 1, 0, 1, 6, this.wallBlock, this.wallBlock, false);
            }
            if (!this.node.connected[Direction.EAST.getIndex()]) {
                fillWithBlocks(world, box, 7, 3, 1, 7, 3, 6, this.wallBlock, this.wallBlock, false);
                fillWithBlocks(world, box, 7, 2, 1, 7, 2, 6, this.pillarBlock, this.pillarBlock, false);
                fillWithBlocks(world, box, 7, 1, 1, 7, 1, 6, this.wallBlock, this.wallBlock, false);
            }
        } else if (variant == 2) {
            fillWithBlocks(world, box, 0, 1, 0, 0, 1, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 7, 1, 0, 7, 1, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 1, 1, 0, 6, 1, 0, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 1, 1, 7, 6, 1, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 0, 2, 0, 0, 2, 7, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 7, 2, 0, 7, 2, 7, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 1, 2, 0, 6, 2, 0, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 1, 2, 7, 6, 2, 7, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 0, 3, 0, 0, 3, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 7, 3, 0, 7, 3, 7, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 1, 3, 0, 6, 3, 0, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 1, 3, 7, 6, 3, 7, this.wallBlock, this.wallBlock, false);
            // A two-wide, two-high patch of ceilingBlock marks the middle of each side; the
            // connected checks below then overwrite a marked patch with doorBlock, so these fills
            // must come first.
            fillWithBlocks(world, box, 0, 1, 3, 0, 2, 4, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 7, 1, 3, 7, 2, 4, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 3, 1, 0, 4, 2, 0, this.ceilingBlock, this.ceilingBlock, false);
            fillWithBlocks(world, box, 3, 1, 7, 4, 2, 7, this.ceilingBlock, this.ceilingBlock, false);
            if (node.connected[Direction.SOUTH.getIndex()]) {
                fillWithBlocks(world, box, 3, 1, 0, 4, 2, 0, this.doorBlock, this.doorBlock, false);
            }
            if (node.connected[Direction.NORTH.getIndex()]) {
                fillWithBlocks(world, box, 3, 1, 7, 4, 2, 7, this.doorBlock, this.doorBlock, false);
            }
            if (node.connected[Direction.WEST.getIndex()]) {
                fillWithBlocks(world, box, 0, 1, 3, 0, 2, 4, this.doorBlock, this.doorBlock, false);
            }
            if (node.connected[Direction.EAST.getIndex()]) {
                fillWithBlocks(world, box, 7, 1, 3, 7, 2, 4, this.doorBlock, this.doorBlock, false);
            }
        }
        // Drawn last over the central 3..4 square in wall, pillar and wall layers. It can only
        // happen for variants 1 and 2, whose layouts leave that square empty.
        if (hasCenter) {
            fillWithBlocks(world, box, 3, 1, 3, 4, 1, 4, this.wallBlock, this.wallBlock, false);
            fillWithBlocks(world, box, 3, 2, 3, 4, 2, 4, this.pillarBlock, this.pillarBlock, false);
            fillWithBlocks(world, box, 3, 3, 3, 4, 3, 4, this.wallBlock, this.wallBlock, false);
        }
        return true;
    }
}
