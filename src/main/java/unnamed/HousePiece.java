/*
 * Lays out a two-cell room, eight blocks wide (x 0 to 7) and sixteen deep (z 0 to 15), in local
 * coordinates. z 0 to 7 belong to this node, and z 8 to 15 belong to its neighbour in the NORTH
 * direction. Ceilings, the supports below and the doorways depend on the two nodes' neighbour and
 * connection flags. Everything else is a fixed shell with a central pillared block.
 */
package unnamed;

import java.util.Random;

/**
 * Structure piece spanning this node and its northern neighbour, built from walls, floors and doorways.
 */
public class HousePiece extends MazePassage {

    private static final String LAYOUT_ID = "CL_00001979";

    public HousePiece() {

    }

    public HousePiece(Direction direction, RouteNode node, Random random) {

        super(1, direction, node, 1, 1, 2);
    }

    @Override
    public boolean postProcess(World world, Random random, StructureBoundingBox bounds) {
        // Despite its name, south holds the NORTH neighbour, which supplies the far half's flags.
        // It must be non-null or the calls below throw.
        RouteNode south = this.node.neighbors[Direction.NORTH.getIndex()];
        RouteNode me = this.node;

        // Integer division makes this true once weight reaches 25, for a non-negative weight. The
        // flags passed are each node's DOWN connection.
        if (this.node.weight / 25 > 0) {
            fillColumnToGround(world, bounds, 0, 8, south.connected[Direction.DOWN.getIndex()]);
            fillColumnToGround(world, bounds, 0, 0, me.connected[Direction.DOWN.getIndex()]);
        }

        if (me.neighbors[Direction.UP.getIndex()] == null) {
            // A ceiling at y 4 goes over each half only when that half has no node above it.
            fillWithBlocks(world, bounds, 1, 4, 1, 6, 4, 7, this.floorBlock);
        }

        if (south.neighbors[Direction.UP.getIndex()] == null) {
            fillWithBlocks(world, bounds, 1, 4, 8, 6, 4, 14, this.floorBlock);
        }

        // The perimeter at x 0, x 7, z 0 and z 15 has wallBlock at layers 1 and 3 and a floorBlock
        // band at layer 2.
        fillWithMetadata(world, bounds, 0, 3, 0, 0, 3, 15, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 7, 3, 0, 7, 3, 15, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 3, 0, 7, 3, 0, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 3, 15, 6, 3, 15, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 0, 2, 0, 0, 2, 15, this.floorBlock, this.floorBlock, false);
        fillWithMetadata(world, bounds, 7, 2, 0, 7, 2, 15, this.floorBlock, this.floorBlock, false);
        fillWithMetadata(world, bounds, 1, 2, 0, 7, 2, 0, this.floorBlock, this.floorBlock, false);
        fillWithMetadata(world, bounds, 1, 2, 15, 6, 2, 15, this.floorBlock, this.floorBlock, false);
        fillWithMetadata(world, bounds, 0, 1, 0, 0, 1, 15, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 7, 1, 0, 7, 1, 15, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 1, 0, 7, 1, 0, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 1, 15, 6, 1, 15, this.wallBlock, this.wallBlock, false);
        // Short wall stubs at x 1 and x 6 beside each end wall, at z 1 to 2 and z 13 to 14, on
        // layers 1 and 3.
        fillWithMetadata(world, bounds, 1, 1, 1, 1, 1, 2, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 6, 1, 1, 6, 1, 2, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 3, 1, 1, 3, 2, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 6, 3, 1, 6, 3, 2, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 1, 13, 1, 1, 14, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 6, 1, 13, 6, 1, 14, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 1, 3, 13, 1, 3, 14, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 6, 3, 13, 6, 3, 14, this.wallBlock, this.wallBlock, false);
        // The central block spans x 2 to 5 and z 6 to 9. Corner columns run through y 1 to 3, and
        // a ring at y 2 joins them.
        fillWithMetadata(world, bounds, 2, 1, 6, 2, 3, 6, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 5, 1, 6, 5, 3, 6, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 2, 1, 9, 2, 3, 9, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 5, 1, 9, 5, 3, 9, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 3, 2, 6, 4, 2, 6, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 3, 2, 9, 4, 2, 9, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 2, 2, 7, 2, 2, 8, this.wallBlock, this.wallBlock, false);
        fillWithMetadata(world, bounds, 5, 2, 7, 5, 2, 8, this.wallBlock, this.wallBlock, false);
        // Pillar blocks at y 2 with wall blocks above, just outside the central block's corners at
        // z 5 and z 10.
        placeBlock(world, this.pillarBlock, 2, 2, 5, bounds);
        placeBlock(world, this.pillarBlock, 5, 2, 5, bounds);
        placeBlock(world, this.pillarBlock, 2, 2, 10, bounds);
        placeBlock(world, this.pillarBlock, 5, 2, 10, bounds);
        placeBlock(world, this.wallBlock, 2, 3, 5, bounds);
        placeBlock(world, this.wallBlock, 5, 3, 5, bounds);
        placeBlock(world, this.wallBlock, 2, 3, 10, bounds);
        placeBlock(world, this.wallBlock, 5, 3, 10, bounds);

        // Doorways run after the walls so they overwrite them. Each one is two blocks wide and two
        // tall (y 1 to 2). This node opens at z 0 or at z 3 to 4 on the sides, and the neighbour
        // opens at z 15 or at z 11 to 12.
        if (me.connected[Direction.SOUTH.getIndex()]) {
            fillWithMetadata(world, bounds, 3, 1, 0, 4, 2, 0, this.doorBlock, this.doorBlock, false);
        }

        if (me.connected[Direction.EAST.getIndex()]) {
            fillWithMetadata(world, bounds, 7, 1, 3, 7, 2, 4, this.doorBlock, this.doorBlock, false);
        }

        if (me.connected[Direction.WEST.getIndex()]) {
            fillWithMetadata(world, bounds, 0, 1, 3, 0, 2, 4, this.doorBlock, this.doorBlock, false);
        }

        if (south.connected[Direction.NORTH.getIndex()]) {
            fillWithMetadata(world, bounds, 3, 1, 15, 4, 2, 15, this.doorBlock, this.doorBlock, false);
        }

        if (south.connected[Direction.WEST.getIndex()]) {
            fillWithMetadata(world, bounds, 0, 1, 11, 0, 2, 12, this.doorBlock, this.doorBlock, false);
        }

        if (south.connected[Direction.EAST.getIndex()]) {
            fillWithMetadata(world, bounds, 7, 1, 11, 7, 2, 12, this.doorBlock, this.doorBlock, false);
        }

        // Always reports success, even where bounds clip the placements.
        return true;
    }
}
