package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EntityAIEatGrassTest {
    /** Ticks the sheep's AI until its eat-grass goal starts, then until it stops by itself. */
    private static int eat(Sheep sheep) {
        EntityAIEatGrass goal = null;
        for (Object g : sheep.goalSelector.goals) {
            if (g instanceof EntityAIEatGrass) {
                goal = (EntityAIEatGrass) g;
            }
        }
        int ticks = 0;
        while (!sheep.goalSelector.running.contains(goal) && ticks++ < 100000) {
            sheep.updateAITasks();
        }
        // started and ticked once in the same tick
        assertEquals(39, goal.getEatTimer());
        int running = 0;
        while (sheep.goalSelector.running.contains(goal)) {
            sheep.updateAITasks();
            running++;
        }
        assertEquals(0, goal.getEatTimer());
        return running;
    }

    @Test
    public void aSheepEatsTheGrassBlockUnderItAndRegrowsItsWool() {
        World world = new World();
        world.profiler = new Profiler();
        // mobGriefing is on in the world's game rules, which are the ones its world info reads
        BlockPos below = new BlockPos(0, 63, 0);
        world.setBlockState(below, Blocks.GRASS.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.setSheared(true);

        // the timer counts down to 0 and the goal stops on the tick after
        assertEquals(40, eat(sheep));
        assertSame(Blocks.DIRT, world.getBlockState(below).getBlock());
        assertFalse(sheep.isSheared());

        // on stone, with no grass at its feet, it never starts to eat
        world.setBlockState(below, Blocks.STONE.getDefaultState());
        for (int i = 0; i < 20000; i++) {
            sheep.updateAITasks();
            for (Object g : sheep.goalSelector.running) {
                assertFalse(g instanceof EntityAIEatGrass);
            }
        }
    }

    @Test
    public void aLambEatingGrassGrowsSixtySecondsAndOneNearlyGrownBecomesAnAdult() {
        for (int age : new int[] {-24000, -1000}) {
            World world = new World();
            world.profiler = new Profiler();
            world.setBlockState(new BlockPos(0, 63, 0), Blocks.GRASS.getDefaultState());
            Sheep lamb = new Sheep(world);
            lamb.setPosition(0.5D, 64.0D, 0.5D);
            lamb.setGrowingAge(age);
            eat(lamb);
            // 60 seconds are 1200 ticks, and growth past adulthood stops at an age of 0
            assertEquals(age == -24000 ? -22800 : 0, lamb.getAge());
        }

        // wheat fed to a lamb at -1000 forces 100 ticks of growth, which are its age once it is an adult
        World world = new World();
        world.profiler = new Profiler();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.GRASS.getDefaultState());
        Sheep lamb = new Sheep(world);
        lamb.setPosition(0.5D, 64.0D, 0.5D);
        lamb.setGrowingAge(-1000);
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        assertTrue(lamb.processAttack(player));
        assertEquals(-900, lamb.getAge());
        eat(lamb);
        assertEquals(100, lamb.getAge());
    }

    @Test
    public void aSheepInTallGrassEatsItAndLeavesTheBlockBelow() {
        World world = new World();
        world.profiler = new Profiler();
        world.getWorldInfo().setGameRule("mobGriefing", true);
        BlockPos at = new BlockPos(0, 64, 0);
        BlockPos below = new BlockPos(0, 63, 0);
        // the tall grass bone meal grows on grass
        world.setBlockState(at, Blocks.DEAD_BUSH.getDefaultState().withProperty(DeadBushBlock.TYPE_PROPERTY, BushType.GRASS));
        world.setBlockState(below, Blocks.GRASS.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.setSheared(true);

        eat(sheep);
        assertTrue(world.isAirBlock(at));
        assertSame(Blocks.GRASS, world.getBlockState(below).getBlock());
        assertFalse(sheep.isSheared());
    }

    @Test
    public void withoutMobGriefingTheGrassStaysButTheWoolStillGrows() {
        World world = new World();
        world.profiler = new Profiler();
        world.getGameRules().setValue("mobGriefing", "false");
        BlockPos below = new BlockPos(0, 63, 0);
        world.setBlockState(below, Blocks.GRASS.getDefaultState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.setSheared(true);

        eat(sheep);
        assertSame(Blocks.GRASS, world.getBlockState(below).getBlock());
        assertFalse(sheep.isSheared());
    }

    @Test
    public void aSheepOnItsWayStopsWhereItStartsToEat() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 0; x <= 16; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.GRASS.getDefaultState());
        }
        Sheep sheep = new Sheep(world);
        sheep.onGround = true;
        world.spawnEntityInWorld(sheep);
        EntityAIEatGrass goal = null;
        for (Object g : sheep.goalSelector.goals) {
            if (g instanceof EntityAIEatGrass) {
                goal = (EntityAIEatGrass) g;
            }
        }
        // the sheep is on its way along the grass when its eat-grass goal starts
        while (!sheep.goalSelector.running.contains(goal)) {
            sheep.setPosition(0.5D, 64.0D, 0.5D);
            sheep.getNavigator().moveTo(15.5D, 64.0D, 0.5D, 1.0D);
            sheep.updateAITasks();
        }
        for (int i = 0; i < 20; i++) {
            sheep.onUpdate();
        }
        // it gives up its path and stays at its grass
        assertTrue(sheep.getNavigator().noPath());
        assertEquals(0.5D, sheep.posX, 1.0E-9D);
    }
}
