package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A cat next to the mob it targets hits it in its goal tick, with the cat's own 3 points of damage. */
public class CatAttackTest {
    @Test
    public void aCatHitsTheMobItTargets() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(1.0D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        sheep.setHealth(sheep.getMaxHealth());
        cat.setAttackTarget(sheep);
        for (int i = 0; i < 3; ++i) {
            cat.onUpdate();
        }
        assertEquals(sheep.getMaxHealth() - 3.0F, sheep.getHealth(), 0.0F);
    }
}
