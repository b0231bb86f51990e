package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The wither and the dragon fight in a ticked server world, and what the server spawns of them reaches the client. */
public class BossFightTest {
    private static <T extends Entity2> T spawn(World world, T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        world.spawnEntityInWorld(entity);
        return entity;
    }

    @Test
    public void aWithersHeadsTakeASheepInSightAndItLiftsItselfAndShootsASkullAtIt() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        Sheep sheep = spawn(world, new Sheep(world), 8.5D, 64.0D, 0.5D);
        world.tick();
        assertEquals(sheep.getEntityId(), wither.getHeadTarget(1));
        world.tick();
        // the main head holds the sheep by its id, and the boss climbs to hover above it
        assertEquals(sheep.getEntityId(), wither.getHeadTarget(0));
        assertTrue(wither.motionY > 0.0D);
        // on its next turn, 10 to 19 ticks on, the head shoots at it
        for (int tick = 0; tick < 19; ++tick) {
            world.tick();
        }
        boolean shot = false;
        for (Object entity : world.entities) {
            shot |= entity instanceof WitherSkull;
        }
        assertTrue(shot);
    }

    @Test
    public void aWithersHeadsLeaveACreativePlayerAlone() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        PlayerEntity player = spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p")), 8.5D, 64.0D, 0.5D);
        player.abilities.instabuild = true;
        world.tick();
        assertEquals(0, wither.getHeadTarget(1));
    }

    @Test
    public void aWithersMainHeadLetsGoOfWhatHurtItOnceThatIsDead() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        LivingEntity attacker = spawn(world, new LivingEntity(world), 8.5D, 64.0D, 0.5D);
        wither.attackEntityFrom(DamageSource.causeMobDamage(attacker), 1.0F);
        world.tick();
        assertEquals(attacker.getEntityId(), wither.getHeadTarget(0));
        attacker.setDead();
        world.tick();
        assertEquals(0, wither.getHeadTarget(0));
    }

    @Test
    public void aWithersMainHeadTakesWhatHurtItOverANearerSheep() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        LivingEntity attacker = spawn(world, new LivingEntity(world), 8.5D, 64.0D, 0.5D);
        spawn(world, new Sheep(world), 4.5D, 64.0D, 0.5D);
        wither.attackEntityFrom(DamageSource.causeMobDamage(attacker), 1.0F);
        world.tick();
        assertEquals(attacker.getEntityId(), wither.getHeadTarget(0));
    }

    @Test
    public void aWithersSideHeadShootsItsSkullFromItsOwnSide() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        Sheep east = spawn(world, new Sheep(world), 8.5D, 64.0D, 0.5D);
        wither.setHeadTarget(1, east.getEntityId());
        wither.updateAITasks();
        // facing +z, head 1 sits 1.3 blocks to the east: its skull starts there and flies east
        WitherSkull skull = null;
        for (Object entity : world.entities) {
            skull = entity instanceof WitherSkull ? (WitherSkull) entity : skull;
        }
        assertEquals(1.8D, skull.posX, 1.0E-6D);
        assertTrue(skull.motionX > 0.0D);
    }

    @Test
    public void aHurtWitherBreaksTheBlocksAroundItWhenItsTimerRunsOutButTheEndPortalFrame() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        BlockPos beside = new BlockPos(1, 66, 0);
        BlockPos frame = new BlockPos(-1, 66, 0);
        world.setBlockState(beside, Blocks.stone.getDefaultState());
        world.setBlockState(frame, Blocks.PORTAL_FRAME.getDefaultState());
        wither.attackEntityFrom(DamageSource.GENERIC, 1.0F);
        for (int tick = 0; tick < 20; ++tick) {
            world.tick();
        }
        assertTrue(world.isAirBlock(beside));
        assertFalse(world.isAirBlock(frame));
    }

    @Test
    public void aPlayersHitOnTheDragonsWingTakesAQuarterOfItAndOneOffTheDragonsHealth() {
        World world = new World();
        EnderDragon dragon = new EnderDragon(world);
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "p"));
        player.getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0D);
        player.attackTargetEntityWithCurrentItem(dragon.leftWing);
        assertEquals(197.0F, dragon.getHealth(), 0.0F);
    }

    @Test
    public void aCrystalHealsTheDragonOnceEveryTenTicksAndHurtsItWhenDestroyed() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        dragon.healingCrystal = spawn(world, new EndCrystal(world), 0.5D, 90.0D, 0.5D);
        dragon.setHealth(100.0F);
        for (int tick = 0; tick < 10; ++tick) {
            world.tick();
        }
        assertEquals(101.0F, dragon.getHealth(), 0.0F);
        // the crystal destroyed, the dragon's head takes 10 and the link is dropped
        dragon.healingCrystal.setDead();
        world.tick();
        assertEquals(91.0F, dragon.getHealth(), 0.0F);
        assertNull(dragon.healingCrystal);
    }

    @Test
    public void aClientsDragonFindsTheCrystalTheServerSpawnsNearIt() {
        Main main = Main.start();
        WorldClient world = main.game.world;
        Entity2 source = new Entity2(world);
        source.setEntityId(60);
        source.setPosition(0.5D, 90.0D, 0.5D);
        PacketBuffer buf = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
        new EntitySpawnPacket(source, 51, 0).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.game.getNetHandler().handleSpawnObject(spawn);
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(0.5D, 80.0D, 0.5D);
        // about one tick in ten the dragon looks for the nearest crystal
        for (int tick = 0; tick < 100 && dragon.healingCrystal == null; ++tick) {
            dragon.onUpdate();
        }
        assertEquals(60, dragon.healingCrystal.getEntityId());
    }

    @Test
    public void aWitherTheServerSpawnsIsMadeInTheClientsWorld() {
        Main main = Main.start();
        EntityList.register(WitherBoss.class, 64);
        WitherBoss source = new WitherBoss(new World());
        source.setEntityId(70);
        PacketBuffer buf = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
        new ChunkStateData(source).write(buf);
        SpawnMobPacket spawn = new SpawnMobPacket();
        spawn.read(buf);
        spawn.acceptVisitor(main.game.getNetHandler());
        assertTrue(main.game.world.getEntityById(70) instanceof WitherBoss);
    }

    @Test
    public void theDragonsPartsTheServerSpawnsFollowItsIdInTheClientsWorld() {
        Main main = Main.start();
        EntityList.register(EnderDragon.class, 63);
        EnderDragon source = new EnderDragon(new World());
        source.setEntityId(70);
        PacketBuffer buf = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
        new ChunkStateData(source).write(buf);
        SpawnMobPacket spawn = new SpawnMobPacket();
        spawn.read(buf);
        spawn.acceptVisitor(main.game.getNetHandler());
        Entity2[] parts = main.game.world.getEntityById(70).getParts();
        assertEquals(71, parts[0].getEntityId());
        assertEquals(77, parts[6].getEntityId());
    }

    @Test
    public void theDragonBreaksTheStoneItsBodyFliesInto() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        BlockPos stone = new BlockPos(0, 81, 0);
        world.setBlockState(stone, Blocks.stone.getDefaultState());
        // the body's box reaches x 2.97, y 83.06 and z 2.47 on the first tick: its far top corner block too
        BlockPos corner = new BlockPos(2, 83, 2);
        world.setBlockState(corner, Blocks.stone.getDefaultState());
        world.tick();
        assertTrue(world.isAirBlock(stone));
        assertTrue(world.isAirBlock(corner));
    }

    @Test
    public void theDragonsWingsPushOnlyWhatIsBesideThemAndAsHighOnEitherSide() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        // each wing, 4.5 blocks to a side, reaches no higher than its top, 4 blocks over the dragon
        Sheep left = spawn(world, new Sheep(world), 5.0D, 84.5D, 0.5D);
        Sheep right = spawn(world, new Sheep(world), -4.0D, 84.5D, 0.5D);
        Sheep beside = spawn(world, new Sheep(world), 5.0D, 82.0D, 0.5D);
        dragon.onUpdate();
        assertEquals(0.0D, left.motionX, 0.0D);
        assertEquals(0.0D, right.motionX, 0.0D);
        assertTrue(beside.motionX > 0.5D);
    }

    @Test
    public void theDragonsHeadBitesTheMobItFliesIntoForTen() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        dragon.onUpdate();
        Sheep sheep = spawn(world, new Sheep(world), dragon.head.posX, dragon.head.posY, dragon.head.posZ);
        float health = sheep.getHealth();
        dragon.onUpdate();
        assertEquals(health - 10.0F, sheep.getHealth(), 0.0F);
    }

    @Test
    public void aDragonFarFromThePlayerIsKeptWhileASquidThereDespawns() {
        World world = new World();
        spawn(world, new PlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p")), 0.5D, 64.0D, 0.5D);
        EnderDragon dragon = spawn(world, new EnderDragon(world), 200.5D, 64.0D, 0.5D);
        SquidEntity squid = spawn(world, new SquidEntity(world), 200.5D, 64.0D, 4.5D);
        world.tick();
        assertFalse(dragon.isDead);
        assertTrue(squid.isDead);
    }

    @Test
    public void theDragonLeavesTheBarrierAndTheEndPortalItsBodyFliesInto() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        BlockPos barrier = new BlockPos(0, 81, 0), portal = new BlockPos(1, 81, 0);
        world.setBlockState(barrier, Blocks.BARRIER.getDefaultState());
        world.setBlockState(portal, Blocks.PORTAL.getDefaultState());
        world.tick();
        assertFalse(world.isAirBlock(barrier));
        assertFalse(world.isAirBlock(portal));
        // the blocks it spares slow it: the next tick it moves 0.8 of its motion, of which it keeps 0.91 upwards
        double y = dragon.posY;
        world.tick();
        assertEquals(0.8D / 0.91D, (dragon.posY - y) / dragon.motionY, 1.0E-6D);
    }

    @Test
    public void aSpawningWitherTakesOnlyTheVoidsDamageAndAtHalfHealthNoArrows() {
        World world = new World();
        WitherBoss wither = new WitherBoss(world);
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "p"));
        wither.setInvulTimer(5);
        assertFalse(wither.attackEntityFrom(DamageSource.causePlayerDamage(player), 4.0F));
        assertTrue(wither.attackEntityFrom(DamageSource.outOfWorld, 4.0F));
        assertEquals(296.0F, wither.getHealth(), 0.0F);
        wither.setInvulTimer(0);
        // another undead mob's hit does not hurt it
        assertFalse(wither.attackEntityFrom(DamageSource.causeMobDamage(new Zombie(world)), 4.0F));
        DamageSource arrow = new DamageSource("arrow", new EntityArrow(world, player), player);
        wither.setHealth(151.0F);
        assertTrue(wither.attackEntityFrom(arrow, 4.0F));
        // at half health (150 of 300) an arrow no longer hurts it
        wither.setHealth(150.0F);
        assertFalse(wither.attackEntityFrom(arrow, 4.0F));
        assertEquals(150.0F, wither.getHealth(), 0.0F);
    }

    @Test
    public void aSpawningWitherHealsTenEveryTenTicksUntilItsTimerRunsOutThenOneEveryTwenty() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        wither.setInvulTimer(20);
        wither.setHealth(100.0F);
        for (int i = 0; i < 20; i++) world.tick();
        assertEquals(0, wither.getInvulTimer());
        assertEquals(120.0F, wither.getHealth(), 0.0F);
        for (int i = 0; i < 20; i++) world.tick();
        assertEquals(121.0F, wither.getHealth(), 0.0F);
    }

    @Test
    public void aKilledWitherIsNotHealedBackToLife() {
        World world = new World();
        WitherBoss wither = spawn(world, new WitherBoss(world), 0.5D, 64.0D, 0.5D);
        wither.setHealth(1.0F);
        wither.attackEntityFrom(DamageSource.GENERIC, 1.5F);
        // its heal of 1 every 20 ticks would give it health again
        for (int i = 0; i < 20; i++) world.tick();
        assertFalse(wither.isAlive());
    }

    @Test
    public void aPlayersHitOnTheDragonsHeadTakesItAllWhileAMobsHitOnAPartTakesNothing() {
        World world = new World();
        EnderDragon dragon = new EnderDragon(world);
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "p"));
        player.getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0D);
        player.attackTargetEntityWithCurrentItem(dragon.head);
        assertEquals(192.0F, dragon.getHealth(), 0.0F);
        dragon.leftWing.attackEntityFrom(DamageSource.causeMobDamage(new Zombie(world)), 8.0F);
        assertEquals(192.0F, dragon.getHealth(), 0.0F);
    }

    @Test
    public void aKilledDragonLeavesItsExitPortalOpenToTheSky() {
        World world = new World();
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(null, "p"));
        player.getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(200.0D);
        player.attackTargetEntityWithCurrentItem(dragon.head);
        // 200 death ticks, then the portal at y 64 below it
        for (int tick = 0; tick < 200; ++tick) {
            world.tick();
        }
        assertTrue(dragon.isDead);
        assertTrue(world.getBlockState(new BlockPos(1, 64, 0)).getBlock() == Blocks.endPortal);
        // the end portal block, with no box to stand on
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(1.0D, 64.0D, 0.0D, 2.0D, 65.0D, 1.0D)).isEmpty());
        assertTrue(world.isAirBlock(new BlockPos(1, 65, 0)));
    }

    @Test
    public void theDragonCirclesAPlayerButNeverASpectator() {
        World world = new World();
        EntryHolder watcher = spawn(world, new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "w")), 1000.5D, 64.0D, 0.5D);
        watcher.gameMode.setGameMode(GameMode.SPECTATOR);
        spawn(world, new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p")), -1000.5D, 64.0D, 0.5D);
        EnderDragon dragon = spawn(world, new EnderDragon(world), 0.5D, 80.0D, 0.5D);
        boolean circledPlayer = false;
        for (int tick = 0; tick < 40; ++tick) {
            dragon.needsNewTarget = true;
            dragon.onLivingUpdate();
            // a circled player's x becomes the target; a random point lies within 60 of the origin
            // (give or take the drift of a tick)
            assertTrue(dragon.targetX == -1000.5D || Math.abs(dragon.targetX) < 70.0D);
            circledPlayer |= dragon.targetX == -1000.5D;
            // circling a player 1000 blocks off, it aims at most 10 above his feet
            assertTrue(dragon.targetX != -1000.5D || dragon.targetY == 74.0D);
        }
        assertTrue(circledPlayer);
    }
}
