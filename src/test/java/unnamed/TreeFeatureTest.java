package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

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

    @Test
    public void theTaigasSpruceGrowsLeavesRoundItsTrunkInOpenAir() {
        World world = ground(Blocks.GRASS);
        assertTrue(new SpruceTreeGenerator().generate(world, new Random(4L), new BlockPos(0, 64, 0)));
        int leaves = 0;
        for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.LEAVES) leaves++;
        assertTrue(trunkHeight(world) >= 5 && leaves > 10);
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
    public void aBigTreeWhoseCrownStartsAtItsTrunkTopPutsNoLogAtTheWorldsOrigin() {
        World world = new World();
        world.setBlockState(new BlockPos(100, 63, 200), Blocks.GRASS.getDefaultState());
        // seed 16 gives a tree 9 high, its crown branch starting where its trunk ends (a line of no length)
        assertTrue(new BigTreeFeature(false).generate(world, new Random(16L), new BlockPos(100, 64, 200)));
        assertTrue(world.isAirBlock(new BlockPos(0, 0, 0)));
    }

    @Test
    public void theBigTreeIsCutShortUnderABlockSixUpAndNotGrownUnderOneLower() {
        int[] trunks = new int[3];
        for (int i = 0; i < 3; ++i) {
            World world = ground(Blocks.GRASS);
            // nothing over the sapling's spot, stone six blocks up, stone two blocks up
            if (i > 0) world.setBlockState(new BlockPos(0, i == 1 ? 70 : 66, 0), Blocks.STONE.getDefaultState());
            assertEquals(i < 2, new BigTreeFeature(false).generate(world, new Random(4L), new BlockPos(0, 64, 0)));
            trunks[i] = trunkHeight(world);
        }
        assertTrue(trunks[1] > 0 && trunks[1] < trunks[0] && trunks[2] == 0);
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
            // the sapling's growth hands its tree (the oak's big tree) to the generator's own generate
            new BlockBreakTracker(world).useOn(new PlayerEntity(world, null), world, new ItemStack(Items.bonemeal, 1), pos, Direction.UP, 0.5F, 0.5F, 0.5F);
            assertTrue(trunkHeight(world) >= 5);
        }
    }
}
