package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A snow golem in a server world leaves its trail block on the air at its feet where it is cold enough. */
public class SnowGolemTest {
    @Test
    public void theGolemLeavesItsSnowOnTheAirAtItsFeetAndTheGrassUnderItIsSnowyButAComparatorAtItsFeetStays() {
        World world = new World();
        BlockPos grass = new BlockPos(0, 69, 0);
        world.setBlockState(grass, Blocks.GRASS.getDefaultState());
        BlockPos comparator = new BlockPos(4, 70, 0);
        world.setBlockState(comparator, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        // under the air, before the golem comes, the grass is not snowy
        assertSame(Boolean.FALSE, Blocks.GRASS.getActualState(world.getBlockState(grass), world, grass).getValue(SnowyBiome.SNOWY));
        for (double x : new double[] {0.5D, 4.5D}) {
            WanderingEntity golem = new WanderingEntity(world);
            golem.setPosition(x, 70.0D, 0.5D);
            world.spawnEntityInWorld(golem);
            golem.updateAITasks();
        }
        assertSame(Boolean.TRUE, Blocks.GRASS.getActualState(world.getBlockState(grass), world, grass).getValue(SnowyBiome.SNOWY));
        assertSame(Blocks.UNPOWERED_COMPARATOR, world.getBlockState(comparator).getBlock());
    }

    @Test
    public void theSnowballsAKilledGolemDropsAreTheItemAThrownSnowballIsDrawnAs() {
        Item drawn = ((ThrownItemRenderer) Main.start().game.renderManager.getRenderer(SnowballEntity.class)).item;
        World world = new World();
        while (world.entities.isEmpty()) new WanderingEntity(world).attackEntityFrom(DamageSource.GENERIC, 100.0F);
        assertSame(drawn, ((EntityItem) world.entities.get(0)).getEntityItem().getItem());
        // a golem drops 0 to 15 of them: some of two hundred drop none, none drops more
        boolean none = false;
        for (int i = 0; i < 200; i++) {
            World other = new World();
            new WanderingEntity(other).attackEntityFrom(DamageSource.GENERIC, 100.0F);
            none |= other.entities.isEmpty();
            assertTrue(other.entities.size() <= 15);
        }
        assertTrue(none);
    }

    @Test
    public void theGolemShootsATargetWithinTenBlocksButNotOneFarther() {
        for (double x : new double[] {5.5D, 10.5D, 14.5D}) {
            World world = new World();
            world.profiler = new Profiler();
            WanderingEntity golem = new WanderingEntity(world);
            golem.setPosition(0.5D, 64.0D, 0.5D);
            world.spawnEntityInWorld(golem);
            HostileMob target = new HostileMob(world);
            target.setPosition(x, 64.0D, 0.5D);
            world.spawnEntityInWorld(target);
            golem.setAttackTarget(target);
            world.getWorldInfo().setDifficulty(Difficulty.NORMAL);
            for (int i = -3; i < 18; i++) {
                world.setBlockState(new BlockPos(i, 63, 0), Blocks.STONE.getDefaultState());
            }
            golem.onGround = true;
            for (int i = 0; i < 61; i++) {
                golem.updateAITasks();
                if (i == 19) {
                    // it stops walking on its twentieth tick seeing a target in range
                    assertEquals(x > 11.0D, !golem.getNavigator().noPath());
                }
            }
            // its ranged goal shoots every 20 ticks at a target within its 10 blocks (three shots), and holds its fire beyond them
            assertEquals(x < 11.0D ? 5 : 2, world.loadedEntityList.size());
            if (x < 11.0D) {
                // an arrow flies along x at 1.6 a tick, aimed at the target's eyes less 1.1 and raised by a fifth of the way
                Arrow arrow = (Arrow) world.loadedEntityList.get(2);
                assertEquals(0.0D, arrow.motionZ, 0.0D);
                assertEquals(1.6D, Math.sqrt(arrow.motionX * arrow.motionX + arrow.motionY * arrow.motionY), 1e-6D);
                assertEquals((64.0D + target.getEyeHeight() - 1.1D - arrow.posY + 0.2D * (x - 0.5D)) / (x - 0.5D), arrow.motionY / arrow.motionX, 1e-6D);
            }
            // it stands still to shoot a target it has seen within them, and walks for one beyond them
            assertEquals(x > 11.0D, !golem.getNavigator().noPath());
            // with its target gone it shoots no more
            world.removeEntity(target);
            golem.setAttackTarget(null);
            for (int i = 0; i < 40; i++) {
                golem.updateAITasks();
            }
            assertEquals(x < 11.0D ? 5 : 2, world.loadedEntityList.size());
        }
    }

    @Test
    public void aGolemHasItsFourHealthAndOutlivesAHitOfOne() {
        WanderingEntity golem = new WanderingEntity(new World());
        golem.attackEntityFrom(DamageSource.GENERIC, 1.0F);
        assertEquals(3.0F, golem.getHealth(), 0.0F);
    }
}
