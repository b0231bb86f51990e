package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

public class VillageGeneratorTest {
    @Test
    public void theVillagePieceListKeepsOnlyTypesWithACapAndTheCapsGrowWithSize() {
        Random random = new Random(7L);
        // each kind's cap range at size s is {low, high} = {a + b*s, c + d*s}; a drawn 0 drops the kind
        Class[] kinds = {VillagePieceSH.class, VillagePieceST.class, VillagePieceBH.class, VillagePieceSmH.class, VillagePiecePH.class, VillagePieceDF.class, VariantPiece.class, VillageHouse2.class, VillagePieceTRH.class};
        int[][] ranges = {{2, 1, 4, 2}, {0, 1, 1, 1}, {0, 1, 2, 1}, {2, 1, 5, 3}, {0, 1, 2, 1}, {1, 1, 4, 1}, {2, 1, 4, 2}, {0, 0, 1, 1}, {0, 1, 3, 2}};
        int[][] seen = new int[18][];
        for (int i = 0; i < 50; i++) {
            for (int size = 0; size < 2; size++) {
                List pieces = VillageGenerator.createWeightedPieces(random, size);
                for (Object o : pieces) {
                    SpawnCapEntry entry = (SpawnCapEntry) o;
                    assertTrue(entry.maxCount > 0 && entry.canSpawn());
                    int k = java.util.Arrays.asList(kinds).indexOf(entry.type) * 2 + size;
                    seen[k] = seen[k] == null ? new int[] {entry.maxCount, entry.maxCount} : new int[] {Math.min(seen[k][0], entry.maxCount), Math.max(seen[k][1], entry.maxCount)};
                }
                // the first kind is never dropped: its cap is 2 to 4 at size 0, 3 to 6 at size 1
                SpawnCapEntry first = (SpawnCapEntry) pieces.get(0);
                assertSame(VillagePieceSH.class, first.type);
                assertTrue(first.maxCount >= 2 + size && first.maxCount <= 4 + 2 * size);
            }
        }
        // over the draws every kind's cap spans its whole range (from 1 where the range starts at 0)
        for (int k = 0; k < 18; k++) {
            int[] r = ranges[k / 2];
            assertEquals(kinds[k / 2].getSimpleName(), Math.max(1, r[0] + r[1] * (k % 2)), seen[k][0]);
            assertEquals(kinds[k / 2].getSimpleName(), r[2] + r[3] * (k % 2), seen[k][1]);
        }
    }

    @Test
    public void aVillageStartLaysOutItsPiecesThroughTheChooserAndEachBuildsInItsBox() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        VillageStart village = new VillageStart(world, new Random(1L), 3, 5);
        List pieces = village.getComponents();
        // the start piece at chunk (3, 5) shifted to blocks and offset by 2, then what the chooser gave it
        StructurePiece first = (StructurePiece) pieces.get(0);
        assertTrue(first instanceof VillagePieceStart && first.getBoundingBox().minX == 50 && first.getBoundingBox().minZ == 82);
        assertTrue(pieces.size() > 2);
        int crops = 0;
        for (Object o : pieces.subList(1, pieces.size())) {
            StructurePiece piece = (StructurePiece) o;
            assertTrue(piece instanceof VillageHouse2 || piece instanceof BuildingPiece || piece instanceof WitchHutPiece2 || piece instanceof StructureRoom);
            assertSame(null, StructurePiece.findIntersecting(pieces.subList(1, pieces.indexOf(piece)), piece.getBoundingBox()));
            // a stone ground at y 63: the piece's box is moved to stand on it (its floor at y 64) and its blocks
            // go in the box's columns, up to its top
            World w = new World();
            w.dimension = new WorldProvider(0);
            BoundingBox2 b = piece.getBoundingBox();
            // the start's box encloses the piece as it was laid out
            BoundingBox2 all = village.getBoundingBox();
            assertTrue(all.minX <= b.minX && all.minY <= b.minY && all.minZ <= b.minZ && all.maxX >= b.maxX && all.maxY >= b.maxY && all.maxZ >= b.maxZ);
            for (int x = b.minX; x <= b.maxX; ++x)
                for (int z = b.minZ; z <= b.maxZ; ++z) w.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            int ground = w.blocks.size();
            assertTrue(((StructureComponent) piece).addComponentParts((BaseLevel) w, new Random(1L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ)));
            assertEquals(64, b.minY);
            int placed = 0;
            for (Map.Entry<BlockPos, BlockState> e : w.blocks.entrySet()) {
                BlockPos p = e.getKey();
                if (p.getY() == 63) continue;
                assertTrue(p.getX() >= b.minX && p.getX() <= b.maxX && p.getZ() >= b.minZ && p.getZ() <= b.maxZ && p.getY() <= b.maxY);
                placed++;
                Block2 block = e.getValue().getBlock();
                if (piece instanceof StructureRoom && (block == Blocks.firstChoice || block == Blocks.secondChoice || block == Blocks.defaultChoice)) crops++;
            }
            assertTrue(placed > 0 && w.blocks.size() - placed == ground);
        }
        // the chooser's field ("ViF") is the first-commit field piece: two rows of crops each side of its middle, 7 long
        assertTrue(crops > 0 && crops % 28 == 0);
    }

    @Test
    public void theChooserRefusesPiecesMoreThan112BlocksFromTheStartOrDeeperThan50() {
        // the start at (200, 200): the limits are measured from it
        VillageComponent start = new VillageComponent(0, new Random(1L), 200, 200);
        List pieces = new java.util.ArrayList();
        assertSame(null, VillageGenerator.generateStructurePiece(start, pieces, new Random(1L), 313, 64, 200, Direction.EAST, 0));
        assertSame(null, VillageGenerator.generateStructurePiece(start, pieces, new Random(1L), 200, 64, 87, Direction.NORTH, 0));
        assertSame(null, VillageGenerator.generateStructurePiece(start, pieces, new Random(1L), 312, 64, 88, Direction.EAST, 51));
        assertTrue(pieces.isEmpty());
        StructurePiece piece = VillageGenerator.generateStructurePiece(start, pieces, new Random(1L), 312, 64, 88, Direction.EAST, 50);
        assertTrue(piece != null && pieces.contains(piece) && start.pieces.contains(piece));
        // the piece is one level deeper than the one it was asked for from
        assertEquals(51, piece.getComponentType());
    }

    @Test
    public void theChooserBuildsNoKindBeyondItsCapNorTwiceInARowAndThenOnlyItsFallbackPiece() {
        VillageComponent start = new VillageComponent(0, new Random(3L), 0, 0);
        // the kinds the chooser can build here, by the piece each makes, and their caps
        Map<Class, Integer> caps = new java.util.HashMap<Class, Integer>(), built = new java.util.HashMap<Class, Integer>();
        Map<Class, Object> entries = new java.util.HashMap<Class, Object>();
        Class[][] kinds = {{VillagePieceSmH.class, WitchHutPiece2.class}, {VariantPiece.class, StructureRoom.class}, {VillageHouse2.class, VillageHouse2.class}};
        for (Object o : start.pieceWeights)
            for (Class[] k : kinds) if (((SpawnCapEntry) o).type == k[0]) { caps.put(k[1], ((SpawnCapEntry) o).maxCount); entries.put(k[1], o); }
        Random random = new Random(3L);
        Class last = null;
        for (int i = 0; i < 60; i++) {
            Class kind = VillageGenerator.generateStructurePiece(start, new java.util.ArrayList(), random, 0, 64, 0, Direction.NORTH, 0).getClass();
            assertTrue(kind == VillagePieceL.class || kind != last);
            built.put(kind, built.containsKey(kind) ? built.get(kind) + 1 : 1);
            last = kind;
        }
        assertSame(VillagePieceL.class, last);
        for (Class kind : caps.keySet()) {
            assertTrue(kind.getSimpleName(), built.get(kind) > 0 && built.get(kind) <= caps.get(kind));
            // a kind leaves the chooser's list when it reaches its cap, and only then
            assertEquals(kind.getSimpleName(), built.get(kind) < caps.get(kind), start.pieceWeights.contains(entries.get(kind)));
        }
    }

    @Test
    public void theChoosersRollPicksTheKindWhoseWeightItFallsIn() {
        // weights 4 and 20: a roll of 4 is the first one past the first kind's share, so the second kind is built
        VillageComponent start = new VillageComponent(0, new Random(1L), 0, 0);
        start.pieceWeights = new java.util.ArrayList(java.util.Arrays.asList(new SpawnCapEntry(VillagePieceSmH.class, 4, 5), new SpawnCapEntry(VillageHouse2.class, 20, 5)));
        Random roll = new Random(1L) { public int nextInt(int bound) { return bound == 24 ? 4 : super.nextInt(bound); } };
        assertSame(VillageHouse2.class, VillageGenerator.generateStructurePiece(start, new java.util.ArrayList(), roll, 0, 64, 0, Direction.NORTH, 0).getClass());
        // the kind just built is built again when it is the only kind left
        SpawnCapEntry only = new SpawnCapEntry(VillageHouse2.class, 20, 5);
        start.pieceWeights = new java.util.ArrayList(java.util.Arrays.asList(only));
        start.lastPiece = only;
        assertSame(VillageHouse2.class, VillageGenerator.generateStructurePiece(start, new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.NORTH, 0).getClass());
    }

    @Test
    public void aHutAndASmithyBuiltOnTheGroundHaveTheirVillagerStandingInside() {
        aPieceBuiltOnTheGroundHasItsVillagerStandingInside(WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1));
        aPieceBuiltOnTheGroundHasItsVillagerStandingInside(VillageHouse2.createPiece(new VillageComponent(0, new Random(1L), 200, 200), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1));
    }

    @Test
    public void aHutBuiltOnTheGroundHasATwoHighDoorInItsDoorway() {
        StructureComponent hut = WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1);
        World world = hutOnTheGround(hut);
        // the doorway is the hut's local (1, 1, 0)
        BoundingBox2 b = hut.getBoundingBox();
        BlockPos door = new BlockPos(b.minX + 1, b.minY + 1, b.minZ);
        assertSame(Half.BOTTOM, world.getBlockState(door).getValue(BlockTrapDoor.HALF));
        assertSame(Half.TOP, world.getBlockState(door.up()).getValue(BlockTrapDoor.HALF));
    }

    @Test
    public void aHutsDoorClosesItsDoorwayWhicheverWayTheHutFacesAndOpensItForAPlayer() {
        for (Direction turn : Direction.HORIZONTALS) {
            StructureComponent hut = WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), 0, 64, 0, turn, 1);
            World world = hutOnTheGround(hut);
            BlockPos door = new BlockPos(hut.getXWithOffset(1, 0), hut.getYWithOffset(1), hut.getZWithOffset(1, 0));
            // a thin probe through the doorway's middle, from the hut's inside to its outside
            BlockPos out = new BlockPos(hut.getXWithOffset(1, -1), door.getY(), hut.getZWithOffset(1, -1));
            boolean alongX = out.getX() != door.getX();
            AxisAlignedBB through = new AxisAlignedBB(door.getX() + (alongX ? 0 : 0.45D), door.getY(), door.getZ() + (alongX ? 0.45D : 0),
                door.getX() + (alongX ? 1 : 0.55D), door.getY() + 1, door.getZ() + (alongX ? 0.55D : 1));
            assertTrue(turn.toString(), !world.getCollidingBoundingBoxes(null, through).isEmpty());
            BlockState state = world.getBlockState(door);
            state.getBlock().onBlockActivated((BaseLevel) world, door, state, new PlayerEntity(world, null), Direction.UP, 0.5F, 0.5F, 0.5F);
            assertTrue(turn.toString(), world.getCollidingBoundingBoxes(null, through).isEmpty());
        }
    }

    @Test
    public void aHutBuiltOverAPondStandsOnTheWater() {
        StructureComponent hut = WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1);
        World world = new World();
        BoundingBox2 b = hut.getBoundingBox();
        for (int x = b.minX; x <= b.maxX; ++x)
            for (int z = b.minZ; z <= b.maxZ; ++z) {
                world.setBlockState(new BlockPos(x, 61, z), Blocks.STONE.getDefaultState());
                world.setBlockState(new BlockPos(x, 62, z), Blocks.WATER.getDefaultState());
                world.setBlockState(new BlockPos(x, 63, z), Blocks.WATER.getDefaultState());
            }
        hut.addComponentParts((BaseLevel) world, new Random(1L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ));
        assertEquals(64, hut.getBoundingBox().minY);
    }

    @Test
    public void theServerWorldsTickMakesAVillageAtTheDoorOfAHutItsVillagerStandsIn() {
        StructureComponent hut = WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1);
        World world = hutOnTheGround(hut);
        world.tick();
        world.tick();
        List villages = world.getVillageCollection().getVillages();
        assertEquals(1, villages.size());
        BoundingBox2 b = hut.getBoundingBox();
        assertEquals(new BlockPos(b.minX + 1, b.minY + 1, b.minZ), ((Village) villages.get(0)).getCenter());
    }

    @Test
    public void aVillageOfThreeHutsReachesItsFarthestDoorAndCountsTheVillagerWithin() {
        World world = new World();
        for (int x = 0; x <= 20; x += 10) {
            StructureComponent hut = WitchHutPiece2.createPiece(new StartPiece(), new java.util.ArrayList(), new Random(1L), x, 64, 0, Direction.SOUTH, 1);
            BoundingBox2 b = hut.getBoundingBox();
            for (int z = b.minZ; z <= b.maxZ; ++z) for (int i = b.minX; i <= b.maxX; ++i) world.setBlockState(new BlockPos(i, 63, z), Blocks.STONE.getDefaultState());
            hut.addComponentParts((BaseLevel) world, new Random(1L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ));
        }
        for (int i = 0; i < 4; i++) world.tick();
        // doors 10 apart, the centre at the middle one: the end huts' villagers stand just past the farthest door
        Village village = (Village) world.getVillageCollection().getVillages().get(0);
        assertEquals(3, village.getDoorCount());
        assertEquals(10, village.getRadius());
        assertEquals(1, village.getPopulation());
    }

    @Test
    public void aSmithyBuiltOnTheGroundIsClearedWhereItsVillagerAndChestStand() {
        StructureComponent smithy = VillageHouse2.createPiece(new VillageComponent(0, new Random(1L), 200, 200), new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH, 1);
        World world = hutOnTheGround(smithy);
        // its villager at (7, 1, 1) and the space over its chest at (5, 1, 5)
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(smithy.getXWithOffset(7, 1), smithy.getYWithOffset(1), smithy.getZWithOffset(7, 1))).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(smithy.getXWithOffset(5, 5), smithy.getYWithOffset(2), smithy.getZWithOffset(5, 5))).getBlock());
    }

    @Test
    public void aFieldBuiltOnTheGroundIsOpenAboveItsCropsAndWater() {
        // laid out above the ground, it moves down to stand on it
        StructureComponent field = StructureRoom.createPiece((StructureStart) null, new java.util.ArrayList(), new Random(1L), 0, 70, 0, Direction.SOUTH, 1);
        World world = hutOnTheGround(field);
        assertEquals(64, field.getBoundingBox().minY);
        // above a crop of the first row (1, 1, 3) and above the water between the rows (3, 0, 3)
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(field.getXWithOffset(1, 3), field.getYWithOffset(2), field.getZWithOffset(1, 3))).getBlock());
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(field.getXWithOffset(3, 3), field.getYWithOffset(1), field.getZWithOffset(3, 3))).getBlock());
    }

    @Test
    public void theChoosersFallbackPieceWaitsForAChunkOverItsColumnsThenStandsOnTheGround() {
        VillageComponent start = new VillageComponent(0, new Random(1L), 0, 0);
        StructureBoundingBox box = VillagePieceL.createPiece(start, new java.util.ArrayList(), new Random(1L), 0, 64, 0, Direction.SOUTH);
        VillagePieceL piece = new VillagePieceL(start, 1, new Random(1L), box, Direction.SOUTH);
        assertEquals("ViL", piece.writeToNBT().getString("id"));
        World world = new World();
        for (int x = -16; x <= 15; ++x)
            for (int z = 0; z <= 15; ++z) world.setBlockState(new BlockPos(x, 70, z), Blocks.STONE.getDefaultState());
        int ground = world.blocks.size();
        // a chunk beside it, which none of its columns is in, finds no ground: nothing is built and the box stays
        assertTrue(piece.addComponentParts((BaseLevel) world, new Random(1L), new StructureBoundingBox(-16, 0, 0, -1, 255, 15)));
        assertTrue(world.blocks.size() == ground && box.minY == 64);
        // the chunk holding it measures the ground then, and the piece's log column stands on it
        assertTrue(piece.addComponentParts((BaseLevel) world, new Random(1L), new StructureBoundingBox(0, 0, 0, 15, 255, 15)));
        assertEquals(71, box.minY);
        for (int y = 71; y <= 73; ++y)
            assertSame(Blocks.log, world.getBlockState(new BlockPos(piece.getXWithOffset(1, 0), y, piece.getZWithOffset(1, 0))).getBlock());
        // topped with the wool a sheep drops
        Block top = world.getBlockState(new BlockPos(piece.getXWithOffset(1, 0), 74, piece.getZWithOffset(1, 0))).getBlock();
        assertSame(new Sheep(world).getDropItem(), Item.getItemFromBlock(top));
        // the post stands free in its cleared box
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(piece.getXWithOffset(0, 1), 72, piece.getZWithOffset(0, 1))).getBlock());
    }

    private static World hutOnTheGround(StructureComponent hut) {
        World world = new World();
        BoundingBox2 b = hut.getBoundingBox();
        for (int x = b.minX; x <= b.maxX; ++x)
            for (int z = b.minZ; z <= b.maxZ; ++z) world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
        assertTrue(hut.addComponentParts((BaseLevel) world, new Random(1L), new StructureBoundingBox(b.minX, 0, b.minZ, b.maxX, 255, b.maxZ)));
        return world;
    }

    private static void aPieceBuiltOnTheGroundHasItsVillagerStandingInside(StructureComponent hut) {
        World world = hutOnTheGround(hut);
        BoundingBox2 b = hut.getBoundingBox();
        assertTrue(world.entities.size() == 1);
        VillagerEntity villager = (VillagerEntity) world.entities.get(0);
        assertTrue(b.isVecInside(new BlockPos((int) Math.floor(villager.posX), (int) villager.posY, (int) Math.floor(villager.posZ))));
    }
}
