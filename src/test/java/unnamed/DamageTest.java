package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Damage taken by the first-commit mobs. */
public class DamageTest {
    @Test
    public void aCowStartsWithItsMaxHealthAndOutlivesASmallHit() {
        World world = new World();
        world.profiler = new Profiler();
        Cow cow = new Cow(world);
        world.spawnEntityInWorld(cow);
        cow.attackEntityFrom(DamageSource.FALL, 3.0F);
        assertEquals(7.0F, cow.getHealth(), 0.0F);
    }
}
