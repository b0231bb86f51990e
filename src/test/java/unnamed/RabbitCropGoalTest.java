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
        rabbit.onUpdate();
        assertTrue(world.isAirBlock(crop));
        for (Object o : world.entities) assertFalse(o instanceof EntityItem);
    }
}
