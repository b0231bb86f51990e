package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.junit.Test;

public class StructurePieceTest {
    private static World world() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        return world;
    }

    /** Every stored block of the world, by position, after checking that each lies in the box. */
    private static Map<String, Block2> placedWithin(World world, BoundingBox2 box) {
        Map<String, Block2> placed = new TreeMap<String, Block2>();
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
            BlockPos p = e.getKey();
            assertTrue(p + " outside " + box.minX + ".." + box.maxX + "," + box.minY + ".." + box.maxY + "," + box.minZ + ".." + box.maxZ,
                box.isVecInside(p));
            placed.put(p.getX() + "," + p.getY() + "," + p.getZ(), e.getValue().getBlock());
        }
        return placed;
    }

    private static Map<String, Block2> temple(long seed, BoundingBox2 clip) {
        World world = world();
        JungleTemplePiece temple = new JungleTemplePiece(new Random(seed), 100, 200);
        BoundingBox2 box = temple.getBoundingBox();
        assertEquals(12 * 10 * 15, box.getXSize() * (box.maxY - box.minY + 1) * (box.maxZ - box.minZ + 1));
        temple.generate(world, new Random(seed), clip == null ? box : clip);
        return placedWithin(world, clip == null ? box : clip);
    }

    @Test
    public void templePlacesItsBlocksInsideItsBoxAndOnlyInsideTheChunkBoxItIsGiven() {
        Map<String, Block2> whole = temple(8L, null);
        assertTrue(whole.size() > 300);
        assertEquals(whole, temple(8L, null));
        // a chunk-sized box over part of the temple gets only the blocks inside it
        Map<String, Block2> part = temple(8L, new StructureBoundingBox(96, 0, 196, 105, 255, 205));
        assertTrue(part.size() > 0 && part.size() < whole.size());
    }

    @Test
    public void templeTrapDispensersAndChestsAreFilledWithTheirLoot() {
        World world = world();
        JungleTemplePiece temple = new JungleTemplePiece(new Random(8L), 100, 200);
        // a chunk-high box, as a chunk's is: the traps and chests lie below the temple's own box
        temple.generate(world, new Random(8L), new StructureBoundingBox(90, 0, 190, 120, 255, 220));
        int dispensers = 0, chests = 0;
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
            TileEntity held = world.getBlockEntity(e.getKey());
            if (e.getValue().getBlock() == Blocks.dispenserBlock) {
                DispenserTileEntity dispenser = (DispenserTileEntity) held;
                assertSame(Items.trapItem, dispenser.getStackInSlot(dispenser.getRandomSlot()).getItem());
                // each of its two picks of the trap loot is one stack of 2 to 7
                int picks = 0;
                for (int i = 0; i < 9; i++) {
                    ItemStack stack = dispenser.getStackInSlot(i);
                    assertTrue(stack == null || stack.stackSize >= 2 && stack.stackSize <= 7);
                    picks += stack == null ? 0 : 1;
                }
                assertTrue(picks <= 2);
                dispensers++;
            } else if (e.getValue().getBlock() == Blocks.chest) {
                int stacks = 0, largest = 0;
                for (int i = 0; i < 27; i++) {
                    ItemStack stack = ((TileEntityChest) held).getStackInSlot(i);
                    stacks += stack == null ? 0 : 1;
                    // a pick's count fits one stack and lies in its entry's range, at most 7
                    assertTrue(stack == null || stack.stackSize >= 1 && stack.stackSize <= 7);
                    largest = stack == null ? largest : Math.max(largest, stack.stackSize);
                }
                assertTrue(stacks > 0);
                assertTrue(largest > 1);
                chests++;
            }
        }
        assertEquals(2, dispensers);
        assertEquals(2, chests);
    }

    @Test
    public void theScatteredFeatureGeneratorsStartHoldsTheJungleTempleAtItsChunksCorner() {
        // the chunk generator keeps this generator as its scattered-feature generator
        BaseStructureStart start = new TerrainCarver().createStart(6, 12);
        assertEquals(1, start.getComponents().size());
        JungleTemplePiece temple = (JungleTemplePiece) start.getComponents().get(0);
        BoundingBox2 box = start.getBoundingBox(), own = temple.getBoundingBox();
        // the start's box is the temple's, which starts at the chunk's corner block, at y 64, whichever way it faces
        assertEquals(own.minX + "," + own.minZ + "," + own.maxX + "," + own.maxY + "," + own.maxZ, box.minX + "," + box.minZ + "," + box.maxX + "," + box.maxY + "," + box.maxZ);
        assertTrue(box.isVecInside(new BlockPos(96, 64, 192)) && box.minY == 64);
        World world = world();
        temple.generate(world, new Random(1L), (StructureBoundingBox) box);
        assertTrue(placedWithin(world, box).size() > 300);
    }

    @Test
    public void aTurnedJungleTemplesTripwireHooksFaceTheirWireAndItsDispensersTheirVine() {
        // a temple whose local x runs along the world's z, and one whose local z runs south: each hook faces the wire
        // beside it and each dispenser the vine in front of it
        for (Direction turn : new Direction[] {Direction.WEST, Direction.SOUTH}) for (long seed = 1; ; ++seed) {
            JungleTemplePiece temple = new JungleTemplePiece(new Random(seed), 100, 200);
            if (temple.orientation != turn) continue;
            World world = world();
            BoundingBox2 b = temple.getBoundingBox();
            temple.generate(world, new Random(seed), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ));
            int hooks = 0;
            for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
                if (e.getValue().getBlock() == Blocks.dispenserBlock) {
                    Direction front = DispenserBlock.getFacing(Blocks.dispenserBlock.getMetaFromState(e.getValue()));
                    assertEquals(Blocks.coloredBlock, world.getBlockState(e.getKey().offset(front)).getBlock());
                }
                if (e.getValue().getBlock() != Blocks.tripwireHook) continue;
                Direction facing = (Direction) e.getValue().getValue(TripwireBlock.FACING);
                BlockPos wire = e.getKey().offset(facing);
                assertEquals(Blocks.tripwire, world.getBlockState(wire).getBlock());
                hooks++;
            }
            assertEquals(4, hooks);
            break;
        }
    }

    @Test
    public void aTurnedJungleTemplesLeversAndLadderStandOnTheBlocksBehindThem() {
        for (Direction turn : new Direction[] {Direction.SOUTH, Direction.WEST, Direction.EAST}) for (long seed = 1; ; ++seed) {
            JungleTemplePiece temple = new JungleTemplePiece(new Random(seed), 100, 200);
            if (temple.orientation != turn) continue;
            World world = world();
            BoundingBox2 b = temple.getBoundingBox();
            temple.generate(world, new Random(seed), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ));
            int levers = 0;
            int ladders = 0;
            for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
                if (e.getValue().getBlock() == Blocks.hookBlock) {
                    Direction facing = ((FacingValue) e.getValue().getValue(TripwireHookBlock.FACING)).getDirection();
                    assertEquals(Blocks.stoneBricks, world.getBlockState(e.getKey().offset(facing.getOpposite())).getBlock());
                    levers++;
                } else if (e.getValue().getBlock() == Blocks.ladder) {
                    Direction facing = (Direction) e.getValue().getValue(FacingHorizontalBlock.FACING);
                    assertSame(Blocks.stoneBlock, world.getBlockState(e.getKey().offset(facing.getOpposite())).getBlock());
                    ladders++;
                }
            }
            assertEquals(3, levers);
            assertEquals(1, ladders);
            break;
        }
    }

    @Test
    public void theMonumentGeneratorsStartHoldsTheMonumentLayoutAtItsChunksCorner() {
        // the chunk generator keeps this generator as its monument generator
        OceanMonumentGenerator generator = new OceanMonumentGenerator();
        BaseStructureStart start = generator.createStart(3, -2);
        assertEquals(1, start.getComponents().size());
        OceanRoomLayout monument = (OceanRoomLayout) start.getComponents().get(0);
        BoundingBox2 box = start.getBoundingBox();
        assertTrue(box.minX == 48 && box.minZ == -32 && box.getXSize() == 58 && box.minY == 39);
        // populating the chunk at the start's corner, a start kept, builds the monument's blocks, only inside that chunk
        World world = world();
        StructureBoundingBox chunk = new StructureBoundingBox(48, 0, -32, 63, 255, -17);
        generator.structureMap.put(0L, start);
        assertTrue(generator.generateStructure(world, new Random(1L), new ChunkCoordIntPair(3, -2)));
        assertTrue(placedWithin(world, chunk).size() > 1000);
    }

    @Test
    public void villageHutIsBuiltOfPlanksAndFencesInItsBox() {
        World world = world();
        WitchHutPiece hut = WitchHutPiece.create(new ArrayList(), new Random(1L), 10, 64, 10, Direction.NORTH, 1);
        BoundingBox2 box = hut.getBoundingBox();
        assertEquals(5, box.getXSize());
        assertTrue(hut.buildStructure(world, new Random(1L), (StructureBoundingBox) box));
        Map<String, Block2> placed = placedWithin(world, box);
        int planks = 0, fences = 0;
        for (Block2 b : placed.values()) {
            if (b == Blocks.PLANKS) planks++;
            else if (b == Blocks.OAK_FENCE) fences++;
        }
        // floor (2 layers) and roof are full 5 x 5 planks; the walls carry 8 fences
        assertEquals(8, fences);
        assertTrue(planks >= 75);
        // a piece whose box overlaps one already laid out is not made
        ArrayList pieces = new ArrayList();
        pieces.add(hut);
        assertEquals(null, WitchHutPiece.create(pieces, new Random(1L), 10, 64, 10, Direction.NORTH, 1));
        // over air, in a chunk-high box, each footprint column is filled down with planks to the ground at y 60
        World air = world();
        air.setBlockState(new BlockPos(box.minX, 60, box.minZ), Blocks.STONE.getDefaultState());
        hut.buildStructure(air, new Random(1L), new StructureBoundingBox(box.minX, 0, box.minZ, box.maxX, 255, box.maxZ));
        assertSame(Blocks.PLANKS, air.getBlockState(new BlockPos(box.minX, 61, box.minZ)).getBlock());
        assertSame(Blocks.STONE, air.getBlockState(new BlockPos(box.minX, 60, box.minZ)).getBlock());
    }

    @Test
    public void strongholdEntranceIsCutIntoStoneAsABrickRoomWithADoorAndAnOpening() {
        World world = world();
        EntrancePiece entrance = EntrancePiece.createPiece(new ArrayList(), new Random(2L), 50, 40, 50, Direction.SOUTH, 1);
        StructureBoundingBox box = (StructureBoundingBox) entrance.getBoundingBox();
        assertEquals(5, box.getXSize());
        // solid stone around the piece, one block wider than its box
        for (int x = box.minX - 1; x <= box.maxX + 1; ++x)
            for (int y = box.minY - 1; y <= box.maxY + 1; ++y)
                for (int z = box.minZ - 1; z <= box.maxZ + 1; ++z)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
        int before = world.blocks.size();
        assertTrue(entrance.addComponentParts((BaseLevel) world, new Random(2L), box));

        int bricks = 0, air = 0, grate = 0;
        for (int x = box.minX - 1; x <= box.maxX + 1; ++x)
            for (int y = box.minY - 1; y <= box.maxY + 1; ++y)
                for (int z = box.minZ - 1; z <= box.maxZ + 1; ++z) {
                    BlockPos p = new BlockPos(x, y, z);
                    Block2 b = world.getBlockState(p).getBlock();
                    if (!box.isVecInside(p)) assertSame(Blocks.STONE, b);
                    else if (b == Blocks.STONEBRICK) bricks++;
                    else if (b == Blocks.AIR) air++;
                    else if (b == Blocks.wall) grate++;
                }
        // the 3 x 3 x 3 inside and a 3 x 3 opening in one wall are hollow; most of the shell is brick
        assertTrue(air >= 27 + 9);
        assertTrue(bricks >= 98 - 9 - 9 - 4);
        // the door (grates for this seed) is the stronghold piece base's (DoorPiece): a frame of 7 round its middle column,
        // which is open
        assertEquals(7, grate);
        for (int y = 1; y <= 2; ++y)
            assertSame(Blocks.AIR, world.getBlockState(new BlockPos(entrance.getXWithOffset(2, 0), entrance.getYWithOffset(y), entrance.getZWithOffset(2, 0))).getBlock());
        assertEquals(before - air, world.blocks.size());

        // water on the box's edge stops the piece before it places anything
        World wet = world();
        wet.setBlockState(new BlockPos(box.minX + 2, box.maxY, box.minZ + 1), Blocks.WATER.getDefaultState());
        assertTrue(!entrance.addComponentParts((BaseLevel) wet, new Random(2L), box));
        assertEquals(1, wet.blocks.size());
    }

    @Test
    public void aZombieAtAStrongholdEntrancesWoodenDoorSetsAboutBreakingIt() {
        World world = world();
        world.profiler = new Profiler();
        world.getWorldInfo().setGameRule("mobGriefing", true);
        // seed 4 gives the entrance the wooden door, in the middle of its front wall (local x 2, z 0)
        EntrancePiece entrance = EntrancePiece.createPiece(new ArrayList(), new Random(4L), 50, 40, 50, Direction.SOUTH, 1);
        entrance.addComponentParts((BaseLevel) world, new Random(4L), (StructureBoundingBox) entrance.getBoundingBox());
        // its upper half, set from meta 8, is the top with the hinge on the left
        BlockState top = world.getBlockState(new BlockPos(entrance.getXWithOffset(2, 0), entrance.getYWithOffset(2), entrance.getZWithOffset(2, 0)));
        assertSame(Half.TOP, top.getValue(BlockTrapDoor.HALF));
        assertSame(Hinge.LEFT, top.getValue(BlockTrapDoor.HINGE));
        // and has seen no power yet, so the first power beside it opens the door
        assertEquals(false, top.getValue(BlockTrapDoor.POWERED));
        Zombie zombie = new Zombie(world);
        zombie.setPosition(entrance.getXWithOffset(2, 0) + 0.5D, entrance.getYWithOffset(1), entrance.getZWithOffset(2, 0) - 0.5D);
        world.spawnEntityInWorld(zombie);
        world.tick();
        assertTrue(zombie.goalSelector.running.contains(zombie.goalSelector.goals.get(0)));
    }

    @Test
    public void aStrongholdIronDoorsLadderStandsOnTheDoorframeWhicheverWayTheEntranceFaces() {
        // seed 3 gives the entrance the iron door; its ladder inside the room lies on the frame's right column
        for (Direction turn : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            World world = world();
            EntrancePiece entrance = EntrancePiece.createPiece(new ArrayList(), new Random(3L), 50, 40, 50, turn, 1);
            entrance.addComponentParts((BaseLevel) world, new Random(3L), (StructureBoundingBox) entrance.getBoundingBox());
            BlockPos ladder = new BlockPos(entrance.getXWithOffset(3, 1), entrance.getYWithOffset(2), entrance.getZWithOffset(3, 1));
            BlockState state = world.getBlockState(ladder);
            assertSame(Blocks.ladder, state.getBlock());
            Direction facing = (Direction) state.getValue(FacingHorizontalBlock.FACING);
            assertSame(turn + " " + facing, Blocks.planks, world.getBlockState(ladder.offset(facing.getOpposite())).getBlock());
        }
    }

    @Test
    public void aStrongholdEntranceWithAPlainOpeningIsOpenThroughItsFrontWall() {
        World world = world();
        // seed 0 gives the entrance the plain opening, local x 1 to 3, y 1 to 3 in its front wall (z 0)
        EntrancePiece entrance = EntrancePiece.createPiece(new ArrayList(), new Random(0L), 50, 40, 50, Direction.SOUTH, 1);
        BoundingBox2 b = entrance.getBoundingBox();
        for (int x = b.minX; x <= b.maxX; ++x)
            for (int y = b.minY; y <= b.maxY; ++y)
                for (int z = b.minZ; z <= b.maxZ; ++z) world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
        entrance.addComponentParts((BaseLevel) world, new Random(0L), (StructureBoundingBox) b);
        for (int x = 1; x <= 3; ++x)
            for (int y = 1; y <= 3; ++y)
                assertSame(Blocks.AIR, world.getBlockState(new BlockPos(entrance.getXWithOffset(x, 0), entrance.getYWithOffset(y), entrance.getZWithOffset(x, 0))).getBlock());
    }

    @Test
    public void aStrongholdCorridorsSideOpeningGivesTheWorldsCollisionsNoBox() {
        World world = world();
        // seed 1 gives the corridor its left opening, local x 0, y 1 to 3, z 2 to 4
        VillageHousePiece corridor = VillageHousePiece.tryCreate(new ArrayList(), new Random(1L), 50, 40, 50, Direction.SOUTH, 1);
        corridor.addComponentParts(world, new Random(1L), (StructureBoundingBox) corridor.getBoundingBox());
        BlockPos gap = new BlockPos(corridor.getXWithOffset(0, 3), corridor.getYWithOffset(2), corridor.getZWithOffset(0, 3));
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(gap.getX(), gap.getY(), gap.getZ(), gap.getX() + 1.0D, gap.getY() + 1.0D, gap.getZ() + 1.0D)).isEmpty());
    }

    @Test
    public void aStoneFillerCorridorIsOpenInsideItsWalls() {
        World world = world();
        StaircasePiece corridor = new StaircasePiece(1, new Random(1L), StructureBoundingBox.getComponentToAddBoundingBox(50, 40, 50, -1, -1, 0, 5, 5, 3, Direction.SOUTH), Direction.SOUTH);
        corridor.addComponentParts((BaseLevel) world, new Random(1L), (StructureBoundingBox) corridor.getBoundingBox());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(corridor.getXWithOffset(2, 1), corridor.getYWithOffset(2), corridor.getZWithOffset(2, 1))).getBlock());
    }

    @Test
    public void thePlankChestRoomsClearedInsideGivesTheWorldsCollisionsNoBox() {
        World world = world();
        ChestStructurePiece room = ChestStructurePiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1);
        room.addComponentParts(world, new Random(2L), (StructureBoundingBox) room.getBoundingBox());
        BlockPos inside = new BlockPos(room.getXWithOffset(2, 2), room.getYWithOffset(3), room.getZWithOffset(2, 2));
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(inside.getX(), inside.getY(), inside.getZ(), inside.getX() + 1.0D, inside.getY() + 1.0D, inside.getZ() + 1.0D)).isEmpty());
    }

    @Test
    public void monumentLaysOutItsRoomPiecesAndEachBuildsInsideTheMonumentsBox() throws Exception {
        OceanRoomLayout monument = new OceanRoomLayout(new Random(4L), 100, 200, Direction.NORTH);
        StructureBoundingBox box = (StructureBoundingBox) monument.getBoundingBox();
        assertEquals(58, box.getXSize());
        World world = world();
        assertTrue(monument.addComponents(world, new Random(4L), box));
        Map<String, Block2> whole = placedWithin(world, box);
        assertTrue(whole.size() > 30000);

        // the same shell without the room pieces the constructor lays out
        OceanRoomLayout shell = new OceanRoomLayout();
        shell.boundingBox = box;
        shell.orientation = Direction.NORTH;
        World bare = world();
        shell.addComponents(bare, new Random(4L), box);
        Map<String, Block2> shellOnly = placedWithin(bare, box);
        int byPieces = 0;
        for (String p : whole.keySet()) if (whole.get(p) != shellOnly.get(p)) byPieces++;
        assertTrue(byPieces > 0);
        // no two room pieces a monument lays out take the same room
        java.lang.reflect.Field f = OceanRoomLayout.class.getDeclaredField("pieces");
        f.setAccessible(true);
        for (long seed = 1; seed <= 40; ++seed) {
            java.util.List pieces = (java.util.List) f.get(new OceanRoomLayout(new Random(seed), 100, 200, Direction.NORTH));
            for (int i = 0; i < pieces.size(); ++i)
                for (int j = i + 1; j < pieces.size(); ++j)
                    assertFalse(((StructurePiece) pieces.get(i)).getBoundingBox().intersectsWith(((StructurePiece) pieces.get(j)).getBoundingBox()));
        }
    }

    @Test
    public void aMonumentsTwoByTwoRoomOpensAWindowOnEachOuterSideItsCellsAreJoinedOn() throws Exception {
        java.lang.reflect.Field f = OceanRoomLayout.class.getDeclaredField("pieces");
        f.setAccessible(true);
        // each cell's outer sides (the west cell's south, north, west; the east cell's south, north, east), at their windows
        Direction[] sides = {Direction.SOUTH, Direction.NORTH, Direction.WEST, Direction.SOUTH, Direction.NORTH, Direction.EAST};
        int[][] at = {{3, 0}, {3, 7}, {0, 3}, {11, 0}, {11, 7}, {15, 3}};
        int rooms = 0;
        for (long seed : new long[] {18L, 21L}) {
            OceanRoomLayout monument = new OceanRoomLayout(new Random(seed), 100, 200, Direction.NORTH);
            for (Object o : (java.util.List) f.get(monument)) {
                if (!(o instanceof HouseStructure)) continue;
                HouseStructure room = (HouseStructure) o;
                World world = world();
                room.addComponents(world, new Random(1L), (StructureBoundingBox) monument.getBoundingBox());
                for (int floor = 0; floor < 2; ++floor)
                    for (int i = 0; i < 6; ++i) {
                        RouteNode cell = i < 3 ? room.node : room.node.neighbors[Direction.EAST.getIndex()];
                        if (floor == 1) cell = cell.neighbors[Direction.UP.getIndex()];
                        BlockPos window = new BlockPos(room.getXWithOffset(at[i][0], at[i][1]), room.getYWithOffset(1 + floor * 4), room.getZWithOffset(at[i][0], at[i][1]));
                        assertEquals(cell.connected[sides[i].getIndex()], world.getBlockState(window).getBlock() == Blocks.GLASS_PANE);
                    }
                rooms++;
            }
        }
        assertEquals(2, rooms);
    }

    @Test
    public void aMonumentsOpenRoomStandsAColumnAtItsCentreOnlyWhenJoinedOnTwoSides() {
        // with seed 3 the room is variant 2 and its draw allows the centre column; no up or down joins
        for (int sides = 1; sides <= 2; ++sides) {
            RouteNode node = new RouteNode(0);
            node.connected[Direction.SOUTH.getIndex()] = true;
            node.connected[Direction.NORTH.getIndex()] = sides == 2;
            VariantRoomPiece room = new VariantRoomPiece(Direction.NORTH, node, new Random(3L));
            World world = world();
            room.place(world, new Random(3L), (StructureBoundingBox) room.getBoundingBox());
            BlockPos centre = new BlockPos(room.getXWithOffset(3, 3), room.getYWithOffset(2), room.getZWithOffset(3, 3));
            assertEquals(sides == 2, world.getBlockState(centre).getBlock() == room.pillarBlock.getBlock());
        }
    }

    @Test
    public void monumentRoomsAreEachClaimedByOneRoomPieceInsideTheMonument() throws Exception {
        // the layout keeps its pieces to itself
        java.lang.reflect.Field f = OceanRoomLayout.class.getDeclaredField("pieces");
        f.setAccessible(true);
        for (long seed = 1; seed <= 3; ++seed) {
            OceanRoomLayout monument = new OceanRoomLayout(new Random(seed), 100, 200, Direction.NORTH);
            BoundingBox2 box = monument.getBoundingBox();
            java.util.List rooms = new ArrayList();
            java.util.Set<Class> kinds = new java.util.HashSet<Class>();
            for (Object o : (java.util.List) f.get(monument)) {
                if (!(o instanceof MazePassage)) continue;
                StructurePiece room = (StructurePiece) o;
                BoundingBox2 b = room.getBoundingBox();
                assertTrue(box.isVecInside(new BlockPos(b.minX, b.minY, b.minZ)) && box.isVecInside(new BlockPos(b.maxX, b.maxY, b.maxZ)));
                assertEquals(null, StructurePiece.findIntersecting(rooms, b));
                rooms.add(room);
                kinds.add(o.getClass());
            }
            // the chooser tried first that fits a room wins: rooms joined east, north or up make two-room
            // pieces, a closed room the walled one, and any room left the open one
            assertTrue(rooms.size() > 20 && kinds.contains(VillageHouse3.class) && kinds.contains(HousePiece.class)
                && kinds.contains(StructureRoomPiece.class) && kinds.contains(VariantRoomPiece.class));
            // the top room stays open to the roof, and the end rooms of the floor over the entry to the two wings
            java.lang.reflect.Field entry = OceanRoomLayout.class.getDeclaredField("entryRoom");
            entry.setAccessible(true);
            RouteNode over = ((RouteNode) entry.get(monument)).neighbors[Direction.UP.getIndex()];
            assertTrue(over.neighbors[Direction.UP.getIndex()].connected[Direction.UP.getIndex()]
                && over.neighbors[Direction.WEST.getIndex()].neighbors[Direction.WEST.getIndex()].connected[Direction.SOUTH.getIndex()]
                && over.neighbors[Direction.EAST.getIndex()].neighbors[Direction.EAST.getIndex()].connected[Direction.SOUTH.getIndex()]);
        }
    }

    @Test
    public void theStonePiecesWithDoorsCutIntoStoneGetStoneBrickWalls() {
        // each fills its walls with the stone pieces' one wall chooser, under the name it holds
        StructureComponent[] pieces = {VillageHouse.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1),
            VillageHousePiece.tryCreate(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1),
            VillagePiece.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1),
            TallHouse.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1)};
        for (StructureComponent piece : pieces) {
            World world = world();
            BoundingBox2 b = piece.getBoundingBox();
            for (int x = b.minX; x <= b.maxX; ++x)
                for (int y = b.minY; y <= b.maxY; ++y)
                    for (int z = b.minZ; z <= b.maxZ; ++z) world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
            assertTrue(piece.addComponents((BaseLevel) world, new Random(2L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ)));
            int bricks = 0;
            for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.STONEBRICK) bricks++;
            assertTrue(piece.getClass().getSimpleName(), bricks > 0);
            // the stairs down, the corridor and the straight stairs cut the opening in their far wall of stone, through the stronghold piece base's door
            if (piece instanceof VillageHouse) assertSame(Blocks.AIR, world.getBlockState(new BlockPos(piece.getXWithOffset(2, 4), piece.getYWithOffset(1), piece.getZWithOffset(2, 4))).getBlock());
            if (piece instanceof VillageHousePiece) assertSame(Blocks.AIR, world.getBlockState(new BlockPos(piece.getXWithOffset(2, 6), piece.getYWithOffset(1), piece.getZWithOffset(2, 6))).getBlock());
            if (piece instanceof VillagePiece) assertSame(Blocks.AIR, world.getBlockState(new BlockPos(piece.getXWithOffset(2, 7), piece.getYWithOffset(1), piece.getZWithOffset(2, 7))).getBlock());
        }
    }

    @Test
    public void aSavedVillageHouseIsLoadedBackKnowingItsChestIsPlaced() {
        NBTTagCompound saved = new NBTTagCompound();
        saved.setIntArray("BB", new int[] {0, 64, 0, 9, 69, 6});
        saved.setBoolean("Chest", true);
        VillageHouse2 house = new VillageHouse2();
        house.readFromNBT(world(), saved);
        // the piece's save and load reach the house's own hooks, written under another name
        assertTrue(house.writeToNBT().getBoolean("Chest"));
        // a house laid out facing west at depth 2 is saved under its class's name, and loaded into a blank one
        // keeps its box, facing and depth
        VillageHouse2 laid = VillageHouse2.createPiece(new VillageComponent(0, new Random(1L), 200, 200), new ArrayList(), new Random(1L), 0, 64, 0, Direction.WEST, 2);
        assertEquals("ViS", laid.writeToNBT().getString("id"));
        VillageHouse2 loaded = new VillageHouse2();
        loaded.readFromNBT(world(), laid.writeToNBT());
        assertTrue(java.util.Arrays.equals(laid.getBoundingBox().toNbtArray(), loaded.getBoundingBox().toNbtArray()));
        assertTrue(loaded.orientation == Direction.WEST && loaded.getComponentType() == 2);
    }

    @Test
    public void aSavedTallHouseKeepsThatItIsTall() {
        TallHouse house = TallHouse.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1);
        assertTrue(house.writeToNBT().getBoolean("Tall"));
    }

    @Test
    public void aStonePieceWithWaterUnderItsFloorOrAtItsSideIsNotBuilt() {
        BoundingBox2 b = VillageHouse.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1).getBoundingBox();
        // water in the ground under its floor, then water in each side face at the box's edge
        BlockPos[] wet = {new BlockPos(b.minX + 1, b.minY - 1, b.minZ + 1), new BlockPos(b.minX + 1, b.minY + 2, b.minZ),
            new BlockPos(b.minX + 1, b.minY + 2, b.maxZ), new BlockPos(b.minX, b.minY + 2, b.minZ + 1), new BlockPos(b.maxX, b.minY + 2, b.minZ + 1)};
        for (BlockPos pos : wet) {
            World world = world();
            world.setBlockState(pos, Blocks.WATER.getDefaultState());
            StructureComponent piece = VillageHouse.createPiece(new ArrayList(), new Random(2L), 0, 40, 0, Direction.SOUTH, 1);
            assertFalse(piece.addComponents((BaseLevel) world, new Random(2L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ)));
            assertEquals(1, world.blocks.size());
        }
    }
}
