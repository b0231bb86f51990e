/*
 * Lays out a structure 58 blocks square between heights 39 and 61 and fills it with a randomly
 * linked grid of rooms. The constructor calls generateRooms, which creates and links RouteNode
 * cells, reserves a 2x2x2 group, prunes links while keeping rooms reachable, and returns a
 * shuffled list. The constructor then gives each free room to the first Selector that accepts it
 * and shifts every resulting piece to an origin inside the box. addComponents later draws the
 * fixed wings, halls and stepped outer walls, each clipped to the given bounds, and then generates
 * each stored piece that lies inside those bounds.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Block choices (floorBlock, wallBlock, brickBlock, lampBlock, pillarBlock, accentBlock),
 * boundingBox, facing and the computeX/computeY/computeZ helpers are inherited from MonumentPiece,
 * since none is declared here.
 */
public class OceanRoomLayout extends MonumentPiece
{
    /**
     * Assigned inside generateRooms from oceanRoomLayout_entryIndex; the constructor marks it and
     * wraps it in a SideWallStructurePiece.
     */
    private RouteNode entryRoom;
    /**
     * Corner cell of the reserved 2x2x2 room group, passed to RandomRoomDecorator; generateRooms
     * marks all eight cells so no selector builds over them.
     */
    private RouteNode lowerRoom;
    /**
     * Child pieces in the order they are added: side wall, decorator, selector-built rooms, two
     * huts and the spawner; addComponents generates them in this order.
     */
    private List pieces = Lists.newArrayList();
    private static final String __OBFID = "CL_00001985";

    /**
     * Leaves both room fields null and pieces empty, so the child-piece loop in addComponents has
     * nothing to generate.
     */
    public OceanRoomLayout() {}

    public OceanRoomLayout(Random random, int x, int z, Direction facing)
    {
        super(0);
        // Every child piece created below receives this same facing.
        this.orientation = this.facing = facing;

        switch (facing)
        {
        case NORTH:
        case SOUTH:
            // The box spans 58 blocks on x and z because the max is inclusive; for example, x =
            // 100 gives 100..157, with y fixed at 39..61.
            boundingBox = new StructureBoundingBox(x, 39, z, x + 58 - 1, 61, z + 58 - 1);
            break;

        default:
            boundingBox = new StructureBoundingBox(x, 39, z, x + 58 - 1, 61, z + 58 - 1);
        }

        // Must run before the next lines, because generateRooms is what assigns entryRoom and
        // lowerRoom, which are dereferenced right after.
        List rooms = generateRooms(random);
        // Marking the entry room makes the selector loop below skip it, so only
        // SideWallStructurePiece builds there.
        entryRoom.marked = true;
        pieces.add(new SideWallStructurePiece(this.facing, entryRoom));
        pieces.add(new RandomRoomDecorator(this.facing, lowerRoom, random));
        // Order matters: the loop below stops at the first selector whose canConnect accepts a
        // room, so earlier builders take precedence over later ones.
        ArrayList selectors = Lists.newArrayList();
        selectors.add(new CorridorBuilder((Marker) null));
        selectors.add(new LandingBuilder((DirectionSwitchMap) null));
        selectors.add(new BinaryTreeMazeAlgorithm((DirectionSwitchMap) null));
        selectors.add(new StairBuilder((DirectionSwitchMap) null));
        selectors.add(new CrossBuilder((DirectionSwitchMap) null));
        selectors.add(new TurnBuilder((DirectionSwitchMap) null));
        selectors.add(new ChamberBuilder((DirectionSwitchMap) null));
        Iterator roomIterator = rooms.iterator();

        while (roomIterator.hasNext())
        {
            RouteNode room = (RouteNode)roomIterator.next();

            // This skips marked rooms (the entry, the reserved 2x2x2 group and the three extra
            // nodes) as well as any room whose isOverloaded returns true.
            if (!room.marked && !room.isOverloaded())
            {
                Iterator selectorIterator = selectors.iterator();

                while (selectorIterator.hasNext())
                {
                    Selector selector = (Selector)selectorIterator.next();

                    // A room that no selector accepts gets no piece at all.
                    if (selector.canConnect(room))
                    {
                        pieces.add(selector.create(this.facing, room, random));
                        break;
                    }
                }
            }
        }

        // The origin is the box's lowest y plus the local point (9, 22) mapped through
        // computeX/computeZ; every piece collected so far is shifted by it.
        int minY = boundingBox.minY;
        int originX = computeX(9, 22);
        int originZ = computeZ(9, 22);
        MonumentPiece piece;

        // The update clause runs after each fetch in the body, so each piece already in the list
        // is offset exactly once.
        for (Iterator pieceIterator = pieces.iterator(); pieceIterator.hasNext(); piece.getDefinition().offset(originX, minY, originZ))
        {
            piece = (MonumentPiece)pieceIterator.next();
        }

        // The hut and spawner boxes are built directly from computeX/computeY/computeZ. They are
        // appended after the offset loop, so they keep these coordinates unshifted.
        StructureBoundingBox firstHutBounds = StructureBoundingBox.createBox(computeX(1, 1), computeY(1), computeZ(1, 1), computeX(23, 21), computeY(8), computeZ(23, 21));
        StructureBoundingBox secondHutBounds = StructureBoundingBox.createBox(computeX(34, 1), computeY(1), computeZ(34, 1), computeX(56, 21), computeY(8), computeZ(56, 21));
        StructureBoundingBox spawnerBounds = StructureBoundingBox.createBox(computeX(22, 22), computeY(13), computeZ(22, 22), computeX(35, 35), computeY(17), computeZ(35, 35));
        // A single random int seeds both huts through post-increment, so the first hut gets seed
        // and the second gets seed + 1.
        int seed = random.nextInt();
        pieces.add(new SmallHutPiece(this.facing, firstHutBounds, seed++));
        pieces.add(new SmallHutPiece(this.facing, secondHutBounds, seed++));
        pieces.add(new SpawnerPlacement(this.facing, spawnerBounds));
    }

    //Generates the random room graph
    private List generateRooms(Random random)
    {
        // 5 wide, 5 deep, 3 high
        RouteNode[] rooms = new RouteNode[75];
        // Reused as scratch for every oceanRoomLayout_roomIndex result in the loops below.
        int index;

        //Building the 3D coordinate array
        for (int x = 0; x < 5; ++x)
        {
            // Floors 0 and 1 each create 5 x 4 = 20 nodes and the top floor creates 3 x 2 = 6, so
            // 46 of the 75 slots are filled. The rest stay null, and the null checks during
            // linking and list building depend on that.
            for (int z = 0; z < 4; ++z)
            {
                index = oceanRoomLayout_roomIndex(x, 0, z);
                // Each node's id is its own array index, which keeps ids unique within the grid.
                rooms[index] = new RouteNode(index);
            }
        }

        // The second floor uses the same footprint as the first, so every lower cell has a cell
        // directly above it.
        for (int x = 0; x < 5; ++x)
        {
            for (int z = 0; z < 4; ++z)
            {
                index = oceanRoomLayout_roomIndex(x, 1, z);
                rooms[index] = new RouteNode(index);
            }
        }

        //The top floor only spans the middle columns
        for (int x = 1; x < 4; ++x)
        {
            // Only x 1..3 and z 0..1 exist on this floor.
            for (int z = 0; z < 2; ++z)
            {
                index = oceanRoomLayout_roomIndex(x, 2, z);
                rooms[index] = new RouteNode(index);
            }
        }

        //Entry room now has its location set up
        entryRoom = rooms[oceanRoomLayout_entryIndex];

        //Links every room to its existing neighbours
        for (int x = 0; x < 5; ++x)
        {
            // Visits every slot of the full 5 x 5 x 3 range, including empty ones, which the null
            // check then skips.
            for (int z = 0; z < 5; ++z)
            {
                for (int y = 0; y < 3; ++y)
                {
                    index = oceanRoomLayout_roomIndex(x, y, z);

                    if (rooms[index] != null)
                    {
                        // Each neighbouring pair is visited from both sides, so each cell records
                        // its own link to the other.
                        for (Direction dir : Direction.values())
                        {
                            int neighborX = x + dir.getXOffset();
                            int neighborY = y + dir.getYOffset();
                            int neighborZ = z + dir.getZOffset();

                            // The range check keeps the computed neighbour index inside the array
                            // before it is looked up.
                            if (neighborX >= 0 && neighborX < 5 && neighborZ >= 0 && neighborZ < 5 && neighborY >= 0 && neighborY < 3)
                            {
                                int neighborIndex = oceanRoomLayout_roomIndex(neighborX, neighborY, neighborZ);

                                if (rooms[neighborIndex] != null)
                                {
                                    // Neighbours that differ in z are stored under the opposite
                                    // direction, while neighbours along x or y are stored under
                                    // dir itself. This decides which neighbors slot holds each
                                    // link, and the EAST/NORTH/UP walk from lowerRoom below reads
                                    // those slots.
                                    if (neighborZ != z)
                                    {
                                        rooms[index].connect(dir.getOpposite(), rooms[neighborIndex]);
                                    }
                                    else
                                    {
                                        rooms[index].connect(dir, rooms[neighborIndex]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        RouteNode topNode;
        // Three extra nodes with ids 1001 to 1003 are attached outside the array, so their ids
        // cannot collide with grid indices 0..74. One sits above the room at
        // oceanRoomLayout_topIndex, and the other two sit to the south of two side rooms.
        rooms[oceanRoomLayout_topIndex].connect(Direction.UP, topNode = new RouteNode(1003));
        RouteNode sideNodeA;

        rooms[(oceanRoomLayout_sideIndexA)].connect(Direction.SOUTH, sideNodeA = new RouteNode(1001));
        RouteNode sideNodeB;

        rooms[(oceanRoomLayout_sideIndexB)].connect(Direction.SOUTH, sideNodeB = new RouteNode(1002));
        // Marking these nodes keeps the selector loop from building pieces for them.
        topNode.marked = true;
        sideNodeA.marked = true;
        sideNodeB.marked = true;
        entryRoom.done = true;

        //Reserves a random 2x2x2 group of rooms on the lower floors
        lowerRoom = rooms[oceanRoomLayout_roomIndex(random.nextInt(4), 0, 2)];
        // The seven lines below follow EAST, NORTH and UP links from lowerRoom to mark all eight
        // cells of the group. Each step reads neighbors without a null check, so every choice of
        // random.nextInt(4), which gives 0..3, depends on those links having been set above.
        lowerRoom.marked = true;
        lowerRoom.neighbors[Direction.EAST.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.NORTH.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.EAST.getIndex()].neighbors[Direction.NORTH.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.UP.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.EAST.getIndex()].neighbors[Direction.UP.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.NORTH.getIndex()].neighbors[Direction.UP.getIndex()].marked = true;
        lowerRoom.neighbors[Direction.EAST.getIndex()].neighbors[Direction.NORTH.getIndex()].neighbors[Direction.UP.getIndex()].marked = true;

        //Constructs the actual room list
        ArrayList roomList = Lists.newArrayList();
        RouteNode[] allRooms = rooms;
        int length = rooms.length;

        // Runs updateConnected on each real grid node, and only after all connect calls are done;
        // null slots are left out of the list.
        for (int i = 0; i < length; ++i)
        {
            RouteNode room = allRooms[i];

            if (room != null)
            {
                room.updateConnected();
                roomList.add(room);
            }
        }

        // topNode is not in the array, so it gets its updateConnected call separately.
        topNode.updateConnected();
        // Shuffling sets the order in which rooms try to drop links; because each removal changes
        // later reachability checks, the order changes which links survive.
        Collections.shuffle(roomList, random);
        // Passed to canReach and increased by every call, so each reachability check receives a
        // fresh number: 1 and 2 for the first pair, then 3 and 4, and so on.
        int counter = 1;
        Iterator roomIterator = roomList.iterator();

        //Removes up to two connections per room as long as both sides stay reachable
        while (roomIterator.hasNext())
        {
            RouteNode room = (RouteNode)roomIterator.next();
            int removed = 0;
            int attempts = 0;

            // A room loses at most two links and gets five random draws; a draw that lands on an
            // unconnected side still uses up an attempt, so a room may end up losing 0, 1 or 2
            // links.
            while (removed < 2 && attempts < 5)
            {
                ++attempts;
                // The value 0..5 picks one of the six directions through Direction.fromIndex.
                int side = random.nextInt(6);

                if (room.connected[side])
                {
                    // The link is cut from both ends, so the two nodes' connected flags stay
                    // symmetric.
                    int opposite = Direction.fromIndex(side).getOpposite().getIndex();
                    room.connected[side] = false;
                    room.neighbors[side].connected[opposite] = false;

                    // && short-circuits: if the first canReach fails, the neighbour is not checked
                    // and counter rises by only one. For example, with counter = 1 both calls get
                    // 1 and 2, and counter becomes 3.
                    if (room.canReach(counter++) && room.neighbors[side].canReach(counter++))
                    {
                        ++removed;
                    }
                    else
                    {
                        // If either end fails the check, both flags are restored and the graph is
                        // left as it was before this attempt.
                        room.connected[side] = true;
                        room.neighbors[side].connected[opposite] = true;
                    }
                }
            }
        }

        // The extra nodes are added after the shuffle and pruning, so they sit at the end of the
        // list and are never the room chosen for link removal.
        roomList.add(topNode);
        roomList.add(sideNodeA);
        roomList.add(sideNodeB);
        return roomList;
    }

    @Override
    public boolean addComponents(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // The two entrance wings start at x 0 and x 33 and are each 25 blocks wide, covering x
        // 0..24 and 33..57; the second wing is mirrored.
        buildEntranceWing(false, 0, world, random, bounds);
        buildEntranceWing(true, 33, world, random, bounds);
        buildSideWing(world, random, bounds);
        buildMainHall(world, random, bounds);
        buildCentralTower(world, random, bounds);
        buildOuterWalls(world, random, bounds);
        buildWestWing(world, random, bounds);
        buildSouthWing(world, random, bounds);

        // Pillars sit on a grid of 9-block spacing, with base coordinates 0, 9, ..., 54. Rows 0
        // and 6 get all seven columns, while rows 1, 2, 4 and 5 skip from col 0 straight to col 6
        // (0 + 5 + 1). On row 3, col is set to 6 before drawing and then pushed past the end, so
        // only column 6 is built there.
        for (int row = 0; row < 7; ++row)
        {
            //Intervals of 6 columns.
            for (int col = 0; col < 7; ++col)
            {
                if (col == 0 && row == 3)
                {
                    col = 6;
                }

                int baseX = row * 9;
                int baseZ = col * 9;

                // Each pillar is a 4x4 patch at y 0, with fillColumnDown starting one block below
                // it.
                for (int dx = 0; dx < 4; ++dx)
                {
                    for (int dz = 0; dz < 4; ++dz)
                    {
                        setBlockState(world, floorBlock, baseX + dx, 0, baseZ + dz, bounds);
                        fillColumnDown(world, floorBlock, baseX + dx, -1, baseZ + dz, bounds);
                    }
                }

                //Rows other than the first and last jump ahead by 6 columns (the loop adds the last one)
                if (row != 0 && row != 6)
                {
                    col += 5;
                }
            }
        }

        // Builds five wall layers; layer i sits i blocks further out on every side and starts 2i
        // higher, while all layers top out at y 23. For example, i = 4 runs from x -5 and starts
        // at y 8.
        for (int i = 0; i < 5; ++i)
        {
            //-1, 0, -1, -1, 23, 58
            fillWithBlocks(world, bounds, -1 - i, 0 + i * 2, -1 - i, -1 - i, 23, 58 + i, wallBlock, wallBlock, false);
            //58, 0, -1, 58, 23, 58
            fillWithBlocks(world, bounds, 58 + i, 0 + i * 2, -1 - i, 58 + i, 23, 58 + i, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 0 - i, 0 + i * 2, -1 - i, 57 + i, 23, -1 - i, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 0 - i, 0 + i * 2, 58 + i, 57 + i, 23, 58 + i, wallBlock, wallBlock, false);
        }

        Iterator pieceIterator = pieces.iterator();

        //Only pieces that intersect the bounds are generated
        while (pieceIterator.hasNext())
        {
            MonumentPiece piece = (MonumentPiece)pieceIterator.next();

            // Child pieces are generated after all the fixed parts above, so any block they place
            // at the same position is set last.
            if (piece.getDefinition().isInside(bounds))
            {
                piece.addComponents(world, random, bounds);
            }
        }

        // Always reports success, whatever was drawn.
        return true;
    }

    /**
     * x is the wing's left edge, and mirrored swaps the two lamp columns so that the wing at x 33
     * mirrors the one at x 0.
     */
    private void buildEntranceWing(boolean mirrored, int x, BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        int unused = 1;

        // The wing draws nothing unless intersects reports overlap between bounds and the wing's
        // footprint; every builder below uses this same guard.
        if (intersects(bounds, x, 0, x + 23, 20))
        {
            // A brick floor at y 0 is laid first, then wall fills y 1..10 across the 25 x 21
            // footprint.
            fillWithBlocks(world, bounds, x + 0, 0, 0, x + 24, 0, 20, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, x + 0, 1, 0, x + 24, 10, 20, wallBlock, wallBlock, false);

            // Four-step slopes, where each step moves one block inward and one block up: the outer
            // ring rises from y 1 to 4 and the inner ring from y 5 to 8. For example, i = 3 places
            // the outer left step at x + 3, y 4.
            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, x + i, i + 1, i, x + i, i + 1, 20, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, x + i + 7, i + 5, i + 7, x + i + 7, i + 5, 20, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, x + 17 - i, i + 5, i + 7, x + 17 - i, i + 5, 20, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, x + 24 - i, i + 1, i, x + 24 - i, i + 1, 20, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, x + i + 1, i + 1, i, x + 23 - i, i + 1, i, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, x + i + 8, i + 5, i + 7, x + 16 - i, i + 5, i + 7, floorBlock, floorBlock, false);
            }

            fillWithBlocks(world, bounds, x + 4, 4, 4, x + 6, 4, 20, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, x + 7, 4, 4, x + 17, 4, 6, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, x + 18, 4, 4, x + 20, 4, 20, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, x + 11, 8, 11, x + 13, 8, 20, brickBlock, brickBlock, false);
            setBlockState(world, lampBlock, x + 12, 9, 12, bounds);
            setBlockState(world, lampBlock, x + 12, 9, 15, bounds);
            setBlockState(world, lampBlock, x + 12, 9, 18, bounds);
            // For the unmirrored wing at x 0, the first column is 5 and the second is 19; for the
            // mirrored wing at x 33, they are 52 and 38.
            int firstLampX = mirrored ? x + 19 : x + 5;
            int secondLampX = mirrored ? x + 5 : x + 19;

            // Places six lamps at z 20, 17, 14, 11, 8 and 5.
            for (int lampZ = 20; lampZ >= 5; lampZ -= 3)
            {
                setBlockState(world, lampBlock, firstLampX, 5, lampZ, bounds);
            }

            // Places five lamps at z 19, 16, 13, 10 and 7, offset from the first column.
            for (int lampZ = 19; lampZ >= 7; lampZ -= 3)
            {
                setBlockState(world, lampBlock, secondLampX, 5, lampZ, bounds);
            }

            for (int i = 0; i < 4; ++i)
            {
                // Offsets 17, 14, 11 and 8 are reflected as 24 minus the offset (7, 10, 13, 16)
                // when mirrored, so the row at z 5 flips with the wing.
                int lampX = mirrored ? x + (24 - (17 - i * 3)) : x + 17 - i * 3;
                setBlockState(world, lampBlock, lampX, 5, 5, bounds);
            }

            setBlockState(world, lampBlock, secondLampX, 5, 5, bounds);
            // These two fills form a cross-shaped pillar centred at x + 12, z 12, from y 1 to 7.
            fillWithBlocks(world, bounds, x + 11, 1, 12, x + 13, 7, 12, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, x + 12, 1, 11, x + 12, 7, 13, brickBlock, brickBlock, false);
        }
    }

    private void buildSideWing(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // The solid wall block covers x 25..32, z 0..20 and y 0..8 before the trims are added.
        if (intersects(bounds, 22, 5, 35, 17))
        {
            fillWithBlocks(world, bounds, 25, 0, 0, 32, 8, 20, wallBlock, wallBlock, false);

            // Trims repeat at z 5, 9, 13 and 17. The left side (x 22..26) mirrors the right side
            // (x 31..35) about x 28.5; for example, 24 pairs with 33 and 26 with 31.
            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, 24, 2, 5 + i * 4, 24, 4, 5 + i * 4, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, 22, 4, 5 + i * 4, 23, 4, 5 + i * 4, floorBlock, floorBlock, false);
                setBlockState(world, floorBlock, 25, 5, 5 + i * 4, bounds);
                setBlockState(world, floorBlock, 26, 6, 5 + i * 4, bounds);
                setBlockState(world, accentBlock, 26, 5, 5 + i * 4, bounds);
                fillWithBlocks(world, bounds, 33, 2, 5 + i * 4, 33, 4, 5 + i * 4, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, 34, 4, 5 + i * 4, 35, 4, 5 + i * 4, floorBlock, floorBlock, false);
                setBlockState(world, floorBlock, 32, 5, 5 + i * 4, bounds);
                setBlockState(world, floorBlock, 31, 6, 5 + i * 4, bounds);
                setBlockState(world, accentBlock, 31, 5, 5 + i * 4, bounds);
                fillWithBlocks(world, bounds, 27, 6, 5 + i * 4, 30, 6, 5 + i * 4, brickBlock, brickBlock, false);
            }
        }
    }

    private void buildMainHall(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // Everything here lies in the single plane z 21, forming a façade whose brick tiers narrow
        // as they rise.
        if (intersects(bounds, 15, 20, 42, 21))
        {
            //15, 0, 21, 42, 0
            //15, 0, 21, 42, 0 (Floor to lay)
            fillWithBlocks(world, bounds, 15, 0, 21, 42, 0, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 26, 1, 21, 31, 3, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 21, 12, 21, 36, 12, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 17, 11, 21, 40, 11, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 16, 10, 21, 41, 10, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 15, 7, 21, 42, 9, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 16, 6, 21, 41, 6, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 17, 5, 21, 40, 5, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 21, 4, 21, 36, 4, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 22, 3, 21, 26, 3, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 31, 3, 21, 35, 3, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 23, 2, 21, 25, 2, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 32, 2, 21, 34, 2, 21, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 28, 4, 20, 29, 4, 21, floorBlock, floorBlock, false);
            setBlockState(world, floorBlock, 27, 3, 21, bounds);
            setBlockState(world, floorBlock, 30, 3, 21, bounds);
            setBlockState(world, floorBlock, 26, 2, 21, bounds);
            setBlockState(world, floorBlock, 31, 2, 21, bounds);
            setBlockState(world, floorBlock, 25, 1, 21, bounds);
            setBlockState(world, floorBlock, 32, 1, 21, bounds);

            // Two diagonal pillar lines rise outward from x 28/29 at y 6; i = 6 ends at (22, 12)
            // and (35, 12).
            for (int i = 0; i < 7; ++i)
            {
                setBlockState(world, pillarBlock, 28 - i, 6 + i, 21, bounds);
                setBlockState(world, pillarBlock, 29 + i, 6 + i, 21, bounds);
            }

            // A shorter pair starting at y 9 ends at (25, 12) and (32, 12) when i = 3.
            for (int i = 0; i < 4; ++i)
            {
                setBlockState(world, pillarBlock, 28 - i, 9 + i, 21, bounds);
                setBlockState(world, pillarBlock, 29 + i, 9 + i, 21, bounds);
            }

            setBlockState(world, pillarBlock, 28, 12, 21, bounds);
            setBlockState(world, pillarBlock, 29, 12, 21, bounds);

            // Pillars stand at x 22, 20, 18 and 35, 37, 39 at heights 8 and 9, symmetric about x
            // 28.5.
            for (int i = 0; i < 3; ++i)
            {
                setBlockState(world, pillarBlock, 22 - i * 2, 8, 21, bounds);
                setBlockState(world, pillarBlock, 22 - i * 2, 9, 21, bounds);
                setBlockState(world, pillarBlock, 35 + i * 2, 8, 21, bounds);
                setBlockState(world, pillarBlock, 35 + i * 2, 9, 21, bounds);
            }

            // A wall band caps y 13..15, and the following fills step the lower wall corners down
            // toward the centre.
            fillWithBlocks(world, bounds, 15, 13, 21, 42, 15, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 15, 1, 21, 15, 6, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 16, 1, 21, 16, 5, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 17, 1, 21, 20, 4, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 21, 1, 21, 21, 3, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 22, 1, 21, 22, 2, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 23, 1, 21, 24, 1, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 42, 1, 21, 42, 6, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 41, 1, 21, 41, 5, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 37, 1, 21, 40, 4, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 36, 1, 21, 36, 3, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 35, 1, 21, 35, 2, 21, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 33, 1, 21, 34, 1, 21, wallBlock, wallBlock, false);
        }
    }

    private void buildCentralTower(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // The tower is filled solid with wall block up to y 23 and then ringed with floor steps.
        if (intersects(bounds, 21, 21, 36, 36))
        {
            //21, 0, 22, 36, 36
            //21, 0, 22, 36, 0 (Floor to lay)
            fillWithBlocks(world, bounds, 21, 0, 22, 36, 0, 36, brickBlock, brickBlock, false);
            //21, 1, 22, 36, 23
            fillWithBlocks(world, bounds, 21, 1, 22, 36, 23, 36, wallBlock, wallBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                // Each tier draws the four edges of a square ring at y 13 + i, shrinking by one
                // per tier: i = 0 covers 21..36 and i = 3 covers 24..33 at y 16.
                fillWithBlocks(world, bounds, 21 + i, 13 + i, 21 + i, 36 - i, 13 + i, 21 + i, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, 21 + i, 13 + i, 36 - i, 36 - i, 13 + i, 36 - i, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, 21 + i, 13 + i, 22 + i, 21 + i, 13 + i, 35 - i, floorBlock, floorBlock, false);
                fillWithBlocks(world, bounds, 36 - i, 13 + i, 22 + i, 36 - i, 13 + i, 35 - i, floorBlock, floorBlock, false);
            }

            // A platform at y 16 spans 25..32, with corner posts from y 17 to 19.
            fillWithBlocks(world, bounds, 25, 16, 25, 32, 16, 32, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 25, 17, 25, 25, 19, 25, floorBlock, floorBlock, false);
            fillWithBlocks(world, bounds, 32, 17, 25, 32, 19, 25, floorBlock, floorBlock, false);
            fillWithBlocks(world, bounds, 25, 17, 32, 25, 19, 32, floorBlock, floorBlock, false);
            fillWithBlocks(world, bounds, 32, 17, 32, 32, 19, 32, floorBlock, floorBlock, false);
            // Each corner gets a floor block, a raised floor block and an accent block set
            // diagonally one step inward.
            setBlockState(world, floorBlock, 26, 20, 26, bounds);
            setBlockState(world, floorBlock, 27, 21, 27, bounds);
            setBlockState(world, accentBlock, 27, 20, 27, bounds);
            setBlockState(world, floorBlock, 26, 20, 31, bounds);
            setBlockState(world, floorBlock, 27, 21, 30, bounds);
            setBlockState(world, accentBlock, 27, 20, 30, bounds);
            setBlockState(world, floorBlock, 31, 20, 31, bounds);
            setBlockState(world, floorBlock, 30, 21, 30, bounds);
            setBlockState(world, accentBlock, 30, 20, 30, bounds);
            setBlockState(world, floorBlock, 31, 20, 26, bounds);
            setBlockState(world, floorBlock, 30, 21, 27, bounds);
            setBlockState(world, accentBlock, 30, 20, 27, bounds);
            // Four brick pairs at y 21 close a ring around x/z 28..29.
            fillWithBlocks(world, bounds, 28, 21, 27, 29, 21, 27, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 27, 21, 28, 27, 21, 29, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 28, 21, 30, 29, 21, 30, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 30, 21, 28, 30, 21, 29, brickBlock, brickBlock, false);
        }
    }

    private void buildOuterWalls(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // The west strip covers x 0..6 along z 21..57, with a brick ledge at y 4.
        if (intersects(bounds, 0, 21, 6, 58))
        {
            //0, 0, 21, 6, 0 (Floor to lay)
            fillWithBlocks(world, bounds, 0, 0, 21, 6, 0, 57, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 0, 1, 21, 6, 7, 57, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 4, 4, 21, 6, 4, 53, brickBlock, brickBlock, false);

            // Steps rise inward: column i sits at y i + 1, and its z end shrinks to 57 - i.
            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, i, i + 1, 21, i, i + 1, 57 - i, floorBlock, floorBlock, false);
            }

            // Places ten lamps at z 23, 26, ..., 50, plus one more at z 52 just below.
            for (int i = 23; i < 53; i += 3)
            {
                setBlockState(world, lampBlock, 5, 5, i, bounds);
            }

            setBlockState(world, lampBlock, 5, 5, 52, bounds);

            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, i, i + 1, 21, i, i + 1, 57 - i, floorBlock, floorBlock, false);
            }

            // A cross-shaped brick pillar centred at x 5, z 52, from y 1 to 3.
            fillWithBlocks(world, bounds, 4, 1, 52, 6, 3, 52, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 5, 1, 51, 5, 3, 53, brickBlock, brickBlock, false);
        }

        // The east strip mirrors the west one at x 51..57, with its steps at column 57 - i.
        if (intersects(bounds, 51, 21, 58, 58))
        {
            //51, 0, 21, 57, 0 (Floor to lay)
            fillWithBlocks(world, bounds, 51, 0, 21, 57, 0, 57, brickBlock, brickBlock, false);
            //51, 1, 21, 57, 7
            fillWithBlocks(world, bounds, 51, 1, 21, 57, 7, 57, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 51, 4, 21, 53, 4, 53, brickBlock, brickBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, 57 - i, i + 1, 21, 57 - i, i + 1, 57 - i, floorBlock, floorBlock, false);
            }

            for (int i = 23; i < 53; i += 3)
            {
                setBlockState(world, lampBlock, 52, 5, i, bounds);
            }

            setBlockState(world, lampBlock, 52, 5, 52, bounds);
            fillWithBlocks(world, bounds, 51, 1, 52, 53, 3, 52, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 52, 1, 51, 52, 3, 53, brickBlock, brickBlock, false);
        }

        // The back strip spans z 51..57, with its steps running along z 57 - i from x i + 1 to 56
        // - i.
        if (intersects(bounds, 0, 51, 57, 57))
        {
            //7, 0, 51, 50, 57
            //7, 0, 51, 50, 0 (Floor to lay)
            fillWithBlocks(world, bounds, 7, 0, 51, 50, 0, 57, brickBlock, brickBlock, false);
            //7, 1, 51, 50, 10
            fillWithBlocks(world, bounds, 7, 1, 51, 50, 10, 57, wallBlock, wallBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, i + 1, i + 1, 57 - i, 56 - i, i + 1, 57 - i, floorBlock, floorBlock, false);
            }
        }
    }

    private void buildWestWing(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // Two long strips run along z 21..50 at x 7..13 and x 44..50, joined by a span across z
        // 44..50.
        if (intersects(bounds, 7, 21, 13, 50))
        {
            //7, 0, 21, 13, 0, 50 (Floor to lay)
            fillWithBlocks(world, bounds, 7, 0, 21, 13, 0, 50, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 7, 1, 21, 13, 10, 50, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 11, 8, 21, 13, 8, 53, brickBlock, brickBlock, false);

            // Steps at x 7..10 rise from y 5 to 8, meeting the brick ledge at y 8.
            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, i + 7, i + 5, 21, i + 7, i + 5, 54, floorBlock, floorBlock, false);
            }

            // Places nine lamps at z 21, 24, ..., 45.
            for (int i = 21; i <= 45; i += 3)
            {
                setBlockState(world, lampBlock, 12, 9, i, bounds);
            }
        }

        if (intersects(bounds, 44, 21, 50, 54))
        {
            fillWithBlocks(world, bounds, 44, 0, 21, 50, 0, 50, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 44, 1, 21, 50, 10, 50, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 44, 8, 21, 46, 8, 53, brickBlock, brickBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, 50 - i, i + 5, 21, 50 - i, i + 5, 54, floorBlock, floorBlock, false);
            }

            for (int i = 21; i <= 45; i += 3)
            {
                setBlockState(world, lampBlock, 45, 9, i, bounds);
            }
        }

        if (intersects(bounds, 8, 44, 49, 54))
        {
            fillWithBlocks(world, bounds, 14, 0, 44, 43, 0, 50, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 14, 1, 44, 43, 10, 50, wallBlock, wallBlock, false);

            // Places lamps at x 12, 15, ..., 45 (twelve positions). The six listed values pair
            // symmetrically about x 28.5 (12/45, 18/39, 24/33) and get the extra lamp frame above.
            for (int i = 12; i <= 45; i += 3)
            {
                setBlockState(world, lampBlock, i, 9, 45, bounds);
                setBlockState(world, lampBlock, i, 9, 52, bounds);

                if (i == 12 || i == 18 || i == 24 || i == 33 || i == 39 || i == 45)
                {
                    setBlockState(world, lampBlock, i, 9, 47, bounds);
                    setBlockState(world, lampBlock, i, 9, 50, bounds);
                    setBlockState(world, lampBlock, i, 10, 45, bounds);
                    setBlockState(world, lampBlock, i, 10, 46, bounds);
                    setBlockState(world, lampBlock, i, 10, 51, bounds);
                    setBlockState(world, lampBlock, i, 10, 52, bounds);
                    setBlockState(world, lampBlock, i, 11, 47, bounds);
                    setBlockState(world, lampBlock, i, 11, 50, bounds);
                    setBlockState(world, lampBlock, i, 12, 48, bounds);
                    setBlockState(world, lampBlock, i, 12, 49, bounds);
                }
            }

            // Three brick steps at z 54: x 8..49 at y 5, then 9..48 at y 6, then 10..47 at y 7,
            // topped by floor block at y 8.
            for (int i = 0; i < 3; ++i)
            {
                fillWithBlocks(world, bounds, 8 + i, 5 + i, 54, 49 - i, 5 + i, 54, brickBlock, brickBlock, false);
            }

            fillWithBlocks(world, bounds, 11, 8, 54, 46, 8, 54, floorBlock, floorBlock, false);
            fillWithBlocks(world, bounds, 14, 8, 44, 43, 8, 53, brickBlock, brickBlock, false);
        }
    }

    private void buildSouthWing(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // The wall starts at z 22, which leaves row z 21 free for the floor strip at y 12.
        if (intersects(bounds, 14, 21, 20, 43))
        {
            //14, 0, 21, 20, 0, 43 (Floor to lay)
            fillWithBlocks(world, bounds, 14, 0, 21, 20, 0, 43, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 14, 1, 22, 20, 14, 43, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 18, 12, 22, 20, 12, 39, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 18, 12, 21, 20, 12, 21, floorBlock, floorBlock, false);

            // Steps at x 14..17 rise from y 9 to 12, each step one block shorter at the z 43 end.
            for (int i = 0; i < 4; ++i)
            {
                fillWithBlocks(world, bounds, i + 14, i + 9, 21, i + 14, i + 9, 43 - i, floorBlock, floorBlock, false);
            }

            // Places six lamps at z 23, 26, ..., 38.
            for (int i = 23; i <= 39; i += 3)
            {
                setBlockState(world, lampBlock, 19, 13, i, bounds);
            }
        }

        if (intersects(bounds, 37, 21, 43, 43))
        {
            //37, 0, 21, 43, 0, 43 (Floor to lay)
            fillWithBlocks(world, bounds, 37, 0, 21, 43, 0, 43, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 37, 1, 22, 43, 14, 43, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 37, 12, 22, 39, 12, 39, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 37, 12, 21, 39, 12, 21, floorBlock, floorBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                // Mirrors the west steps at columns 43 - i.
                fillWithBlocks(world, bounds, 43 - i, i + 9, 21, 43 - i, i + 9, 43 - i, floorBlock, floorBlock, false);
            }

            for (int i = 23; i <= 39; i += 3)
            {
                setBlockState(world, lampBlock, 38, 13, i, bounds);
            }
        }

        // The end section spans x 21..36 and z 37..43, with wall up to y 14.
        if (intersects(bounds, 15, 37, 42, 43))
        {
            //21, 0, 37, 36, 0, 43 (Floor to lay)
            fillWithBlocks(world, bounds, 21, 0, 37, 36, 0, 43, brickBlock, brickBlock, false);
            fillWithBlocks(world, bounds, 21, 1, 37, 36, 14, 43, wallBlock, wallBlock, false);
            fillWithBlocks(world, bounds, 21, 12, 37, 36, 12, 39, brickBlock, brickBlock, false);

            for (int i = 0; i < 4; ++i)
            {
                // Steps run along z 43 - i, narrowing from x 15..42 to 18..39.
                fillWithBlocks(world, bounds, 15 + i, i + 9, 43 - i, 42 - i, i + 9, 43 - i, floorBlock, floorBlock, false);
            }

            // Places six lamps at x 21, 24, ..., 36 along z 38.
            for (int i = 21; i <= 36; i += 3)
            {
                setBlockState(world, lampBlock, i, 13, 38, bounds);
            }
        }
    }
}
