package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
        NearestTargetGoal search = nearestTargetGoal(wither);
        assertFalse(search.shouldExecute());

        HostileMob far = spawn(world, new HostileMob(world), 12.5D, 0.5D);
        spawn(world, new WitherBoss(world), 2.5D, 0.5D);
        HostileMob near = spawn(world, new HostileMob(world), 0.5D, -6.5D);
        HostileMob dead = spawn(world, new HostileMob(world), 1.5D, 1.5D);
        dead.setDead();
        // zombies and skeletons are undead too
        spawn(world, new Zombie(world), 0.5D, 3.5D);
        spawn(world, new SkeletonEntity(world), -2.5D, 0.5D);

        assertTrue(search.shouldExecute());
        search.reset();
        assertSame(near, wither.getAttachedEntity());

        near.setPosition(0.5D, 64.0D, -14.5D);
        assertTrue(search.shouldExecute());
        search.reset();
        assertSame(far, wither.getAttachedEntity());
    }

    @Test
    public void theWitherLeavesAMobOnItsOwnTeamAlone() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 0.5D);
        HostileMob mate = spawn(world, new HostileMob(world), 2.5D, 0.5D);
        world.getScoreboard().createTeam("undead");
        world.getScoreboard().addPlayerToTeam(wither.getUniqueID().toString(), "undead");
        world.getScoreboard().addPlayerToTeam(mate.getUniqueID().toString(), "undead");
        assertFalse(nearestTargetGoal(wither).shouldExecute());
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
        // a 10-block follow range leaves him out
        hunter.getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(10.0D);
        assertFalse(search.shouldExecute());
    }

    @Test
    public void theNearestPlayerGoalTakesAPlayerInsideTheFollowRange() {
        World world = new World();
        HostileMob hunter = spawn(world, new HostileMob(world), 0.5D, 0.5D);
        hunter.getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(16.0D);
        NearestTargetGoal2 search = new NearestTargetGoal2(hunter);
        spawn(world, new HostileMob(world), 3.5D, 0.5D);
        PlayerEntity far = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "Alex")), 12.5D, 0.5D);
        PlayerEntity player = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "Steve")), 10.5D, 0.5D);

        // only players, the nearest first, and one 10 blocks off is inside the 16-block range
        assertTrue(search.canStart());
        search.start();
        assertSame(player, hunter.getAttachedEntity());
        // it goes on while he is mortal and inside the range
        assertTrue(search.shouldContinue());
        player.abilities.invulnerable = true;
        assertFalse(search.shouldContinue());
        player.abilities.invulnerable = false;
        player.setPosition(17.5D, 64.0D, 0.5D);
        assertFalse(search.shouldContinue());
        // sneaking scales the range by 0.8: 12.8 blocks
        far.setDead();
        player.setSneaking(true);
        player.setPosition(13.5D, 64.0D, 0.5D);
        assertFalse(search.canStart());
        // sprinting leaves the range whole; invisible, it is 16 * 0.7 * 0.1 = 1.12 blocks
        player.setSneaking(false);
        player.setSprinting(true);
        player.setPosition(12.5D, 64.0D, 0.5D);
        assertTrue(search.canStart());
        player.setSprinting(false);
        player.setInvisible(true);
        player.setPosition(2.5D, 64.0D, 0.5D);
        assertFalse(search.canStart());
        player.setPosition(1.5D, 64.0D, 0.5D);
        assertTrue(search.canStart());
    }

    @Test
    public void aWanderingEntityTargetsHostileMobsOnly() {
        World world = new World();
        WanderingEntity golem = spawn(world, new WanderingEntity(world), 0.5D, 0.5D);
        golem.getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(16.0D);
        NearestTargetGoal search = nearestTargetGoal(golem);
        spawn(world, new Creature(world), 2.5D, 0.5D);
        for (int i = 0; i < 100; i++) {
            assertFalse(search.shouldExecute());
        }

        HostileMob hostile = spawn(world, new HostileMob(world), 6.5D, 0.5D);
        for (int i = 0; i < 100 && !search.shouldExecute(); i++) {
        }
        search.reset();
        assertSame(hostile, golem.getAttachedEntity());
    }

    @Test
    public void aWanderingEntityTargetsEachKindOfMonster() {
        Class[] kinds = {CreeperEntity.class, SkeletonEntity.class, EndermanEntity.class, EndermiteEntity.class,
            SilverfishEntity.class, Witch.class};
        for (Class kind : kinds) {
            World world = new World();
            WanderingEntity golem = spawn(world, new WanderingEntity(world), 0.5D, 0.5D);
            NearestTargetGoal search = nearestTargetGoal(golem);
            LivingEntity monster;
            try {
                monster = spawn(world, (LivingEntity) kind.getConstructor(World.class).newInstance(world), 3.5D, 0.5D);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            for (int i = 0; i < 100 && !search.shouldExecute(); i++) {
            }
            search.reset();
            assertSame(kind.getName(), monster, golem.getAttachedEntity());
        }
    }

    @Test
    public void aPetTargetsNeitherItsOwnerNorAPetOfTheSameOwner() {
        World world = new World();
        PlayerEntity owner = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "owner")), 3.5D, 0.5D);
        PlayerEntity other = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "other")), 4.5D, 0.5D);
        EntityCat cat = spawn(world, new EntityCat(world), 0.5D, 0.5D);
        EntityCat mate = spawn(world, new EntityCat(world), 1.5D, 0.5D);
        cat.setOwnerId(owner.getUniqueID().toString());
        mate.setOwnerId(owner.getUniqueID().toString());

        assertFalse(AbstractTargetTask.isValidTarget(cat, owner, false, false));
        assertFalse(AbstractTargetTask.isValidTarget(cat, mate, false, false));
        assertTrue(AbstractTargetTask.isValidTarget(cat, other, false, false));
        mate.setOwnerId(other.getUniqueID().toString());
        assertTrue(AbstractTargetTask.isValidTarget(cat, mate, false, false));
    }

    @Test
    public void theWitherLetsGoOfAMobItHasKilled() {
        World world = new World();
        world.profiler = new Profiler();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 0.5D);
        HostileMob prey = spawn(world, new HostileMob(world), 4.5D, 0.5D);
        wither.onUpdate();
        assertSame(prey, wither.getAttachedEntity());
        prey.attackEntityFrom(DamageSource.causeMobDamage(wither), prey.getHealth());
        wither.onUpdate();
        assertNull(wither.getAttachedEntity());
    }

    @Test
    public void aSlimeInATickedWorldTargetsTheNearestPlayerUntilHeIsGone() {
        World world = new World();
        world.profiler = new Profiler();
        SlimeEntity slime = spawn(world, new SlimeEntity(world), 0.5D, 0.5D);
        PlayerEntity player = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "Steve")), 6.5D, 0.5D);
        world.tick();
        assertSame(player, slime.getAttackTarget());
        player.setDead();
        world.tick();
        assertNull(slime.getAttackTarget());
    }

    @Test
    public void stoppingThePlayerSearchRunsTheBaseStopNotTheBaseStart() {
        World world = new World();
        HostileMob hunter = spawn(world, new HostileMob(world), 0.5D, 0.5D);
        final StringBuilder hooks = new StringBuilder();
        NearestTargetGoal2 search = new NearestTargetGoal2(hunter) {
            public void stopAttacking() { hooks.append("stop "); }
            protected void moveToFleePoint() { hooks.append("start "); }
        };
        search.stop();
        assertNull(hunter.getAttachedEntity());
        assertEquals("stop ", hooks.toString());
    }
}
