package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

/** Fortress pieces built into a nether world with a chunk-high box, as a populated chunk's is. */
public class FortressPieceTest {
    private static Set<Block2> build(StructureComponent piece) {
        World world = new World();
        world.dimension = new NetherDimension(-1);
        piece.addComponents(world, new Random(2L), new StructureBoundingBox(80, 1, 176, 127, 255, 223));
        Set<Block2> placed = new HashSet<Block2>();
        for (BlockState state : world.blocks.values()) placed.add(state.getBlock());
        return placed;
    }

    @Test
    public void theChestRoomIsBuiltOfTheNetherBrickAndFenceTheSpawnerRoomIs() {
        Set<Block2> spawnerRoom = build(BlazeSpawnerPiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, 1, Direction.NORTH));
        // seed 2 gives the room no chest (the fortress's chest loot is not in the files)
        Set<Block2> chestRoom = build(ChestRoomPiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1));
        assertTrue(spawnerRoom.contains(Blocks.NETHER_BRICK) && spawnerRoom.contains(Blocks.NETHER_BRICK_FENCE));
        assertTrue(chestRoom.contains(Blocks.NETHER_BRICK) && chestRoom.contains(Blocks.NETHER_BRICK_FENCE));
    }
    @Test
    public void theChestRoomsClearedInsideGivesTheWorldsCollisionsNoBox() {
        World world = new World();
        world.dimension = new NetherDimension(-1);
        ChestRoomPiece room = ChestRoomPiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1);
        room.addComponents(world, new Random(2L), new StructureBoundingBox(80, 1, 176, 127, 255, 223));
        BlockPos inside = new BlockPos(room.getXWithOffset(2, 2), room.getYWithOffset(3), room.getZWithOffset(2, 2));
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(inside.getX(), inside.getY(), inside.getZ(), inside.getX() + 1.0D, inside.getY() + 1.0D, inside.getZ() + 1.0D)).isEmpty());
    }
    @Test
    public void theSpawnerRoomIsClearedInsideSoItsSpawnerStandsFreeOnTheBrickFloor() {
        World world = new World();
        world.dimension = new NetherDimension(-1);
        BlazeSpawnerPiece room = BlazeSpawnerPiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, 1, Direction.NORTH);
        room.addComponents(world, new Random(2L), new StructureBoundingBox(80, 1, 176, 127, 255, 223));
        // the spawner at (3, 5, 5): air above it, brick under it, and the room's rail of fence along its side at y 6
        assertEquals(Blocks.MOB_SPAWNER, world.getBlockState(new BlockPos(room.getXWithOffset(3, 5), room.getYWithOffset(5), room.getZWithOffset(3, 5))).getBlock());
        assertEquals(Blocks.AIR, world.getBlockState(new BlockPos(room.getXWithOffset(3, 5), room.getYWithOffset(6), room.getZWithOffset(3, 5))).getBlock());
        assertEquals(Blocks.NETHER_BRICK, world.getBlockState(new BlockPos(room.getXWithOffset(3, 5), room.getYWithOffset(4), room.getZWithOffset(3, 5))).getBlock());
        assertEquals(Blocks.NETHER_BRICK_FENCE, world.getBlockState(new BlockPos(room.getXWithOffset(0, 5), room.getYWithOffset(6), room.getZWithOffset(0, 5))).getBlock());
    }
    @Test
    public void theRoomsAndTheCrossingAreClearedInsideSoTheirChestStepsAndDoorwaysStandFree() {
        World world = new World();
        world.dimension = new NetherDimension(-1);
        RoomPiece2 chestRoom = RoomPiece2.createIfFits(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1);
        chestRoom.addComponentParts((BaseLevel) world, new Random(2L), (StructureBoundingBox) chestRoom.getBoundingBox());
        // over the chest at (6, 5, 6), and the front doorway at (6, 6, 0)
        assertEquals(Blocks.AIR, world.getBlockState(new BlockPos(chestRoom.getXWithOffset(6, 6), chestRoom.getYWithOffset(6), chestRoom.getZWithOffset(6, 6))).getBlock());
        assertEquals(Blocks.AIR, world.getBlockState(new BlockPos(chestRoom.getXWithOffset(6, 0), chestRoom.getYWithOffset(6), chestRoom.getZWithOffset(6, 0))).getBlock());

        world = new World();
        world.dimension = new NetherDimension(-1);
        RoomPiece stairRoom = RoomPiece.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1);
        stairRoom.addComponentParts((BaseLevel) world, new Random(2L), (StructureBoundingBox) stairRoom.getBoundingBox());
        // over the step at (6, 8, 7), and the front doorway at (6, 6, 0)
        assertEquals(Blocks.AIR, world.getBlockState(new BlockPos(stairRoom.getXWithOffset(6, 7), stairRoom.getYWithOffset(9), stairRoom.getZWithOffset(6, 7))).getBlock());
        assertEquals(Blocks.AIR, world.getBlockState(new BlockPos(stairRoom.getXWithOffset(6, 0), stairRoom.getYWithOffset(6), stairRoom.getZWithOffset(6, 0))).getBlock());
        // the floor under that doorway is solid brick a player stands on
        BlockPos floor = new BlockPos(stairRoom.getXWithOffset(6, 0), stairRoom.getYWithOffset(4), stairRoom.getZWithOffset(6, 0));
        assertFalse(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(floor.getX(), floor.getY(), floor.getZ(), floor.getX() + 1.0D, floor.getY() + 1.0D, floor.getZ() + 1.0D)).isEmpty());

        world = new World();
        world.dimension = new NetherDimension(-1);
        StructurePart crossing = StructurePart.createPiece(new ArrayList(), new Random(2L), 100, 64, 200, Direction.NORTH, 1);
        BoundingBox2 b = crossing.getBoundingBox();
        BlockPos mid = new BlockPos(crossing.getXWithOffset(2, 2), crossing.getYWithOffset(3), crossing.getZWithOffset(2, 2));
        world.setBlockState(mid, Blocks.STONE.getDefaultState());
        crossing.addComponentParts(world, new Random(2L), new StructureBoundingBox(b.minX, 60, b.minZ, b.maxX, b.maxY, b.maxZ));
        assertEquals(Blocks.AIR, world.getBlockState(mid).getBlock());
        // its floor, corner pillars and roof are brick, and the columns under its floor corners are filled down
        for (int[] p : new int[][] {{2, 1, 2}, {0, 3, 0}, {4, 3, 0}, {0, 3, 4}, {4, 3, 4}, {2, 6, 2}, {0, -4, 0}, {4, -4, 4}})
            assertEquals(Blocks.buildingBlock, world.getBlockState(new BlockPos(crossing.getXWithOffset(p[0], p[2]), crossing.getYWithOffset(p[1]), crossing.getZWithOffset(p[0], p[2]))).getBlock());
    }
}
