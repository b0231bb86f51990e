package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

    @Test
    public void aCaveSpiderNextToItsTargetHitsItAndGivesItItsEffect() {
        World world = new World();
        world.profiler = new Profiler();
        world.getWorldInfo().setDifficulty(Difficulty.NORMAL);
        DifficultyAwareEntity spider = new DifficultyAwareEntity(world);
        spider.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(spider);
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(1.0D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        spider.setAttackTarget(player);
        spider.onUpdate();
        // on normal difficulty the cave spider's hit gives 7 seconds of its effect
        assertEquals(140, player.getActivePotionEffect(MobEffects.HUNGER).getDuration());
        // on easy the hit gives no effect at all
        world.getWorldInfo().setDifficulty(Difficulty.EASY);
        DifficultyAwareEntity second = new DifficultyAwareEntity(world);
        second.setPosition(0.5D, 64.0D, 5.5D);
        world.spawnEntityInWorld(second);
        PlayerEntity other = new PlayerEntity(world, null);
        other.setPosition(1.0D, 64.0D, 5.5D);
        world.spawnEntityInWorld(other);
        second.setAttackTarget(other);
        second.onUpdate();
        assertNull(other.getActivePotionEffect(MobEffects.HUNGER));
    }

    @Test
    public void aBlazeWithinItsGoalsMeleeRangeHitsItsTarget() {
        World world = new World();
        world.profiler = new Profiler();
        BlazeEntity blaze = new BlazeEntity(world);
        world.spawnEntityInWorld(blaze);
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(1.0D, 0.0D, 0.0D);
        world.spawnEntityInWorld(player);
        blaze.setAttackTarget(player);
        blaze.onUpdate();
        assertSame(blaze, player.getRevengeTarget());
        // and hits again 20 ticks after (the revenge timer keeps the tick of the last hit)
        for (player.ticksExisted = 2; player.ticksExisted <= 21; player.ticksExisted++) {
            blaze.onUpdate();
        }
        assertEquals(21, player.getRevengeTimer());
    }
}
