package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class CropBlockTest {
    /** Every roll comes out 0, so each growth roll succeeds. */
    private static final Random LUCKY = new Random() {
        @Override
        public int nextInt(int bound) {
            return 0;
        }
    };

    private static int fruitsAround(World world, BlockPos pos, Block fruit) {
        int n = 0;
        for (BlockPos p : new BlockPos[] {pos.north(), pos.south(), pos.east(), pos.west()}) {
            if (world.getBlockState(p).getBlock() == fruit) n++;
        }
        return n;
    }

    @Test
    public void aStemAgesInTheLightAndGrowsOneFruitBesideIt() {
        World world = new World();
        Block fruit = Blocks.PUMPKIN;
        Block stem = Blocks.PUMPKIN_STEM;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.FARMLAND.getDefaultState());
        for (BlockPos p : new BlockPos[] {pos.north(), pos.south(), pos.east(), pos.west()}) {
            world.setBlockState(p.down(), Blocks.DIRT.getDefaultState());
        }
        world.setBlockState(pos, stem.getDefaultState());

        // on dry farmland alone its growth chance is 1, so it ages on a roll of 0 in 26
        stem.randomTick(world, pos, world.getBlockState(pos), new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 26 ? 0 : 1;
            }
        });
        assertEquals(1, (int) (Integer) world.getBlockState(pos).getValue(StemBlock.AGE));

        // in the dark it does not grow
        world.setLight(pos.up(), 8);
        stem.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertEquals(1, (int) (Integer) world.getBlockState(pos).getValue(StemBlock.AGE));
        world.setLight(pos.up(), 9);

        // fully grown, it puts no fruit over stone, then a fruit on one side, and no second one while that is there
        world.setBlockState(pos, stem.getDefaultState().withProperty(StemBlock.AGE, 7));
        world.setBlockState(pos.north().down(), Blocks.STONE.getDefaultState());
        stem.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertEquals(0, fruitsAround(world, pos, fruit));
        world.setBlockState(pos.north().down(), Blocks.DIRT.getDefaultState());
        stem.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertEquals(1, fruitsAround(world, pos, fruit));
        stem.randomTick(world, pos, world.getBlockState(pos), new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 4 ? 2 : 0;
            }
        });
        assertEquals(1, fruitsAround(world, pos, fruit));
        assertEquals(7, (int) (Integer) world.getBlockState(pos).getValue(StemBlock.AGE));

        // on stone its random tick breaks it
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, stem.getDefaultState());
        stem.randomTick(world, pos, world.getBlockState(pos), new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        });
        assertTrue(world.isAirBlock(pos));
    }

    @Test
    public void aTickCalledWithTheWorldReachesTheCactusWhichAgesWhileUnderThreeHigh() {
        World world = new World();
        CropBlock2 cactus = (CropBlock2) Blocks.CACTUS;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.DIRT.getDefaultState());
        world.setBlockState(pos, cactus.getDefaultState().withProperty(CropBlock2.AGE, 3));
        cactus.randomTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(4, (int) (Integer) world.getBlockState(pos).getValue(CropBlock2.AGE));

        // the top of a column three high does not age
        world.setBlockState(pos.up(), cactus.getDefaultState());
        world.setBlockState(pos.up(2), cactus.getDefaultState());
        cactus.randomTick(world, pos.up(2), world.getBlockState(pos.up(2)), new Random());
        assertEquals(0, (int) (Integer) world.getBlockState(pos.up(2)).getValue(CropBlock2.AGE));
    }
    @Test
    public void aCactusGrownInTheOpenStandsOnTheCactusBelow() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.DIRT.getDefaultState());
        world.setBlockState(pos, Blocks.CACTUS.getDefaultState().withProperty(CropBlock2.AGE, 15));
        Blocks.CACTUS.randomTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(Blocks.CACTUS, world.getBlockState(pos.up()).getBlock());
    }
    @Test
    public void aCactusGrownBesideStoneBreaksAndDropsItself() {
        World world = new World();
        Block2 cactus = Blocks.CACTUS;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.DIRT.getDefaultState());
        world.setBlockState(pos.up().east(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, cactus.getDefaultState().withProperty(CropBlock2.AGE, 15));
        cactus.randomTick(world, pos, world.getBlockState(pos), new Random());
        assertTrue(world.isAirBlock(pos.up()));
        EntityItem drop = (EntityItem) world.getLoadedEntities().get(0);
        assertEquals(Item.getItemFromBlock(cactus), drop.getEntityItem().getItem());
    }
    @Test
    public void aFlowerOnGrassStaysWhenToldOfANeighbourAndBreaksOnStone() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.GRASS.getDefaultState());
        world.setBlockState(pos, Blocks.RED_FLOWER.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.GRASS);
        assertEquals(Blocks.RED_FLOWER, world.getBlockState(pos).getBlock());
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
        assertEquals(1, world.getLoadedEntities().size());
        // it leaves the world's air, which gives the world's collisions no box
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0, 64, 0, 1, 65, 1)).isEmpty());
    }

    @Test
    public void aRandomTickCalledWithTheWorldAgesASaplingInTheLight() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.GRASS.getDefaultState());
        // a birch sapling the player puts on the grass
        ItemStack birch = new ItemStack(Blocks.sapling, 1, TreeType.BIRCH.getMetadata());
        assertTrue(birch.getItem().onItemUse(birch, new PlayerEntity(world, null), world, pos.down(), Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(TreeType.BIRCH, world.getBlockState(pos).getValue(SaplingBlock.typeProperty));
        // in the dark (light 8 above it) it does not age
        world.setLight(pos.up(), 8);
        Blocks.sapling.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertEquals(0, (int) (Integer) world.getBlockState(pos).getValue(SaplingBlock.stageProperty));
        world.setLight(pos.up(), 9);
        Blocks.sapling.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertEquals(1, (int) (Integer) world.getBlockState(pos).getValue(SaplingBlock.stageProperty));
    }

    @Test
    public void aRandomTickOfGrassInTheLightSpreadsItOntoTheDirtBesideIt() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) world.setBlockState(new BlockPos(x, 64, z), Blocks.DIRT.getDefaultState());
        world.setBlockState(pos, Blocks.GRASS.getDefaultState());
        for (int i = 0; i < 20; i++) Blocks.GRASS.randomTick(world, pos, world.getBlockState(pos), new Random(i));
        assertEquals(Blocks.GRASS, world.getBlockState(pos.east()).getBlock());
    }

    @Test
    public void aCactusToldOfANewSolidNeighbourBreaks() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.DIRT.getDefaultState());
        world.setBlockState(pos, Blocks.CACTUS.getDefaultState());
        world.setBlockState(pos.east(), Blocks.STONE.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.east(), Blocks.STONE);
        assertTrue(world.isAirBlock(pos));
    }

    @Test
    public void aHopperStopsThingsOnlyAtItsFloorAndRim() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.hopper.getDefaultState());
        // a floor 0.625 high and four walls 0.125 thick: the middle above the floor is free
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0.3D, 64.7D, 0.3D, 0.7D, 64.9D, 0.7D)).isEmpty());
        assertEquals(5, world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0.0D, 64.0D, 0.0D, 1.0D, 65.0D, 1.0D)).size());
    }

    @Test
    public void aRipeCropOfTheBlockListDropsItsRareExtraWhenBroken() {
        World world = new World();
        world.random = LUCKY;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.breedingAnimal.getDefaultState().withProperty(AnimalBase.AGE, 7));
        world.destroyBlock(pos, true);
        // the world's drop reaches the crop's own chance drop, whose 1-in-50 roll comes out
        Object last = world.getLoadedEntities().get(world.getLoadedEntities().size() - 1);
        assertEquals(Items.LEATHER, ((EntityItem) last).getEntityItem().getItem());
    }

    @Test
    public void aNewCropOfTheBlockListBrokenDropsItsOwnItem() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.breedingAnimal.getDefaultState());
        world.destroyBlock(pos, true);
        assertEquals(1, world.getLoadedEntities().size());
    }

    @Test
    public void aMushroomsRandomTickSpreadsItOverTheMyceliumWhereItsWalkEnds() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (int x = -5; x <= 0; x++) {
            for (int z = -5; z <= 0; z++) world.setBlockState(pos.add(x, -1, z), Blocks.MYCELIUM.getDefaultState());
        }
        world.setBlockState(pos, Blocks.RED_MUSHROOM.getDefaultState());
        // x and z rolls 0, both y rolls 1 (which cancel): each step of the walk goes one block north-west on its level
        Blocks.RED_MUSHROOM.randomTick(world, pos, world.getBlockState(pos), new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 2 ? 1 : 0;
            }
        });
        assertEquals(Blocks.RED_MUSHROOM, world.getBlockState(pos.add(-5, 0, -5)).getBlock());
        // five of them within its box stop it
        world.setBlockState(pos.add(-5, 0, -5), Blocks.AIR.getDefaultState());
        for (int x = -4; x <= -1; x++) world.setBlockState(pos.add(x, 0, 0), Blocks.RED_MUSHROOM.getDefaultState());
        Blocks.RED_MUSHROOM.randomTick(world, pos, world.getBlockState(pos), LUCKY);
        assertTrue(world.isAirBlock(pos.add(-5, 0, -5)));
    }

    @Test
    public void aMushroomOnStoneWhoseLightRoseTo13DropsOnItsRandomTick() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setLight(pos, 5);
        world.setBlockState(pos, Blocks.BROWN_MUSHROOM.getDefaultState());
        // light 13 is already too much for it
        world.setLight(pos, 13);
        Blocks.BROWN_MUSHROOM.randomTick(world, pos, world.getBlockState(pos), new Random(1));
        assertTrue(world.isAirBlock(pos));
        // in the dark it needs a full block under it: over air it drops too
        world.setLight(pos, 5);
        world.setBlockState(pos.down(), Blocks.AIR.getDefaultState());
        world.setBlockState(pos, Blocks.BROWN_MUSHROOM.getDefaultState());
        Blocks.BROWN_MUSHROOM.randomTick(world, pos, world.getBlockState(pos), new Random(1));
        assertTrue(world.isAirBlock(pos));
    }

    @Test
    public void aStemOrCropLeftWithoutItsFarmlandDropsAndPlantsStopNoOne() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (Block plant : new Block[] {Blocks.PUMPKIN_STEM, Blocks.defaultStateBlock}) {
            world.setBlockState(pos.down(), Blocks.FARMLAND.getDefaultState());
            world.setBlockState(pos, plant.getDefaultState());
            world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
            world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
            assertTrue(world.isAirBlock(pos));
        }

        world.setBlockState(pos.down(), Blocks.FARMLAND.getDefaultState());
        for (Block plant : new Block[] {Blocks.tallgrass, Blocks.defaultStateBlock}) {
            world.setBlockState(pos, plant.getDefaultState());
            assertTrue(world.getCollidingBoundingBoxes(null, new BoundingBox(0.2D, 64.1D, 0.2D, 0.8D, 64.5D, 0.8D)).isEmpty());
        }
    }
}
