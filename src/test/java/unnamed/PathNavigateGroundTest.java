package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PathNavigateGroundTest {
    private static World floor() {
        World world = new World();
        for (int x = -2; x <= 8; x++) {
            for (int z = -2; z <= 2; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        return world;
    }

    @Test
    public void aStraightWalkIsClearOnlyOverSafeFloorWithNothingInTheWay() {
        World world = floor();
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        PathNavigateGround navigator = (PathNavigateGround) sheep.getNavigator();
        PathPoint from = new PathPoint(0.5D, 64.0D, 0.5D);
        PathPoint to = new PathPoint(6.5D, 64.0D, 0.5D);

        assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
        // no horizontal distance is not a clear walk
        assertFalse(navigator.isPathClear(from, new PathPoint(0.5D, 70.0D, 0.5D), 1, 2, 1));

        world.setBlockState(new BlockPos(4, 63, 0), Blocks.LAVA.getDefaultState());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
        // behind the start the floor is not looked at
        assertTrue(navigator.isPathClear(new PathPoint(5.5D, 64.0D, 0.5D), new PathPoint(7.5D, 64.0D, 0.5D), 1, 2, 1));

        world.setBlockState(new BlockPos(4, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(3, 65, 0), Blocks.STONE.getDefaultState());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));

        // a hole in the floor is in the way; lava and a block just past the end are not
        world.setBlockState(new BlockPos(3, 65, 0), Blocks.AIR.getDefaultState());
        // nor are blocks over a two-high mob's head or beside a one-wide mob
        world.setBlockState(new BlockPos(4, 66, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(4, 65, 1), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(4, 65, -1), Blocks.STONE.getDefaultState());
        assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
        world.setBlockState(new BlockPos(4, 65, 1), Blocks.AIR.getDefaultState());
        world.setBlockState(new BlockPos(4, 65, -1), Blocks.AIR.getDefaultState());
        world.setBlockState(new BlockPos(3, 63, 0), Blocks.AIR.getDefaultState());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
        world.setBlockState(new BlockPos(3, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(7, 63, 0), Blocks.LAVA.getDefaultState());
        world.setBlockState(new BlockPos(7, 64, 0), Blocks.STONE.getDefaultState());
        assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
        // a three-wide mob's footprint ends one block past the end cell
        world.setBlockState(new BlockPos(7, 64, 0), Blocks.AIR.getDefaultState());
        world.setBlockState(new BlockPos(7, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(8, 63, 0), Blocks.LAVA.getDefaultState());
        assertTrue(navigator.isPathClear(from, to, 3, 2, 3));
    }

    @Test
    public void aStraightWalkBackwardsAlongZOrAslantLooksAtTheCellsOnItsWay() {
        World world = new World();
        for (int x = -2; x <= 8; x++) for (int z = -2; z <= 8; z++) world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
        PathNavigateGround navigator = (PathNavigateGround) new Sheep(world).getNavigator();
        double[][] walks = {{0.5, 0.5, 5.5, 5.5}, {6.5, 0.5, 0.5, 0.5}, {0.5, -1.5, 0.5, 6.5}, {0.5, 6.5, 0.5, -1.5}, {0.5, -1.5, 6.5, 5.5}};
        int[][] lava = {{3, 3}, {2, 0}, {0, 4}, {0, 2}, {4, 3}};
        for (int i = 0; i < walks.length; i++) {
            PathPoint from = new PathPoint(walks[i][0], 64.0D, walks[i][1]);
            PathPoint to = new PathPoint(walks[i][2], 64.0D, walks[i][3]);
            assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
            BlockPos pos = new BlockPos(lava[i][0], 63, lava[i][1]);
            world.setBlockState(pos, Blocks.LAVA.getDefaultState());
            assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
            world.setBlockState(pos, Blocks.STONE.getDefaultState());
        }
        // the start cell itself counts as ahead: lava under it or a block at head height is in the way
        PathPoint from = new PathPoint(0.5D, 64.0D, 0.5D);
        PathPoint to = new PathPoint(5.5D, 64.0D, 5.5D);
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.LAVA.getDefaultState());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.STONE.getDefaultState());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
    }

    @Test
    public void theNavigatorStartsFromTheMobsFeetAndKeepsItsWalkingRules() {
        Sheep sheep = new Sheep(floor());
        PathNavigateGround navigator = (PathNavigateGround) sheep.getNavigator();
        // the sheep's constructor lets it open doors
        assertTrue(navigator.canOpenDoors());
        navigator.setCanSwim(true);
        assertTrue(navigator.canSwim());

        sheep.setPosition(2.5D, 64.5D, -1.5D);
        PathPoint start = navigator.getPathPosition();
        assertEquals(65, start.y);
        assertEquals(2, start.x);
        assertEquals(-2, start.z);

        sheep.onGround = false;
        assertFalse(navigator.canNavigate());
        sheep.onGround = true;
        assertTrue(navigator.canNavigate());
    }
    @Test
    public void aSwimmingMobsPathStartsAtTheTopOfTheWaterItIsIn() {
        World world = floor();
        for (int y = 64; y <= 66; y++) world.setBlockState(new BlockPos(0, y, 0), (y == 66 ? Blocks.FLOWING_WATER : Blocks.WATER).getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.inWater = true;
        PathNavigateGround navigator = (PathNavigateGround) sheep.getNavigator();
        navigator.setCanSwim(true);
        assertEquals(67, navigator.getPathPosition().y);
    }
    @Test
    public void aMobFollowingAPathCutsTheCornerItCanWalkStraight() {
        World world = floor();
        world.profiler = new Profiler();
        Sheep sheep = new Sheep(world);
        sheep.goalSelector.goals.clear();
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = true;
        java.util.List<PathPoint> points = new java.util.ArrayList<PathPoint>();
        for (int x = 0; x <= 3; x++) {
            points.add(new PathPoint(x, 64.0D, 0.0D));
        }
        points.add(new PathPoint(3.0D, 64.0D, 1.0D));
        points.add(new PathPoint(3.0D, 64.0D, 2.0D));
        sheep.getNavigator().setPath(new Path(points), 1.0D);
        sheep.onUpdate();
        // the floor is clear from the sheep to the corner's far end, so it heads there straight
        assertEquals(5, sheep.getNavigator().getPath().getIndex());
    }

    @Test
    public void aMobCuttingACornerOfItsPathNeverStepsIntoTheWallItGoesAround() {
        World world = floor();
        for (int x = -2; x <= 8; x++) world.setBlockState(new BlockPos(x, 63, -3), Blocks.STONE.getDefaultState());
        for (int z = -2; z <= 2; z++) {
            world.setBlockState(new BlockPos(3, 64, z), Blocks.STONE.getDefaultState());
            world.setBlockState(new BlockPos(3, 65, z), Blocks.STONE.getDefaultState());
        }
        Sheep sheep = new Sheep(world);
        sheep.goalSelector.goals.clear();
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = true;
        assertTrue(sheep.getNavigator().moveTo(6.5D, 64.0D, 0.5D, 1.0D));
        for (int tick = 0; tick < 400 && !sheep.getNavigator().noPath(); tick++) {
            sheep.onUpdate();
            // its straight cuts are judged toward the points' middles, where it walks
            assertFalse(world.getBlockState(new BlockPos(sheep)).getBlock() == Blocks.STONE);
        }
        assertEquals(6, MathHelper.floor(sheep.posX));
        assertEquals(0, MathHelper.floor(sheep.posZ));
    }

    @Test
    public void aMobWithATargetTakesADeeperDrop() {
        World world = new World();
        world.getWorldInfo().setDifficulty(Difficulty.HARD);
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        for (int x = 1; x <= 3; x++) {
            world.setBlockState(new BlockPos(x, 57, 0), Blocks.STONE.getDefaultState());
        }
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = true;
        sheep.setHealth(8.0F);
        // a drop of six blocks is deeper than a mob with no target takes
        assertNull(sheep.getNavigator().getPathToXYZ(2.5D, 58.0D, 0.5D));
        sheep.setAttackTarget(new LivingEntity(world));
        // with a target at full health on normal its own fall height is 4, still short of it
        world.getWorldInfo().setDifficulty(Difficulty.NORMAL);
        assertNull(sheep.getNavigator().getPathToXYZ(2.5D, 58.0D, 0.5D));
        // on hard it is 8, which allows it
        world.getWorldInfo().setDifficulty(Difficulty.HARD);
        assertEquals(58, sheep.getNavigator().getPathToXYZ(2.5D, 58.0D, 0.5D).getFinalPoint().y);
    }
    @Test
    public void aMobWalksThroughAnOpenDoorButNotAClosedOne() {
        World world = floor();
        for (int z = -2; z <= 2; z++) {
            for (int y = 64; y <= 66; y++) {
                world.setBlockState(new BlockPos(3, y, z), Blocks.STONE.getDefaultState());
            }
        }
        world.setBlockState(new BlockPos(3, 65, 0), Blocks.acacia_trapdoor.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.acacia_trapdoor.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = true;
        assertNull(sheep.getNavigator().getPathToXYZ(6.5D, 64.0D, 0.5D));
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.acacia_trapdoor.getDefaultState().withProperty(BlockTrapDoor.OPEN, true));
        assertEquals(6, sheep.getNavigator().getPathToXYZ(6.5D, 64.0D, 0.5D).getFinalPoint().x);
    }
    @Test
    public void aMobWalksOverAPressurePlateButNotThroughLava() {
        World world = floor();
        for (int z = -2; z <= 2; z++) {
            for (int y = 64; y <= 66; y++) {
                world.setBlockState(new BlockPos(3, y, z), z == 0 && y < 66 ? Blocks.AIR.getDefaultState() : Blocks.STONE.getDefaultState());
            }
        }
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.WOODEN_PRESSURE_PLATE.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = true;
        assertEquals(6, sheep.getNavigator().getPathToXYZ(6.5D, 64.0D, 0.5D).getFinalPoint().x);
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.LAVA.getDefaultState());
        assertNull(sheep.getNavigator().getPathToXYZ(6.5D, 64.0D, 0.5D));
    }

    @Test
    public void aSheepInWaterNavigatesOffTheGroundAndWalksStraightOverWater() {
        World world = floor();
        world.setBlockState(new BlockPos(3, 63, 0), Blocks.WATER.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.onGround = false;
        PathNavigateGround navigator = (PathNavigateGround) sheep.getNavigator();
        PathPoint from = new PathPoint(0.5D, 64.0D, 0.5D);
        PathPoint to = new PathPoint(6.5D, 64.0D, 0.5D);
        // on land the water in the floor is in the way
        assertFalse(navigator.canNavigate());
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
        sheep.inWater = true;
        assertTrue(navigator.canNavigate());
        assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
    }

    @Test
    public void aClosedTrapdoorLetsAStraightWalkThroughAndAnOpenOneStandsInItsWay() {
        World world = floor();
        BlockPos trapdoor = new BlockPos(3, 64, 0);
        world.setBlockState(trapdoor, Blocks.trapDoor.getDefaultState().withProperty(TrapDoor.open, false));
        PathNavigateGround navigator = (PathNavigateGround) new Sheep(world).getNavigator();
        PathPoint from = new PathPoint(0.5D, 64.0D, 0.5D);
        PathPoint to = new PathPoint(6.5D, 64.0D, 0.5D);
        assertTrue(navigator.isPathClear(from, to, 1, 2, 1));
        world.setBlockState(trapdoor, world.getBlockState(trapdoor).withProperty(TrapDoor.open, true));
        assertFalse(navigator.isPathClear(from, to, 1, 2, 1));
    }

    @Test
    public void aLongPathGoesThroughEveryBlockOfTheWay() {
        // a strip along z, a step down after z 0: the cell at z -15 and the one a step down at z 16 are different points
        World world = new World();
        for (int z = -20; z <= 16; z++) world.setBlockState(new BlockPos(0, z <= 0 ? 63 : 62, z), Blocks.STONE.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, -19.5D);
        sheep.onGround = true;
        sheep.getEntityAttribute(Attributes.FOLLOW_RANGE).setBaseValue(40.0D);
        assertTrue(sheep.getNavigator().moveTo(0.5D, 63.0D, 16.5D, 1.0D));
        assertEquals(37, sheep.getNavigator().getPath().getCurrentPathLength());
    }
}
