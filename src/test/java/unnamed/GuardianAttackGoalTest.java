package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GuardianAttackGoalTest {
    private World world;
    private Guardian guardian;
    private LivingEntity target;

    private void setUp(double targetX) {
        world = new World();
        world.profiler = new Profiler();
        guardian = new Guardian(world);
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        target = new LivingEntity(world);
        target.setEntityId(42);
        target.setPosition(targetX, 64.0D, 0.5D);
        target.setHealth(20.0F);
        guardian.setAttackTarget(target);
    }

    @Test
    public void theBeamLocksOnAndHitsOnceWhenCharged() {
        setUp(6.5D);
        // ten ticks before the beam locks on
        for (int i = 0; i < 9; i++) {
            guardian.updateAITasks();
        }
        assertFalse(guardian.hasTarget());
        guardian.updateAITasks();
        assertTrue(guardian.hasTarget());
        assertTrue(guardian.velocityDirty);

        // 80 ticks of charge: then 1 plus the attack damage, and the target is let go
        for (int i = 0; i < 79; i++) {
            guardian.updateAITasks();
        }
        assertEquals(20.0F, target.getHealth(), 0.0F);
        guardian.updateAITasks();
        assertEquals(13.0F, target.getHealth(), 0.0F);
        assertNull(guardian.getAttackTarget());
        guardian.updateAITasks();
        assertFalse(guardian.hasTarget());

        // an elder on hard charges for 60 ticks and hits with 1 plus 2 for hard plus 2 for an elder, plus its attack damage
        setUp(6.5D);
        guardian.setElder(true);
        world.getWorldInfo().setDifficulty(Difficulty.HARD);
        for (int i = 0; i < 70; i++) {
            guardian.updateAITasks();
        }
        assertEquals(7.0F, target.getHealth(), 0.0F);
    }

    @Test
    public void aGuardianHeadingHomeTurnsToItsTarget() {
        setUp(26.5D);
        for (int x = -2; x < 28; x++) {
            for (int y = 56; y < 73; y++) {
                for (int z = -1; z < 2; z++) {
                    world.setBlockState(new BlockPos(x, y, z), Blocks.WATER.getDefaultState());
                }
            }
        }
        guardian.setAttackTarget(null);
        // its spot toward home is picked at random: a fixed seed finds one within the 20 ticks
        guardian.rand = new java.util.Random(0L);
        guardian.setElder(true);
        world.spawnEntity(guardian);
        world.tick();
        // anchored at its first block; 20 blocks east along the water it swims home (priority 5)
        guardian.setPosition(20.5D, 64.0D, 0.5D);
        for (int i = 0; i < 20 && guardian.getNavigator().noPath(); i++) {
            guardian.updateAITasks();
        }
        assertFalse(guardian.getNavigator().noPath());
        guardian.setAttackTarget(target);
        for (int i = 0; i < 10; i++) {
            guardian.updateAITasks();
        }
        // the attack (priority 4) takes over: the beam locks on
        assertTrue(guardian.hasTarget());
    }

    @Test
    public void theAttackStopsWhenTheTargetIsHiddenOrNear() {
        setUp(6.5D);
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.STONE.getDefaultState());
        guardian.updateAITasks();
        // a wall in between: the target is dropped at the first tick
        assertNull(guardian.getAttackTarget());

        setUp(3.5D);
        guardian.updateAITasks();
        assertSame(target, guardian.getAttackTarget());
        assertEquals(20.0F, target.getHealth(), 0.0F);
        guardian.updateAITasks();
        // within 3 blocks (here 3 exactly) a plain guardian gives up and clears its target
        assertNull(guardian.getAttackTarget());
    }

    @Test
    public void anElderCursesOnlyThePlayersWithinFiftyBlocks() {
        World world = new World();
        world.profiler = new Profiler();
        Guardian elder = new Guardian(world);
        elder.setElder(true);
        elder.setPosition(0.5D, 64.0D, 0.5D);
        ServerPlayerEntity near = new ServerPlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "near"));
        near.setPosition(40.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(near);
        ServerPlayerEntity far = new ServerPlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "far"));
        far.setPosition(60.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(far);
        elder.ticksExisted = 1200 - elder.getEntityId();
        elder.updateAITasks();
        assertTrue(near.isPotionActive(Potion.elderGuardianCurse.id));
        assertFalse(far.isPotionActive(Potion.elderGuardianCurse.id));
        // with 1200 or more left, the elder's next round leaves the curse as it is
        near.onUpdate();
        elder.ticksExisted += 1200;
        elder.updateAITasks();
        assertEquals(5999, near.getActivePotionEffect(Potion.elderGuardianCurse).getDuration());

        // the player's ticks count the curse down; with less than 1200 left the elder's next round gives it anew
        for (int i = 0; i < 4799; i++) near.onUpdate();
        // at exactly 1200 left it is still left as it is
        elder.ticksExisted += 1200;
        elder.updateAITasks();
        assertEquals(1200, near.getActivePotionEffect(Potion.elderGuardianCurse).getDuration());
        near.onUpdate();
        assertEquals(1199, near.getActivePotionEffect(Potion.elderGuardianCurse).getDuration());
        elder.ticksExisted += 1200;
        elder.updateAITasks();
        assertEquals(6000, near.getActivePotionEffect(Potion.elderGuardianCurse).getDuration());
    }

    // A tracker that sends only every 20th tick, with a player following the guardian; the sent packets from then on.
    private java.util.List<Packet> followedFromTick1(EntityTracker tracker) {
        EntryHolder player = new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        tracker.updatePlayers(java.util.Collections.singletonList(player));
        player.playerConnection.sentPackets.clear();
        return player.playerConnection.sentPackets;
    }

    @Test
    public void aGuardianHoppingOnLandIsSentAtOnce() {
        setUp(6.5D);
        EntityTracker tracker = new EntityTracker(guardian, 64, 20, true);
        java.util.List<Packet> sent = followedFromTick1(tracker);
        guardian.onGround = true;
        guardian.onLivingUpdate();
        // the hop's new motion goes out on the next tick, not at the 20th
        tracker.updatePlayers(java.util.Collections.emptyList());
        assertTrue(sent.get(0) instanceof EntityVelocityPacket);
        // a hop up: the sent motion rises
        assertTrue(((EntityVelocityPacket) sent.get(0)).getMotionY() > 0);
    }

    @Test
    public void aGuardianStartingItsAttackIsSentAtOnce() {
        setUp(6.5D);
        EntityTracker tracker = new EntityTracker(guardian, 64, 20, true);
        java.util.List<Packet> sent = followedFromTick1(tracker);
        guardian.updateAITasks();
        // it turns to the target (by hand: the look helper here does not turn), and its facing goes out on the next tick, not at the 20th
        guardian.rotationYaw = 90.0F;
        tracker.updatePlayers(java.util.Collections.emptyList());
        assertTrue(sent.get(0) instanceof ByteDataNode);
    }

    @Test
    public void aMobHittingAGuardianTakesTwoThornsUnlessItsHitIsMagic() {
        World world = new World();
        world.profiler = new Profiler();
        Guardian guardian = new Guardian(world);
        Zombie hitter = new Zombie(world);
        hitter.setHealth(20.0F);
        assertTrue(guardian.attackEntityFrom(DamageSource.causeMobDamage(hitter), 1.0F));
        assertEquals(18.0F, hitter.getHealth(), 0.0F);
        Zombie caster = new Zombie(world);
        caster.setHealth(20.0F);
        guardian.attackEntityFrom(new DamageSource("indirectMagic", caster, caster).setMagicDamage(), 1.0F);
        assertEquals(20.0F, caster.getHealth(), 0.0F);
        assertEquals(28.0F, guardian.getHealth(), 0.0F);
    }

    @Test
    public void aHurtGuardianSetsOutAtOnceForASpotToSwimTo() {
        setUp(6.5D);
        guardian.setAttackTarget(null);
        guardian.rand = new java.util.Random(0L);
        for (int x = -8; x < 9; x++) {
            for (int y = 60; y < 68; y++) {
                for (int z = -8; z < 9; z++) {
                    world.setBlockState(new BlockPos(x, y, z), Blocks.WATER.getDefaultState());
                }
            }
        }
        world.spawnEntityInWorld(guardian);
        guardian.attackEntityFrom(DamageSource.causeMobDamage(new Zombie(world)), 1.0F);
        guardian.updateAITasks();
        assertTrue(guardian.tasks.running.contains(guardian.wanderGoal));
    }
}
