/*
 * Claims a two-by-two group of route nodes for one piece: a node, its east neighbour, the node
 * above it and the node above that east neighbour. canConnect checks that the node's east and up
 * links and the east node's up link are connected and lead to unmarked nodes. create then marks
 * all four nodes and builds the piece, and it relies on canConnect having passed first.
 */
package unnamed;

import java.util.Random;

class CorridorBuilder implements RouteBuilder
{
    private static final String __OBFID = "CL_00001991";

    private CorridorBuilder() {}

    @Override
    public boolean canConnect(RouteNode node)
    {
        // The checks are nested so that each neighbour is read only after its connection flag has
        // been confirmed.
        if (node.connected[Direction.EAST.getIndex()] && !node.neighbors[Direction.EAST.getIndex()].marked)
        {
            if (node.connected[Direction.UP.getIndex()] && !node.neighbors[Direction.UP.getIndex()].marked)
            {
                RouteNode eastNode = node.neighbors[Direction.EAST.getIndex()];
                return eastNode.connected[Direction.UP.getIndex()] && !eastNode.neighbors[Direction.UP.getIndex()].marked;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public StructurePiece create(Direction direction, RouteNode node, Random random)
    {
        // Marking all four nodes keeps this builder's canConnect from claiming any of them again,
        // because it rejects marked neighbours.
        node.marked = true;
        node.neighbors[Direction.EAST.getIndex()].marked = true;
        node.neighbors[Direction.UP.getIndex()].marked = true;
        node.neighbors[Direction.EAST.getIndex()].neighbors[Direction.UP.getIndex()].marked = true;
        return new HouseStructure(direction, node, random);
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private no-argument
     * one.
     */
    CorridorBuilder(Marker marker)
    {
        this();
    }
}
