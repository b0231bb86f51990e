/*
 * Builds a two-level room over two route nodes side by side. The constructor passes fixed values
 * to MazePassage. generate reads the node, its east neighbour and the nodes above each of them,
 * and uses their neighbours and connections to decide which doorways, ceilings and window openings
 * to place. Walls, pillars and beams use the inherited wall, frame, beam and pane states in local
 * coordinates x 0 to 15, y 0 to 8 and z 0 to 7, and the mask is passed to every placement call.
 */
package unnamed;

import java.util.Random;

public class HouseStructure extends MazePassage {
    private static final String classId = "CL_00001982";

    public HouseStructure() {
    }

    public HouseStructure(Direction direction, RouteNode node, Random rand) {
        super(1, direction, node, 2, 2, 1);
    }

    /**
     * The node must have an east neighbour, and the node and that neighbour must each have an up
     * neighbour; if any of these is null, the first dereference throws NullPointerException. The
     * method always returns true.
     */
    @Override
    public boolean generate(BaseLevel world, Random rand, BoundingBox2 mask) {
        RouteNode route = node.neighbors[Direction.EAST.getIndex()];
        RouteNode outRoute = node;
        RouteNode topRoute = outRoute.neighbors[Direction.UP.getIndex()];
        RouteNode topEastRoute = route.neighbors[Direction.UP.getIndex()];

        // Integer division makes this true only for a weight of 25 or more: 30 / 25 gives 1 and 24
        // / 25 gives 0, and a negative weight gives zero or less. Doorways go at x 8 for the east
        // node and at x 0 for this node, each following that node's downward connection.
        if (node.weight / 25 > 0) {
            placeDoorway(world, mask, 8, 0, route.connected[Direction.DOWN.getIndex()]);
            placeDoorway(world, mask, 0, 0, outRoute.connected[Direction.DOWN.getIndex()]);
        }

        // The y 8 layer over x 1 to 7 is filled only when nothing is stacked above the upper node,
        // so a piece above keeps the space open; the next check does the same for x 8 to 14.
        if (topRoute.neighbors[Direction.UP.getIndex()] == null) {
            fillArea(world, mask, 1, 8, 1, 7, 8, 6, frame);
        }

        if (topEastRoute.neighbors[Direction.UP.getIndex()] == null) {
            fillArea(world, mask, 8, 8, 1, 14, 8, 6, frame);
        }

        // Builds the outer shell for layers 1 to 7, using frame on layers 2 and 6 and wall on the
        // rest. The four fills cover x 0 and x 15 over all z, then z 0 over x 1 to 15 and z 7 over
        // x 1 to 14, so some corner blocks are set twice.
        for (int i = 1; i <= 7; ++i) {
            BlockState stairblock = wall;

            if (i == 2 || i == 6) {
                stairblock = frame;
            }

            fillBlocks(world, mask, 0, i, 0, 0, i, 7, stairblock, stairblock, false);
            fillBlocks(world, mask, 15, i, 0, 15, i, 7, stairblock, stairblock, false);
            fillBlocks(world, mask, 1, i, 0, 15, i, 0, stairblock, stairblock, false);
            fillBlocks(world, mask, 1, i, 7, 14, i, 7, stairblock, stairblock, false);
        }

        // Pillars at x 2 to 5 mirror those at x 10 to 13 around the centre, and the y 7 slab with
        // the y 5 to 7 posts spans between x 5 and x 10.
        fillBlocks(world, mask, 2, 1, 3, 2, 7, 4, wall, wall, false);
        fillBlocks(world, mask, 3, 1, 2, 4, 7, 2, wall, wall, false);
        fillBlocks(world, mask, 3, 1, 5, 4, 7, 5, wall, wall, false);
        fillBlocks(world, mask, 13, 1, 3, 13, 7, 4, wall, wall, false);
        fillBlocks(world, mask, 11, 1, 2, 12, 7, 2, wall, wall, false);
        fillBlocks(world, mask, 11, 1, 5, 12, 7, 5, wall, wall, false);
        fillBlocks(world, mask, 5, 1, 3, 5, 3, 4, wall, wall, false);
        fillBlocks(world, mask, 10, 1, 3, 10, 3, 4, wall, wall, false);
        fillBlocks(world, mask, 5, 7, 2, 10, 7, 5, wall, wall, false);
        fillBlocks(world, mask, 5, 5, 2, 5, 7, 2, wall, wall, false);
        fillBlocks(world, mask, 10, 5, 2, 10, 7, 2, wall, wall, false);
        fillBlocks(world, mask, 5, 5, 5, 5, 7, 5, wall, wall, false);
        fillBlocks(world, mask, 10, 5, 5, 10, 7, 5, wall, wall, false);

        // Single blocks and short runs at height 4 finish the mirrored supports, with a beam at
        // each corner of the x 5 to 10, z 2 to 5 frame.
        placeBlock(world, wall, 6, 6, 2, mask);
        placeBlock(world, wall, 9, 6, 2, mask);
        placeBlock(world, wall, 6, 6, 5, mask);
        placeBlock(world, wall, 9, 6, 5, mask);
        fillBlocks(world, mask, 5, 4, 3, 6, 4, 4, wall, wall, false);
        fillBlocks(world, mask, 9, 4, 3, 10, 4, 4, wall, wall, false);
        placeBlock(world, beam, 5, 4, 2, mask);
        placeBlock(world, beam, 5, 4, 5, mask);
        placeBlock(world, beam, 10, 4, 2, mask);
        placeBlock(world, beam, 10, 4, 5, mask);

        // Each connected outer side gets a two-by-two pane opening: the lower nodes at y 1 to 2
        // and the upper nodes at y 5 to 6. The side shared between the two columns is never
        // checked.
        if (outRoute.connected[Direction.SOUTH.getIndex()]) {
            fillBlocks(world, mask, 3, 1, 0, 4, 2, 0, pane, pane, false);
        }

        if (outRoute.connected[Direction.NORTH.getIndex()]) {
            fillBlocks(world, mask, 3, 1, 7, 4, 2, 7, pane, pane, false);
        }

        if (outRoute.connected[Direction.WEST.getIndex()]) {
            fillBlocks(world, mask, 0, 1, 3, 0, 2, 4, pane, pane, false);
        }

        if (route.connected[Direction.SOUTH.getIndex()]) {
            fillBlocks(world, mask, 11, 1, 0, 12, 2, 0, pane, pane, false);
        }

        if (route.connected[Direction.NORTH.getIndex()]) {
            fillBlocks(world, mask, 11, 1, 7, 12, 2, 7, pane, pane, false);
        }

        if (route.connected[Direction.EAST.getIndex()]) {
            fillBlocks(world, mask, 15, 1, 3, 15, 2, 4, pane, pane, false);
        }

        if (topRoute.connected[Direction.SOUTH.getIndex()]) {
            fillBlocks(world, mask, 3, 5, 0, 4, 6, 0, pane, pane, false);
        }

        if (topRoute.connected[Direction.NORTH.getIndex()]) {
            fillBlocks(world, mask, 3, 5, 7, 4, 6, 7, pane, pane, false);
        }

        if (topRoute.connected[Direction.WEST.getIndex()]) {
            fillBlocks(world, mask, 0, 5, 3, 0, 6, 4, pane, pane, false);
        }

        if (topEastRoute.connected[Direction.SOUTH.getIndex()]) {
            fillBlocks(world, mask, 11, 5, 0, 12, 6, 0, pane, pane, false);
        }

        if (topEastRoute.connected[Direction.NORTH.getIndex()]) {
            fillBlocks(world, mask, 11, 5, 7, 12, 6, 7, pane, pane, false);
        }

        if (topEastRoute.connected[Direction.EAST.getIndex()]) {
            fillBlocks(world, mask, 15, 5, 3, 15, 6, 4, pane, pane, false);
        }

        return true;
    }
}
