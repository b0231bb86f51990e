package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A rabbit standing at a grown crop on farmland eats it in its goal tick, leaving no item behind. */
public class RabbitCropGoalTest {
    @Test
    public void aRabbitEatsTheGrownCropOnTheFarmlandItStandsAt() {
        World world = new World();
        world.profiler = new Profiler();
        BlockPos crop = new BlockPos(0, 64, 0);
        world.setBlockState(crop.down(), Blocks.FARMLAND.getDefaultState());
        world.setBlockState(crop, Blocks.breedingAnimal.getDefaultState().withProperty(AnimalBase.AGE, 7));
        KillerBunny rabbit = new KillerBunny(world);
        rabbit.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(rabbit);
        // with mobGriefing off it leaves the crop be
        world.getWorldInfo().setGameRule("mobGriefing", false);
        rabbit.onUpdate();
        assertFalse(world.isAirBlock(crop));
        world.getWorldInfo().setGameRule("mobGriefing", true);
        rabbit.onUpdate();
        assertTrue(world.isAirBlock(crop));
        for (Object o : world.entities) assertFalse(o instanceof EntityItem);
        // eating ends the goal's run, so a crop grown again on the same farmland is eaten once it searches anew and is
        // hungry again (eating fed it for some hundred ticks)
        world.setBlockState(crop, Blocks.breedingAnimal.getDefaultState().withProperty(AnimalBase.AGE, 7));
        for (int i = 0; i < 400 && !world.isAirBlock(crop); i++) {
            rabbit.setPosition(0.5D, 64.0D, 0.5D);
            rabbit.onUpdate();
        }
        assertTrue(world.isAirBlock(crop));
    }
}
