package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LandNodeProcessorTest {
    @Test
    public void neighboursAreTheOpenNodesWithinReach() {
        World world = new World();
        Block open = new Block(Material.flagsLitCollidable);
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 65; y++) {
                for (int z = -1; z <= 1; z++) {
                    world.setBlockState(new BlockPos(x, y, z), open.getDefaultState());
                }
            }
        }
        LivingEntity entity = new LivingEntity(world);
        entity.setSize(0.6F, 1.8F);
        entity.setPosition(0.5D, 64.0D, 0.5D);
        LandNodeProcessor processor = new LandNodeProcessor();
        processor.init(world, entity);

        PathPoint start = processor.getStartPoint(entity);
        assertEquals(64, start.y);
        // the same cell gives the same node
        assertSame(start, processor.getPointAt(entity, 0.5D + 0.3D, 63.6D, 0.5D + 0.3D));

        PathPoint[] neighbours = new PathPoint[6];
        PathPoint far = new PathPoint(10, 64, 0);
        // up needs the block at 66 open and down the one at 63: only the four sideways ones
        assertEquals(4, processor.findNeighbors(neighbours, entity, start, far, 100.0F));
        Set<String> cells = new HashSet<String>();
        for (int i = 0; i < 4; i++) {
            cells.add(neighbours[i].x + "," + neighbours[i].y + "," + neighbours[i].z);
        }
        assertEquals(new HashSet<String>(java.util.Arrays.asList("1,64,0", "-1,64,0", "0,64,1", "0,64,-1")), cells);

        // only nodes nearer the target than the reach, and not visited, are given: one exactly at the reach is not
        neighbours[0].visited = true;
        assertEquals(3, processor.findNeighbors(new PathPoint[6], entity, start, far, 100.0F));
        assertEquals(1, processor.findNeighbors(new PathPoint[6], entity, start, far, 9.5F));
        assertEquals(0, processor.findNeighbors(new PathPoint[6], entity, start, far, 9.0F));
    }

    @Test
    public void aGuardianFindsTheWayRoundAWallUnderWaterAndFollowsIt() {
        World world = new World();
        Block water = new Block(Material.flagsLitCollidable);
        for (int x = 0; x <= 6; x++) {
            for (int z = -2; z <= 2; z++) {
                // a wall across the pool at x 3, open only at z 2
                world.setBlockState(new BlockPos(x, 64, z), (x == 3 && z < 2 ? Blocks.STONE : water).getDefaultState());
            }
        }
        Guardian guardian = new Guardian(world);
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(6.5D, 64.0D, 0.5D);
        Navigator navigator = guardian.getNavigator();

        // out of the water it does not navigate
        assertFalse(navigator.tryMoveToEntity(target, 1.0D));
        guardian.inWater = true;
        assertTrue(navigator.tryMoveToEntity(target, 1.0D));
        Path path = navigator.getPath();
        // six steps along x and two out to the gap and two back
        assertEquals(11, path.getCurrentPathLength());
        PathNode end = path.getFinalPoint();
        assertEquals(6, end.x);
        assertEquals(0, end.z);
        for (int i = 0; i < path.getCurrentPathLength(); i++) {
            PathNode point = path.getPathPointFromIndex(i);
            assertTrue(point.x != 3 || point.z == 2);
        }

        // at each point it is sent on to the next (its block's centre), and at the last the path is done
        for (int i = 0; i < path.getCurrentPathLength() - 1; i++) {
            PathNode at = path.getPathPointFromIndex(i);
            guardian.setPosition(at.x + 0.5D, 64.0D, at.z + 0.5D);
            navigator.onUpdateNavigation();
            PathNode next = path.getPathPointFromIndex(i + 1);
            assertEquals(next.x + 0.5D, guardian.getMoveHelper().getX(), 0.0D);
            assertEquals(next.z + 0.5D, guardian.getMoveHelper().getZ(), 0.0D);
        }
        guardian.setPosition(6.5D, 64.0D, 0.5D);
        navigator.onUpdateNavigation();
        assertTrue(navigator.noPath());

        // walled in: no path
        world.setBlockState(new BlockPos(3, 64, 2), Blocks.STONE.getDefaultState());
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        assertFalse(navigator.tryMoveToEntity(target, 1.0D));
    }
    @Test
    public void aGuardianInWaterSwimsAlongItsPath() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 0; x <= 6; x++) {
            for (int y = 62; y <= 64; y++) {
                world.setBlockState(new BlockPos(x, y, 0), Blocks.WATER.getDefaultState());
            }
        }
        Guardian guardian = new Guardian(world);
        // its own goals may stop it at random (about one run in 80): a fixed seed keeps the run the same
        guardian.rand = new java.util.Random(0L);
        guardian.setPosition(0.5D, 63.0D, 0.5D);
        guardian.onUpdate();
        assertTrue(guardian.getNavigator().moveTo(6.5D, 63.0D, 0.5D, 1.0D));
        for (int tick = 0; tick < 5; tick++) {
            guardian.onUpdate();
        }
        // the guardian's swim turns its forward input into motion, so it moves toward the next point
        assertTrue(guardian.posX > 0.6D);
    }
}
