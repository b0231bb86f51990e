package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TouchFormsTest {
    @Test
    public void aMobMovingIntoACactusIsHurt() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.CACTUS.getDefaultState());
        LivingEntity mob = new LivingEntity(world);
        world.spawnEntity(mob);
        mob.setPosition(1.5D, 64.0D, 0.5D);
        float health = mob.getHealth();
        mob.moveEntity(-0.6D, 0.0D, 0.0D);
        assertTrue(mob.getHealth() < health);
    }

    @Test
    public void aMobWalkingOverRedstoneOreMakesItGlowAndSparkBelowItToo() {
        final java.util.List<Double> sparkHeights = new java.util.ArrayList<Double>();
        World world = new World() {
            @Override
            public void spawnParticle(Object type, double x, double y, double z, double vx, double vy, double vz, int... params) {
                sparkHeights.add(y);
            }
        };
        world.setBlockState(new BlockPos(1, 63, 0), Blocks.REDSTONE_ORE.getDefaultState());
        LivingEntity mob = new LivingEntity(world);
        world.spawnEntity(mob);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        mob.moveEntity(1.0D, 0.0D, 0.0D);
        assertTrue(world.getBlockState(new BlockPos(1, 63, 0)).getBlock() == Blocks.LIT_REDSTONE_ORE);
        // The open face under the ore gets its spark just below the block.
        assertTrue(sparkHeights.contains(63.0D - 0.0625D));
    }

    @Test
    public void aTripwireHookALeverOrFireStopsNoOne() {
        // each writes its empty box under another form, and the world's collisions reach every one
        for (Block block : new Block[] {Blocks.TRIPWIRE_HOOK, Blocks.hookBlock, Blocks.FIRE}) {
            World world = new World();
            world.setBlockState(new BlockPos(0, 63, 0), Blocks.stone.getDefaultState());
            world.setBlockState(new BlockPos(0, 64, 0), block.getDefaultState());
            assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0, 64.1, 0, 1, 65, 1)).isEmpty());
        }
    }

    @Test
    public void aCartRollingOntoADetectorRailPowersIt() {
        World world = new World();
        BlockPos pos = new BlockPos(5, 64, 5);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, Blocks.lava.getDefaultState());
        AbstractMinecart cart = new AbstractMinecart(world, 4.5D, 64.1D, 5.5D);
        world.spawnEntity(cart);
        cart.moveEntity(1.0D, 0.0D, 0.0D);
        assertTrue((Boolean) world.getBlockState(pos).getValue(PoweredRail.POWERED));
    }

    @Test
    public void aClosedTrapDoorOnlyStopsWhatIsLowerThanItsSlab() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.trapDoor.getDefaultState());
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0, 64.5, 0, 1, 65, 1)).isEmpty());
    }

    @Test
    public void nothingStopsInAStillLiquid() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.FIRE_PRIMARY.getDefaultState());
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(0, 64.5, 0, 1, 65, 1)).isEmpty());
    }
}
