package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TargetSearchTest {
    private static NearestTargetGoal nearestTargetGoal(Mob mob) {
        for (Goal goal : mob.targetSelector.goals) {
            if (goal instanceof NearestTargetGoal) {
                return (NearestTargetGoal) goal;
            }
        }
        throw new AssertionError("no nearest-target goal");
    }

    private static <T extends RenderEntity> T spawn(World world, T entity, double x, double z) {
        entity.setPosition(x, 64.0D, z);
        world.spawnEntityInWorld(entity);
        return entity;
    }

    @Test
    public void theWitherTargetsTheNearestLivingMobThatIsNotUndead() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 0.5D);
        // the wither's follow range (its registerAttributes sets it, but the living-entity stand-in
        // never calls registerAttributes)
        wither.getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(40.0D);
        NearestTargetGoal search = nearestTargetGoal(wither);
        assertFalse(search.shouldExecute());

        HostileMob far = spawn(world, new HostileMob(world), 12.5D, 0.5D);
        spawn(world, new WitherBoss(world), 2.5D, 0.5D);
        HostileMob near = spawn(world, new HostileMob(world), 0.5D, -6.5D);
        HostileMob dead = spawn(world, new HostileMob(world), 1.5D, 1.5D);
        dead.setDead();

        assertTrue(search.shouldExecute());
        search.reset();
        assertSame(near, wither.getAttachedEntity());

        near.setPosition(0.5D, 64.0D, -14.5D);
        assertTrue(search.shouldExecute());
        search.reset();
        assertSame(far, wither.getAttachedEntity());
    }

    @Test
    public void aPlayerIsTargetedWithinTheFollowRangeWhichSneakingShortens() {
        World world = new World();
        HostileMob hunter = spawn(world, new HostileMob(world), 0.5D, 0.5D);
        hunter.getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(16.0D);
        NearestTargetGoal search = new NearestTargetGoal(hunter, PlayerEntity.class, 0, false, false, null);
        PlayerEntity player = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "Steve")), 14.5D, 0.5D);

        assertTrue(search.shouldExecute());
        search.reset();
        assertSame(player, hunter.getAttachedEntity());

        // sneaking scales the range by 0.8: 12.8 blocks
        player.setSneaking(true);
        assertFalse(search.shouldExecute());
        player.setPosition(12.5D, 64.0D, 0.5D);
        assertTrue(search.shouldExecute());
    }
}
