/*
 * Builds one 8-by-8 structure cell from its route node. It lays an optional floor and clears the
 * top interior when nothing lies above. It adds a middle band at y 4 made of a perimeter ring and
 * four corner L-shapes. Two wall layers follow, each side of which opens where the node records a
 * connection. The lower layer follows this node's connections and the upper layer follows the node
 * directly above, so one piece spans two stacked nodes.
 */
package unnamed;

import java.util.Random;

public class RoomStructurePiece extends MazePassage
{
    private static final String __OBFID = "CL_00001981";

    public RoomStructurePiece() {}

    public RoomStructurePiece(Direction direction, RouteNode node, Random random)
    {
        super(1, direction, node, 1, 2, 1);
    }

    @Override
    public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn)
    {
        RouteNode path = this.routeNode;
        // The node above must be present, because it is dereferenced without a null check and
        // supplies the connections for the upper wall layer.
        RouteNode pathAbove = path.neighbors[Direction.UP.getIndex()];

        // Integer division makes this true exactly when weight is at least 25; for example 24/25
        // is 0 and 25/25 is 1. The floor's form then depends on whether the node connects
        // downward.
        if (path.weight / 25 > 0)
        {
            this.fillFloor(worldIn, structureBoundingBoxIn, 0, 0, path.connected[Direction.DOWN.getIndex()]);
        }

        // When the node two levels up has no upward neighbor, the interior at y 8 (x and z from 1
        // to 6) is cleared to air.
        if (pathAbove.neighbors[Direction.UP.getIndex()] == null)
        {
            this.fillWithBlock(worldIn, structureBoundingBoxIn, 1, 8, 1, 6, 8, 6, this.airBlock);
        }

        // A ring of wall blocks at y 4 along the four edges x 0, x 7, z 0 and z 7.
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, 4, 0, 0, 4, 7, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 7, 4, 0, 7, 4, 7, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 0, 6, 4, 0, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 7, 6, 4, 7, this.wallBlock, this.wallBlock, false);
        // Four small L-shapes at y 4, one inside each corner; near the x 0, z 0 corner they cover
        // (2,1), (2,2) and (1,2).
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 2, 4, 1, 2, 4, 2, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 2, 1, 4, 2, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 5, 4, 1, 5, 4, 2, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 6, 4, 2, 6, 4, 2, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 2, 4, 5, 2, 4, 6, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 5, 1, 4, 5, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 5, 4, 5, 5, 4, 6, this.wallBlock, this.wallBlock, false);
        this.fillWithBlocks(worldIn, structureBoundingBoxIn, 6, 4, 5, 6, 4, 5, this.wallBlock, this.wallBlock, false);

        // Two wall layers (y 1 and y 5), the upper one using the path above; connected sides get an opening
        for (int i = 1; i <= 5; i += 4)
        {
            // j holds the fixed coordinate of the side being built: z 0 here, then z 7, x 0 and x
            // 7.
            int j = 0;

            if (path.connected[Direction.SOUTH.getIndex()])
            {
                // On a connected side, pillars at 2 and 5 rise from i to i+2, and a lintel over 3
                // to 4 leaves a doorway two wide and two high; for i = 1 the gap spans y 1 to 2.
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 2, i, j, 2, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 5, i, j, 5, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 3, i + 2, j, 4, i + 2, j, this.wallBlock, this.wallBlock, false);
            }
            else
            {
                // On a closed side, a full wall 8 wide and 3 high goes up first, then its middle
                // row i+1 is cut back to air, leaving a one-block slot along the wall; for i = 1
                // that slot is at y 2.
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, i, j, 7, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, i + 1, j, 7, i + 1, j, this.airBlock, this.airBlock, false);
            }

            j = 7;

            if (path.connected[Direction.NORTH.getIndex()])
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 2, i, j, 2, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 5, i, j, 5, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 3, i + 2, j, 4, i + 2, j, this.wallBlock, this.wallBlock, false);
            }
            else
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, i, j, 7, i + 2, j, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, i + 1, j, 7, i + 1, j, this.airBlock, this.airBlock, false);
            }

            j = 0;

            if (path.connected[Direction.WEST.getIndex()])
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 2, j, i + 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 5, j, i + 2, 5, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i + 2, 3, j, i + 2, 4, this.wallBlock, this.wallBlock, false);
            }
            else
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 0, j, i + 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i + 1, 0, j, i + 1, 7, this.airBlock, this.airBlock, false);
            }

            j = 7;

            if (path.connected[Direction.EAST.getIndex()])
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 2, j, i + 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 5, j, i + 2, 5, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i + 2, 3, j, i + 2, 4, this.wallBlock, this.wallBlock, false);
            }
            else
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i, 0, j, i + 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, j, i + 1, 0, j, i + 1, 7, this.airBlock, this.airBlock, false);
            }

            // Moving to the node above makes the second pass (i = 5) read that node's connections;
            // pathAbove itself never changes.
            path = pathAbove;
        }

        // Always returns true.
        return true;
    }
}
