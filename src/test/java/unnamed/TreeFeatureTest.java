package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class TreeFeatureTest {
    private static World ground(Block2 top) {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), top.getDefaultState());
        return world;
    }

    private static int trunkHeight(World world) {
        int h = 0;
        while (world.getBlockState(new BlockPos(0, 64 + h, 0)).getBlock() == Blocks.LOG) ++h;
        return h;
    }

    @Test
    public void treeGrowsATrunkOfFiveToEightLogsOnGrassTheSameForTheSameSeed() {
        World world = ground(Blocks.GRASS);
        assertTrue(new TreeGenerator2().generate(world, new Random(4L), new BlockPos(0, 64, 0)));
        int h = trunkHeight(world);
        assertTrue(h >= 5 && h <= 8);

        World again = ground(Blocks.GRASS);
        new TreeGenerator2().generate(again, new Random(4L), new BlockPos(0, 64, 0));
        assertEquals(h, trunkHeight(again));
        assertEquals(world.blocks, again.blocks);

        int[] seen = new int[9];
        Random random = new Random(9L);
        for (int i = 0; i < 40; ++i) {
            World w = ground(Blocks.DIRT);
            assertTrue(new TreeGenerator2().generate(w, random, new BlockPos(0, 64, 0)));
            seen[trunkHeight(w)]++;
        }
        for (int height = 5; height <= 8; ++height) assertTrue("height " + height, seen[height] > 0);
    }

    @Test
    public void theGrassUnderATreesTrunkTurnsToDirt() {
        World world = ground(Blocks.GRASS);
        assertTrue(new TreeGenerator2().generate(world, new Random(4L), new BlockPos(0, 64, 0)));
        assertSame(Blocks.DIRT, world.getBlockState(new BlockPos(0, 63, 0)).getBlock());
    }

    @Test
    public void treeNeedsGrassOrDirtAndRoomToGrow() {
        World stone = ground(Blocks.STONE);
        assertFalse(new TreeGenerator2().generate(stone, new Random(4L), new BlockPos(0, 64, 0)));
        assertEquals(1, stone.blocks.size());

        // a block beside the trunk, where the crown needs room, stops the tree
        World blocked = ground(Blocks.GRASS);
        blocked.setBlockState(new BlockPos(1, 66, 0), Blocks.STONE.getDefaultState());
        assertFalse(new TreeGenerator2().generate(blocked, new Random(4L), new BlockPos(0, 64, 0)));
        assertEquals(2, blocked.blocks.size());
        // nor does a block in the sapling's own spot; the crown's top three layers (seed 4: a trunk of seven) need room
        // three out, the layer under them does not
        for (BlockPos block : new BlockPos[] {new BlockPos(0, 64, 0), new BlockPos(3, 70, 0), new BlockPos(0, 72, 3), new BlockPos(3, 69, 0)}) {
            World crown = ground(Blocks.GRASS);
            crown.setBlockState(block, Blocks.STONE.getDefaultState());
            assertEquals(block.toString(), block.getY() == 69, new TreeGenerator2().generate(crown, new Random(4L), new BlockPos(0, 64, 0)));
        }

        // too near the top of the world
        World high = new World();
        high.setBlockState(new BlockPos(0, 250, 0), Blocks.GRASS.getDefaultState());
        assertFalse(new TreeGenerator2().generate(high, new Random(4L), new BlockPos(0, 251, 0)));

        // the base sinks through water to the ground below it
        World pond = new World();
        pond.setBlockState(new BlockPos(0, 62, 0), Blocks.GRASS.getDefaultState());
        pond.setBlockState(new BlockPos(0, 63, 0), Blocks.WATER.getDefaultState());
        assertTrue(new TreeGenerator2().generate(pond, new Random(4L), new BlockPos(0, 64, 0)));
        assertSame(Blocks.LOG, pond.getBlockState(new BlockPos(0, 63, 0)).getBlock());
        // but water two deep stands in the trunk's room above that base
        World deep = new World();
        deep.setBlockState(new BlockPos(0, 61, 0), Blocks.GRASS.getDefaultState());
        deep.setBlockState(new BlockPos(0, 62, 0), Blocks.WATER.getDefaultState());
        deep.setBlockState(new BlockPos(0, 63, 0), Blocks.WATER.getDefaultState());
        assertFalse(new TreeGenerator2().generate(deep, new Random(4L), new BlockPos(0, 64, 0)));
    }

    private static Block2 at(World world, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    private static final Direction[] HORIZONTALS = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    private static boolean besideLeaf(World world, BlockPos pos) {
        for (Direction d : HORIZONTALS) if (world.getBlockState(pos.offset(d)).getBlock() == Blocks.LEAVES) return true;
        return false;
    }

    @Test
    public void theSwampTreesCanopyIsFourLayersOfRadiiThreeThreeTwoTwoHungWithVinesUpToFiveLong() {
        World world = new World();
        world.setBlockState(new BlockPos(5, 63, -7), Blocks.GRASS.getDefaultState());
        assertTrue(new TreeGenerator2().generate(world, new Random(4L), new BlockPos(5, 64, -7)));
        int top = 64;
        while (at(world, 5, top, -7) == Blocks.LOG) ++top;
        for (int y = top - 3; y <= top; ++y) {
            int radius = y < top - 1 ? 3 : 2;
            assertSame("y " + y, Blocks.LEAVES, at(world, 5 + radius, y, -7));
            assertSame("y " + y, Blocks.LEAVES, at(world, 5, y, -7 - radius));
            assertSame("y " + y, Blocks.LEAVES, at(world, 5, y, -7 + radius));
            assertTrue("y " + y, at(world, 6 + radius, y, -7) != Blocks.LEAVES && at(world, 5, y, -8 - radius) != Blocks.LEAVES);
        }
        assertTrue(at(world, 5, top - 4, -5) != Blocks.LEAVES && at(world, 5, top + 1, -7) != Blocks.LEAVES);
        // the top layer keeps none of its corners
        assertTrue(at(world, 7, top, -5) != Blocks.LEAVES && at(world, 3, top, -9) != Blocks.LEAVES);
        // each vine hangs from a leaf beside it, or from vines over it up to four blocks down; vines hang on all four sides
        int lowest = -1;
        Set<Integer> sides = new HashSet<>();
        for (BlockPos p : world.blocks.keySet()) {
            if (at(world, p.getX(), p.getY(), p.getZ()) != Blocks.VINE) continue;
            if (p.getY() == top) sides.add(top);
            if (Math.abs(p.getX() - 5) == 4) sides.add(p.getX());
            if (Math.abs(p.getZ() + 7) == 4) sides.add(100 + p.getZ());
            int down = 0;
            while (down <= 4 && !besideLeaf(world, p.up(down))) down = at(world, p.getX(), p.getY() + down + 1, p.getZ()) == Blocks.VINE ? down + 1 : 5;
            assertTrue(p.toString(), down <= 4);
            lowest = Math.max(lowest, down);
        }
        assertEquals(4, lowest);
        // and from the top layer too
        assertEquals(5, sides.size());
    }

    @Test
    public void theTaigasSpruceGrowsLeavesRoundItsTrunkInOpenAir() {
        World world = ground(Blocks.GRASS);
        assertTrue(new SpruceTreeGenerator().generate(world, new Random(4L), new BlockPos(0, 64, 0)));
        int leaves = 0;
        for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.LEAVES) leaves++;
        assertTrue(trunkHeight(world) >= 5 && leaves > 10);
    }

    @Test
    public void theSprucesLayersWidenByOneDownToItsRadiusWithoutCornersAndItsLowestLayerIsNarrower() {
        // seed 4: eight logs, the top leaf one over the trunk, the lowest layer four below the top and a radius of 4;
        // seed 3: ten logs and a radius of 1 the layers stay at
        int[][] widths = {{0, 1, 2, 3, 2}, {0, 1, 1, 1, 0}};
        for (int seed = 4; seed >= 3; --seed) {
            World world = new World();
            world.setBlockState(new BlockPos(5, 63, -7), Blocks.GRASS.getDefaultState());
            assertTrue(new SpruceTreeGenerator().generate(world, new Random(seed), new BlockPos(5, 64, -7)));
            assertSame(Blocks.DIRT, at(world, 5, 63, -7));
            int top = 64;
            while (at(world, 5, top, -7) == Blocks.LOG) ++top;
            assertEquals(seed == 4 ? 72 : 74, top++);
            for (int k = 0; k < 5; ++k) {
                int w = widths[4 - seed][k];
                assertSame("layer " + k, w == 0 && k > 0 ? Blocks.LOG : Blocks.LEAVES, at(world, 5 + w, top - k, -7));
                assertSame("layer " + k, w == 0 && k > 0 ? Blocks.LOG : Blocks.LEAVES, at(world, 5, top - k, -7 - w));
                assertTrue("layer " + k, at(world, 6 + w, top - k, -7) != Blocks.LEAVES && (w == 0 || at(world, 5 + w, top - k, -7 + w) != Blocks.LEAVES));
            }
            assertTrue(at(world, 5, top + 1, -7) != Blocks.LEAVES && at(world, 6, top - 5, -7) != Blocks.LEAVES);
        }
        // its room: the radius square from the lowest layer to one over the top, only the trunk's column under that
        for (BlockPos block : new BlockPos[] {new BlockPos(9, 69, -3), new BlockPos(1, 74, -11), new BlockPos(6, 68, -7)}) {
            World room = new World();
            room.setBlockState(new BlockPos(5, 63, -7), Blocks.GRASS.getDefaultState());
            room.setBlockState(block, Blocks.STONE.getDefaultState());
            assertEquals(block.toString(), block.getY() == 68, new SpruceTreeGenerator().generate(room, new Random(4L), new BlockPos(5, 64, -7)));
        }
    }

    @Test
    public void theSprucesTrunkRunsUpThroughItsLeavesOnDirtButNotOnSand() {
        World world = ground(Blocks.DIRT);
        assertTrue(new SpruceTreeGenerator().generate(world, new Random(4L), new BlockPos(0, 64, 0)));
        int trunk = trunkHeight(world);
        // the log replaces the leaves set round its column: leaves beside its top log, leaves over it
        assertSame(Blocks.LEAVES, world.getBlockState(new BlockPos(1, 64 + trunk - 1, 0)).getBlock());
        assertSame(Blocks.LEAVES, world.getBlockState(new BlockPos(0, 64 + trunk, 0)).getBlock());

        World sand = ground(Blocks.SAND);
        assertFalse(new SpruceTreeGenerator().generate(sand, new Random(4L), new BlockPos(0, 64, 0)));
        assertEquals(1, sand.blocks.size());
    }

    @Test
    public void theBigTreeStandsOnGrassOrDirtAndGrowsALogTrunk() {
        World stone = ground(Blocks.STONE);
        assertFalse(new BigTreeFeature(false).generate(stone, new Random(4L), new BlockPos(0, 64, 0)));
        for (Block2 soil : new Block2[] {Blocks.GRASS, Blocks.DIRT}) {
            World world = ground(soil);
            assertTrue(new BigTreeFeature(false).generate(world, new Random(4L), new BlockPos(0, 64, 0)));
            assertTrue(trunkHeight(world) >= 5);
        }
    }

    @Test
    public void theBigTreesLeavesFillTheAirRoundItsBranchesButNoBlockInTheirWay() {
        World world = ground(Blocks.GRASS);
        assertTrue(new BigTreeFeature(false).generate(world, new Random(1L), new BlockPos(0, 64, 0)));
        BlockPos leaf = null;
        for (BlockPos p : world.blocks.keySet()) if (world.getBlockState(p).getBlock() == Blocks.LEAVES && (p.getX() != 0 || p.getZ() != 0)) leaf = p;
        assertTrue(leaf != null);
        // the same tree with stone where that leaf went keeps the stone
        World blocked = ground(Blocks.GRASS);
        blocked.setBlockState(leaf, Blocks.STONE.getDefaultState());
        new BigTreeFeature(false).generate(blocked, new Random(1L), new BlockPos(0, 64, 0));
        assertSame(Blocks.STONE, blocked.getBlockState(leaf).getBlock());
    }

    @Test
    public void theBigTreesBranchesEndInLogsAlongTheirRunUnderLeafClustersOfLayersTwoThreeThreeTwo() {
        World world = new World();
        world.setBlockState(new BlockPos(5, 63, -7), Blocks.GRASS.getDefaultState());
        // seed 1: 14 high, the trunk up to 72 and the crown's branch on to 74, its leaves four layers from there
        assertTrue(new BigTreeFeature(false).generate(world, new Random(1L), new BlockPos(5, 64, -7)));
        for (int y = 64; y <= 74; ++y) assertSame("y " + y, Axis.Y, world.getBlockState(new BlockPos(5, y, -7)).getValue(LogBlock.AXIS));
        // a trunk one log across, with no leaves low down by it
        assertTrue(world.isAirBlock(new BlockPos(5, 66, -8)) && world.isAirBlock(new BlockPos(4, 66, -7)) && world.isAirBlock(new BlockPos(6, 65, -7)));
        int top = 0;
        for (BlockPos p : world.blocks.keySet()) if (p.getY() == 77 && at(world, p.getX(), 77, p.getZ()) == Blocks.LEAVES) ++top;
        assertTrue(top == 5 && at(world, 5, 77, -6) == Blocks.LEAVES && at(world, 4, 77, -7) == Blocks.LEAVES && world.isAirBlock(new BlockPos(5, 78, -7)));
        // branch ends lie along their longer run off the trunk (x on a tie); a branch from under a fifth of the height gets none
        Object[][] ends = {{1, 73, -6, Axis.X}, {8, 73, -4, Axis.X}, {2, 71, -10, Axis.X}, {5, 70, -4, Axis.Z}, {5, 69, -6, Axis.Z}, {6, 68, -8, Axis.X}};
        for (Object[] e : ends) assertSame(Arrays.toString(e), e[3], world.getBlockState(new BlockPos((Integer) e[0], (Integer) e[1], (Integer) e[2])).getValue(LogBlock.AXIS));
        assertSame(Blocks.LEAVES, at(world, 4, 68, -10));
        // the branch ending at (2, 71, -10): a cross at its end, three across less the corners two up, a cross on top
        assertTrue(at(world, 1, 71, -10) == Blocks.LEAVES && at(world, 2, 71, -11) == Blocks.LEAVES);
        assertTrue(at(world, 2, 73, -12) == Blocks.LEAVES && at(world, 4, 73, -11) == Blocks.LEAVES && at(world, 4, 73, -12) != Blocks.LEAVES && at(world, 2, 73, -13) != Blocks.LEAVES);
        assertTrue(at(world, 2, 74, -11) == Blocks.LEAVES && at(world, 3, 74, -11) != Blocks.LEAVES && at(world, 2, 74, -12) != Blocks.LEAVES);
        // a block in a branch's leaf column, or on its way from the trunk, leaves that branch out
        int[][] blocks = {{8, 75, -4, 8, 73, -4}, {3, 72, -6, 1, 73, -6}};
        for (int[] b : blocks) {
            World blocked = new World();
            blocked.setBlockState(new BlockPos(5, 63, -7), Blocks.GRASS.getDefaultState());
            blocked.setBlockState(new BlockPos(b[0], b[1], b[2]), Blocks.STONE.getDefaultState());
            assertTrue(new BigTreeFeature(false).generate(blocked, new Random(1L), new BlockPos(5, 64, -7)));
            assertTrue(Arrays.toString(b), at(blocked, b[3], b[4], b[5]) != Blocks.LOG && at(blocked, 5, 70, -4) == Blocks.LOG);
        }
    }

    @Test
    public void aBigTreeWhoseCrownStartsAtItsTrunkTopPutsNoLogAtTheWorldsOrigin() {
        World world = new World();
        world.setBlockState(new BlockPos(100, 63, 200), Blocks.GRASS.getDefaultState());
        // seed 16 gives a tree 9 high, its crown branch starting where its trunk ends (a line of no length)
        assertTrue(new BigTreeFeature(false).generate(world, new Random(16L), new BlockPos(100, 64, 200)));
        assertTrue(world.isAirBlock(new BlockPos(0, 0, 0)));
    }

    @Test
    public void theBigTreeIsCutShortUnderABlockSixUpAndNotGrownUnderOneLower() {
        int[] trunks = new int[4];
        for (int i = 0; i < 4; ++i) {
            World world = ground(Blocks.GRASS);
            // nothing over the sapling's spot, stone six blocks up, stone two blocks up, stone far over the tree
            if (i > 0) world.setBlockState(new BlockPos(0, i == 1 ? 70 : i == 2 ? 66 : 104, 0), Blocks.STONE.getDefaultState());
            assertEquals(i != 2, new BigTreeFeature(false).generate(world, new Random(4L), new BlockPos(0, 64, 0)));
            trunks[i] = trunkHeight(world);
        }
        assertTrue(trunks[1] > 0 && trunks[1] < trunks[0] && trunks[2] == 0 && trunks[3] == trunks[0]);
    }

    @Test
    public void boneMealOnAGrownOakSaplingGrowsTheBigTreeThere() {
        // on dirt, and on the farmland the sapling also stays on
        for (Block2 soil : new Block2[] {Blocks.DIRT, Blocks.FARMLAND}) {
            World world = ground(soil);
            world.random = new Random(4L) {
                @Override
                public float nextFloat() {
                    return 0.0F;
                }
            };
            BlockPos pos = new BlockPos(0, 64, 0);
            world.setBlockState(pos, Blocks.sapling.getDefaultState().withProperty(SaplingBlock.stageProperty, 1));
            world.setBlockState(pos.south().east(), Blocks.sapling.getDefaultState());
            // the sapling's growth hands its tree (the oak's big tree) to the generator's own generate
            new BlockBreakTracker(world).useOn(new PlayerEntity(world, null), world, new ItemStack(Items.bonemeal, 1), pos, Direction.UP, 0.5F, 0.5F, 0.5F);
            assertTrue(trunkHeight(world) >= 5);
            // a lone oak sapling clears only its own spot, so the one planted aslant beside it stays
            assertSame(Blocks.sapling, world.getBlockState(pos.south().east()).getBlock());
        }
    }

    @Test
    public void aGrownBirchSaplingGrowsNoSwampTreeHungWithVines() {
        World world = ground(Blocks.DIRT);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState birch = Blocks.sapling.getDefaultState().withProperty(SaplingBlock.typeProperty, TreeType.BIRCH).withProperty(SaplingBlock.stageProperty, 1);
        world.setBlockState(pos, birch);
        ((SaplingBlock) Blocks.sapling).generateTree(world, pos, birch, new Random(4L));
        for (BlockState state : world.blocks.values()) assertTrue(state.getBlock() != Blocks.VINE);
    }
}
