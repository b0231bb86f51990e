/*
 * Builds one structure piece covering this route node and its east neighbour as a 16 by 8 block
 * outline, with x 0..15 and z 0..7. generate places doorways, optional log ceilings, three wall
 * layers, a central block with two tables, and a two-wide fence opening on every side where a node
 * reports a connection. It always returns true.
 */
package unnamed;

import java.util.Random;

public class VillageHouse3 extends MazePassage
{
    private static final String classId = "CL_00001983";

    public VillageHouse3()
    {
    }

    public VillageHouse3(Direction direction, RouteNode routeNode, Random random)
    {
        super(1, direction, routeNode, 2, 1, 1);
    }

    @Override
    public boolean generate(World worldIn, Random random, StructureBoundingBox boundingBox)
    {
        // The east neighbour is dereferenced without a check, so it must be non-null.
        RouteNode routenode = this.node.neighbors[Direction.EAST.getIndex()];
        RouteNode routenode2 = this.node;

        if (this.node.weight / 25 > 0)
        {
            // The doorways sit at x 8 for the east node and x 0 for this node, and each uses that
            // node's DOWN connection flag.
            this.placeDoorway(worldIn, boundingBox, 8, 0, routenode.connected[Direction.DOWN.getIndex()]);
            this.placeDoorway(worldIn, boundingBox, 0, 0, routenode2.connected[Direction.DOWN.getIndex()]);
        }

        // A y 4 log ceiling covers a half only when its node has no UP neighbour. The west half
        // spans x 1..7 and the east half x 8..14.
        if (routenode2.neighbors[Direction.UP.getIndex()] == null)
        {
            this.fillBlocks(worldIn, boundingBox, 1, 4, 1, 7, 4, 6, log);
        }

        if (routenode.neighbors[Direction.UP.getIndex()] == null)
        {
            this.fillBlocks(worldIn, boundingBox, 8, 4, 1, 14, 4, 6, log);
        }

        // The outer ring is planks at y 1 and y 3 and logs at y 2, on the x 0 and x 15 walls and
        // the z 0 and z 7 walls.
        this.fillBlocksWithEdges(worldIn, boundingBox, 0, 3, 0, 0, 3, 7, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 15, 3, 0, 15, 3, 7, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 3, 0, 15, 3, 0, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 3, 7, 14, 3, 7, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 0, 2, 0, 0, 2, 7, log, log, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 15, 2, 0, 15, 2, 7, log, log, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 2, 0, 15, 2, 0, log, log, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 2, 7, 14, 2, 7, log, log, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 0, 1, 0, 0, 1, 7, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 15, 1, 0, 15, 1, 7, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 1, 0, 15, 1, 0, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 1, 1, 7, 14, 1, 7, planks, planks, false);
        // The central block is planks over x 5..10, z 0..4 at y 1 and y 3, with logs over x 6..9,
        // z 0..3 at y 2. Tables sit at its two inner corners.
        this.fillBlocksWithEdges(worldIn, boundingBox, 5, 1, 0, 10, 1, 4, planks, planks, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 6, 2, 0, 9, 2, 3, log, log, false);
        this.fillBlocksWithEdges(worldIn, boundingBox, 5, 3, 0, 10, 3, 4, planks, planks, false);
        this.placeBlock(worldIn, table, 6, 2, 3, boundingBox);
        this.placeBlock(worldIn, table, 9, 2, 3, boundingBox);

        // The west half's openings are x 3..4 on the z 0 and z 7 walls plus z 3..4 on the x 0
        // wall. The east half's are x 11..12 and the x 15 wall. All are fences filling y 1..2.
        if (routenode2.connected[Direction.SOUTH.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 3, 1, 0, 4, 2, 0, fence, fence, false);
        }

        if (routenode2.connected[Direction.NORTH.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 3, 1, 7, 4, 2, 7, fence, fence, false);
        }

        if (routenode2.connected[Direction.WEST.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 0, 1, 3, 0, 2, 4, fence, fence, false);
        }

        if (routenode.connected[Direction.SOUTH.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 11, 1, 0, 12, 2, 0, fence, fence, false);
        }

        if (routenode.connected[Direction.NORTH.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 11, 1, 7, 12, 2, 7, fence, fence, false);
        }

        if (routenode.connected[Direction.EAST.getIndex()])
        {
            this.fillBlocksWithEdges(worldIn, boundingBox, 15, 1, 3, 15, 2, 4, fence, fence, false);
        }

        return true;
    }
}
