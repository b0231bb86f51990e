/*
 * Works out the shape of a block from which of its four horizontal sides hold matching blocks, and
 * keeps its neighbors' shapes in step with it. Each instance reads a state from the world and
 * turns its shape into a list of connected positions. It builds short-lived instances for the
 * blocks around it through findNeighbor. recalculateShape tests each side with canReach and picks
 * a straight, corner or ascending shape. It then lets each connected neighbor that accepts the
 * link run updateShape, which adds this block and rewrites the neighbor's own shape. The layout
 * field holds the newest state, and writes go through world.checkLight with flag 3.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class StreetPlanner
{
    private final BaseLevel world;
    private final BlockPos doorPos;
    /**
     * Block of the starting layout, cast to RailBase; its notifiesNeighbors flag and shape
     * property drive the shape choices below.
     */
    private final RailBase doorBlock;
    /**
     * Current state: it starts as the constructor's layout and is replaced whenever
     * recalculateShape or updateShape picks a new shape, so getLayout returns the latest pick.
     */
    private BlockState layout;
    private final boolean simpleCorners;
    /**
     * Positions this block links to. addConnections fills it with exact offsets from the shape,
     * and pruneNeighbors then swaps each entry for the neighbor's real position, which may be one
     * block higher or lower.
     */
    private final List positions;
    private static final String ID = "CL_00000196";
    /**
     * Passed on to every neighbor planner and used in the constructor to read the shape property.
     */
    final RailBase owner;

    public StreetPlanner(RailBase owner, BaseLevel world, BlockPos doorPos, BlockState layout)
    {
        this.owner = owner;
        this.positions = Lists.newArrayList();
        this.world = world;
        this.doorPos = doorPos;
        this.layout = layout;
        this.doorBlock = (RailBase)layout.getBlock();
        // The stored shape is read before addConnections so that positions matches the block's
        // current state from the start.
        RailShape shape = (RailShape)layout.getValue(this.owner.getShapeProperty());
        // When notifiesNeighbors is true, updateShape and recalculateShape never pick a corner
        // shape, only straight and ascending ones.
        this.simpleCorners = this.doorBlock.notifiesNeighbors;
        this.addConnections(shape);
    }

    /**
     * Fills the list of connected positions from the given shape.
     */
    private void addConnections(RailShape shape)
    {
        // Cleared first so a recalculation replaces the old links instead of adding to them; a
        // shape whose table entry matches no case leaves the list empty.
        this.positions.clear();

        // The table maps the shape's ordinal to a case number. Cases 1 and 2 are straight pairs,
        // cases 3 to 6 raise one end by one block, and cases 7 to 10 join two perpendicular sides.
        switch (SwitchEnumDoorPart.shapeIDLookUpTable[shape.ordinal()])
        {
            case 1:
                this.positions.add(this.doorPos.north());
                this.positions.add(this.doorPos.south());
                break;

            case 2:
                this.positions.add(this.doorPos.west());
                this.positions.add(this.doorPos.east());
                break;

            case 3:
                this.positions.add(this.doorPos.west());
                this.positions.add(this.doorPos.east().up());
                break;

            case 4:
                this.positions.add(this.doorPos.west().up());
                this.positions.add(this.doorPos.east());
                break;

            case 5:
                this.positions.add(this.doorPos.north().up());
                this.positions.add(this.doorPos.south());
                break;

            case 6:
                this.positions.add(this.doorPos.north());
                this.positions.add(this.doorPos.south().up());
                break;

            case 7:
                this.positions.add(this.doorPos.east());
                this.positions.add(this.doorPos.south());
                break;

            case 8:
                this.positions.add(this.doorPos.west());
                this.positions.add(this.doorPos.south());
                break;

            case 9:
                this.positions.add(this.doorPos.west());
                this.positions.add(this.doorPos.north());
                break;

            case 10:
                this.positions.add(this.doorPos.east());
                this.positions.add(this.doorPos.north());
        }
    }

    /**
     * Keeps only the positions whose neighbor links back to this one.
     */
    private void pruneNeighbors()
    {
        for (int i = 0; i < this.positions.size(); ++i)
        {
            StreetPlanner neighbor = this.findNeighbor((BlockPos)this.positions.get(i));

            // A neighbor counts only when its own list points back here by X and Z; storing
            // neighbor.doorPos keeps the height at which it was found.
            if (neighbor != null && neighbor.connectsTo(this))
            {
                this.positions.set(i, neighbor.doorPos);
            }
            else
            {
                // The decrement makes the loop revisit index i, which now holds the next entry.
                // For example, with two entries where the first fails, the second moves to index 0
                // and is still checked.
                this.positions.remove(i--);
            }
        }
    }

    private boolean hasRoadAt(BlockPos pos)
    {
        // A side counts if the block at the same level, one above or one below passes
        // isReplaceableAt, the same three heights that findNeighbor searches.
        return RailBase.isReplaceableAt(this.world, pos) || RailBase.isReplaceableAt(this.world, pos.up()) || RailBase.isReplaceableAt(this.world, pos.down());
    }

    /**
     * Looks for a neighbor at the position itself, then one block above, then one block below.
     */
    private StreetPlanner findNeighbor(BlockPos pos)
    {
        BlockState state = this.world.getBlockState(pos);

        if (RailBase.isReplaceable(state))
        {
            // Each match becomes a new planner built from the state found, so its positions come
            // from that block's own stored shape.
            return new StreetPlanner(this.owner, this.world, pos, state);
        }
        else
        {
            BlockPos above = pos.up();
            state = this.world.getBlockState(above);

            if (RailBase.isReplaceable(state))
            {
                return new StreetPlanner(this.owner, this.world, above, state);
            }
            else
            {
                BlockPos below = pos.down();
                state = this.world.getBlockState(below);

                if (RailBase.isReplaceable(state))
                {
                    return new StreetPlanner(this.owner, this.world, below, state);
                }
                else
                {
                    return null;
                }
            }
        }
    }

    private boolean connectsTo(StreetPlanner other)
    {
        // Only X and Z are compared, so a link still holds when the other block sits one level
        // higher or lower.
        return this.containsPosition(other.doorPos);
    }

    /**
     * Compares only the X and Z coordinates.
     */
    private boolean containsPosition(BlockPos pos)
    {
        for (int i = 0; i < this.positions.size(); ++i)
        {
            BlockPos position = (BlockPos)this.positions.get(i);

            if (position.getX() == pos.getX() && position.getZ() == pos.getZ())
            {
                return true;
            }
        }

        return false;
    }

    protected int countConnections()
    {
        int count = 0;
        // Counts the directions Plane.HORIZONTAL yields that have a match at the same level, one
        // above or one below; it does not check whether those blocks link back.
        Iterator iterator = Plane.HORIZONTAL.iterator();

        while (iterator.hasNext())
        {
            Direction direction = (Direction)iterator.next();

            if (this.hasRoadAt(this.doorPos.offset(direction)))
            {
                ++count;
            }
        }

        return count;
    }

    private boolean canAcceptNeighbor(StreetPlanner other)
    {
        // True when the other block is already linked, or when this block does not hold exactly
        // two links, so a block with two other links refuses a third.
        return this.connectsTo(other) || this.positions.size() != 2;
    }

    private void updateShape(StreetPlanner neighbor)
    {
        // The new link is added first so the side flags below include it.
        this.positions.add(neighbor.doorPos);
        BlockPos north = this.doorPos.north();
        BlockPos south = this.doorPos.south();
        BlockPos west = this.doorPos.west();
        BlockPos east = this.doorPos.east();
        boolean hasNorth = this.containsPosition(north);
        boolean hasSouth = this.containsPosition(south);
        boolean hasWest = this.containsPosition(west);
        boolean hasEast = this.containsPosition(east);
        RailShape shape = null;

        // If both axes have links, the east-west test runs second and wins.
        if (hasNorth || hasSouth)
        {
            shape = RailShape.NORTH_SOUTH;
        }

        if (hasWest || hasEast)
        {
            shape = RailShape.EAST_WEST;
        }

        // A corner is picked only when exactly two perpendicular sides are linked and the other
        // two are not.
        if (!this.simpleCorners)
        {
            if (hasSouth && hasEast && !hasNorth && !hasWest)
            {
                shape = RailShape.SOUTH_EAST;
            }

            if (hasSouth && hasWest && !hasNorth && !hasEast)
            {
                shape = RailShape.SOUTH_WEST;
            }

            if (hasNorth && hasWest && !hasSouth && !hasEast)
            {
                shape = RailShape.NORTH_WEST;
            }

            if (hasNorth && hasEast && !hasSouth && !hasWest)
            {
                shape = RailShape.NORTH_EAST;
            }
        }

        // When both ends pass the up check, the later test decides. For example, a north-south
        // block with matches above both north and south becomes ASCENDING_SOUTH, and for east-west
        // the west check wins.
        if (shape == RailShape.NORTH_SOUTH)
        {
            if (RailBase.isReplaceableAt(this.world, north.up()))
            {
                shape = RailShape.ASCENDING_NORTH;
            }

            if (RailBase.isReplaceableAt(this.world, south.up()))
            {
                shape = RailShape.ASCENDING_SOUTH;
            }
        }

        if (shape == RailShape.EAST_WEST)
        {
            if (RailBase.isReplaceableAt(this.world, east.up()))
            {
                shape = RailShape.ASCENDING_EAST;
            }

            if (RailBase.isReplaceableAt(this.world, west.up()))
            {
                shape = RailShape.ASCENDING_WEST;
            }
        }

        // With no side flag set the shape is still null and falls back to NORTH_SOUTH.
        if (shape == null)
        {
            shape = RailShape.NORTH_SOUTH;
        }

        this.layout = this.layout.withProperty(this.doorBlock.getShapeProperty(), shape);
        // The state is written right away, because recalculateShape discards this neighbor planner
        // after the call.
        this.world.checkLight(this.doorPos, this.layout, 3);
    }

    private boolean canReach(BlockPos pos)
    {
        // A side is reachable when a matching block exists there (same level, above or below) and,
        // once its links are pruned to those that point back, it would accept this block.
        StreetPlanner neighbor = this.findNeighbor(pos);

        if (neighbor == null)
        {
            return false;
        }
        else
        {
            neighbor.pruneNeighbors();
            return neighbor.canAcceptNeighbor(this);
        }
    }

    /**
     * preferNorthCorners breaks ties when three or four sides are reachable, and forceUpdate
     * writes and updates neighbors even when the world already holds the computed state.
     */
    public StreetPlanner recalculateShape(boolean preferNorthCorners, boolean forceUpdate)
    {
        BlockPos north = this.doorPos.north();
        BlockPos south = this.doorPos.south();
        BlockPos west = this.doorPos.west();
        BlockPos east = this.doorPos.east();
        boolean toNorth = this.canReach(north);
        boolean toSouth = this.canReach(south);
        boolean toWest = this.canReach(west);
        boolean toEast = this.canReach(east);
        RailShape shape = null;

        // A straight shape here needs every reachable side to lie on one axis.
        if ((toNorth || toSouth) && !toWest && !toEast)
        {
            shape = RailShape.NORTH_SOUTH;
        }

        if ((toWest || toEast) && !toNorth && !toSouth)
        {
            shape = RailShape.EAST_WEST;
        }

        if (!this.simpleCorners)
        {
            if (toSouth && toEast && !toNorth && !toWest)
            {
                shape = RailShape.SOUTH_EAST;
            }

            if (toSouth && toWest && !toNorth && !toEast)
            {
                shape = RailShape.SOUTH_WEST;
            }

            if (toNorth && toWest && !toSouth && !toEast)
            {
                shape = RailShape.NORTH_WEST;
            }

            if (toNorth && toEast && !toSouth && !toWest)
            {
                shape = RailShape.NORTH_EAST;
            }
        }

        // The shape is still null when no side is reachable, when three or four sides are, or when
        // two perpendicular sides are and simpleCorners is set; east-west then overrides
        // north-south.
        if (shape == null)
        {
            if (toNorth || toSouth)
            {
                shape = RailShape.NORTH_SOUTH;
            }

            if (toWest || toEast)
            {
                shape = RailShape.EAST_WEST;
            }

            if (!this.simpleCorners)
            {
                // the last matching corner wins, so the order sets the priority
                if (preferNorthCorners)
                {
                    // For example, with north, east and south reachable, SOUTH_EAST and then
                    // NORTH_EAST match, which gives NORTH_EAST; with all four reachable the result
                    // is NORTH_WEST.
                    if (toSouth && toEast)
                    {
                        shape = RailShape.SOUTH_EAST;
                    }

                    if (toWest && toSouth)
                    {
                        shape = RailShape.SOUTH_WEST;
                    }

                    if (toEast && toNorth)
                    {
                        shape = RailShape.NORTH_EAST;
                    }

                    if (toNorth && toWest)
                    {
                        shape = RailShape.NORTH_WEST;
                    }
                }
                else
                {
                    // In this order, north, east and south reachable ends on SOUTH_EAST, and all
                    // four reachable also ends on SOUTH_EAST.
                    if (toNorth && toWest)
                    {
                        shape = RailShape.NORTH_WEST;
                    }

                    if (toEast && toNorth)
                    {
                        shape = RailShape.NORTH_EAST;
                    }

                    if (toWest && toSouth)
                    {
                        shape = RailShape.SOUTH_WEST;
                    }

                    if (toSouth && toEast)
                    {
                        shape = RailShape.SOUTH_EAST;
                    }
                }
            }
        }

        // As in updateShape, the second up check wins when both pass.
        if (shape == RailShape.NORTH_SOUTH)
        {
            if (RailBase.isReplaceableAt(this.world, north.up()))
            {
                shape = RailShape.ASCENDING_NORTH;
            }

            if (RailBase.isReplaceableAt(this.world, south.up()))
            {
                shape = RailShape.ASCENDING_SOUTH;
            }
        }

        if (shape == RailShape.EAST_WEST)
        {
            if (RailBase.isReplaceableAt(this.world, east.up()))
            {
                shape = RailShape.ASCENDING_EAST;
            }

            if (RailBase.isReplaceableAt(this.world, west.up()))
            {
                shape = RailShape.ASCENDING_WEST;
            }
        }

        // Reached only when no side is reachable, since the fallback above sets a straight shape
        // whenever any side is.
        if (shape == null)
        {
            shape = RailShape.NORTH_SOUTH;
        }

        // Links are rebuilt from the final shape before neighbors are visited, so the loop below
        // walks the new positions.
        this.addConnections(shape);
        this.layout = this.layout.withProperty(this.doorBlock.getShapeProperty(), shape);

        // The world's state is compared with !=, that is by identity. When it is the same object
        // and forceUpdate is false, neither the world nor any neighbor is touched.
        if (forceUpdate || this.world.getBlockState(this.doorPos) != this.layout)
        {
            this.world.checkLight(this.doorPos, this.layout, 3);

            for (int i = 0; i < this.positions.size(); ++i)
            {
                StreetPlanner neighbor = this.findNeighbor((BlockPos)this.positions.get(i));

                if (neighbor != null)
                {
                    // Pruning first drops the neighbor's links that don't point back, so
                    // canAcceptNeighbor counts only real ones.
                    neighbor.pruneNeighbors();

                    if (neighbor.canAcceptNeighbor(this))
                    {
                        // The neighbor appends this block, recomputes its own shape and writes it
                        // to the world.
                        neighbor.updateShape(this);
                    }
                }
            }
        }

        // Returns this so that a call to getLayout can follow directly.
        return this;
    }

    public BlockState getLayout()
    {
        return this.layout;
    }
}
