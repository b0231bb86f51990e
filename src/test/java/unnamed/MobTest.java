package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class MobTest {
    @Test
    public void aNewMobHoldsTheAttributesItsClassSets() {
        World world = new World();
        Sheep sheep = new Sheep(world);
        assertEquals(8.0F, sheep.getMaxHealth(), 0.0F);
        assertEquals(0.23D, sheep.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1.0E-7D);
        // every mob follows within 16 blocks unless its class says otherwise
        assertEquals(16.0D, sheep.getAttributeMap().getAttributeInstance(Attributes.FOLLOW_RANGE).getBaseValue(), 0.0D);
        assertEquals(40.0D, new WitherBoss(world).getEntityAttribute(Attributes.FOLLOW_RANGE).getBaseValue(), 0.0D);

        Guardian guardian = new Guardian(world);
        assertEquals(30.0F, guardian.getMaxHealth(), 0.0F);
        assertEquals(6.0D, guardian.getEntityAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 0.0D);
        // an elder is bigger and swims faster
        guardian.setElder(true);
        assertEquals(1.9975F, guardian.width, 0.0F);
        assertEquals(0.3D, guardian.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1.0E-7D);
        // the rabbit sets its values under the other name of the method, the giant under a third
        assertEquals(10.0F, new KillerBunny(world).getMaxHealth(), 0.0F);
        assertEquals(50.0D, new ScaledGuiComponent(world).getEntityAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 0.0D);
    }

    @Test
    public void aStandingMobsTickTurnsItsBodyAfterItsHead() {
        World world = new World();
        world.profiler = new Profiler();
        Sheep sheep = new Sheep(world);
        sheep.setPositionAndRotation(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        sheep.headYaw = 100.0F;
        sheep.onUpdate();
        // the body stays within 75 degrees of the head
        assertEquals(25.0F, sheep.renderYawOffset, 1.0E-4F);
        for (int i = 0; i < 20; i++) {
            sheep.onUpdate();
        }
        // after 20 still ticks it lines up with the head
        assertEquals(100.0F, sheep.renderYawOffset, 1.0E-4F);
    }

    @Test
    public void aSavedMobLoadsItsEquipmentAndFindsItsLeashHolderOnItsNextTick() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity holder = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "holder"));
        holder.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(holder);
        Sheep sheep = new Sheep(world);
        Item sword = new Item();
        sheep.setEquipmentInSlot(0, new ItemStack(sword, 1, 3));
        sheep.setDropChance(0, 2.0F);
        sheep.setLeashedTo(holder, false);
        sheep.setCanPickUpLoot(true);
        sheep.setPersistent();
        NBTTagCompound tag = new NBTTagCompound();
        sheep.writeEntityToNBT(tag);

        Sheep loaded = new Sheep(world);
        loaded.setPosition(0.5D, 64.0D, 0.5D);
        loaded.readEntityFromNBT(tag);
        assertSame(sword, loaded.getHeldItem().getItem());
        assertEquals(3, loaded.getHeldItem().getItemDamage());
        assertNull(loaded.getEquipmentInSlot(4));
        assertEquals(2.0F, loaded.dropChances[0], 0.0F);
        assertEquals(0.085F, loaded.dropChances[1], 0.0F);
        assertTrue(loaded.getCanPickUpLoot());
        assertTrue(loaded.isPersistenceRequired());
        // leashed, but the holder is looked up by its id only on the next tick
        assertTrue(loaded.isLeashed());
        assertNull(loaded.getLeashHolder());
        loaded.onUpdate();
        assertSame(holder, loaded.getLeashHolder());
    }

    @Test
    public void aMobSentAlongAPathWalksItThroughItsOwnTicks() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 0; x <= 6; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        Sheep sheep = new Sheep(world);
        sheep.goalSelector.goals.clear();
        sheep.setPositionAndRotation(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        sheep.onGround = true;
        java.util.List<PathPoint> points = new java.util.ArrayList<PathPoint>();
        for (int x = 0; x <= 6; x++) {
            points.add(new PathPoint(x, 64.0D, 0.0D));
        }
        sheep.getNavigator().setPath(new Path(points), 1.0D);
        for (int i = 0; i < 10; i++) {
            sheep.onUpdate();
        }
        // it turned east and walked its speed, 0.23 a tick, along the path
        assertEquals(-90.0F, sheep.rotationYaw, 1.0E-3F);
        assertEquals(2.8D, sheep.posX, 1.0E-4D);
        assertEquals(0.5D, sheep.posZ, 1.0E-4D);
        // walking, the body takes the facing and holds the head within 75 degrees
        assertEquals(-90.0F, sheep.renderYawOffset, 1.0E-3F);
        assertEquals(-15.0F, sheep.headYaw, 1.0E-3F);
        for (int i = 0; i < 40; i++) {
            sheep.onUpdate();
        }
        // at the end of the path it stands, and the body has come round to the head
        assertTrue(sheep.getNavigator().noPath());
        assertEquals(-15.0F, sheep.renderYawOffset, 1.0E-3F);
    }

    @Test
    public void aSheepWalkingOverStoneStepsOnEachBlockItWalks() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 0; x <= 3; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        final java.util.List<String> sounds = new java.util.ArrayList<String>();
        Sheep sheep = new Sheep(world) {
            @Override
            public void playSound(String sound, float volume, float pitch) {
                sounds.add(sound);
            }
        };
        sheep.goalSelector.goals.clear();
        sheep.setPositionAndRotation(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        sheep.onGround = true;
        java.util.List<PathPoint> points = new java.util.ArrayList<PathPoint>();
        for (int x = 0; x <= 3; x++) {
            points.add(new PathPoint(x, 64.0D, 0.0D));
        }
        sheep.getNavigator().setPath(new Path(points), 1.0D);
        for (int i = 0; i < 10; i++) {
            sheep.onUpdate();
        }
        // 2.3 blocks walked: two steps, each the sheep's own step sound
        assertEquals(2, java.util.Collections.frequency(sounds, "mob.sheep.step"));
    }

    @Test
    public void aCowKilledByAPlayerLeavesExperience() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        Cow cow = new Cow(world);
        cow.setHealth(1.0F);
        cow.attackEntityFrom(DamageSource.causePlayerDamage(player), 2.0F);
        int orbs = 0;
        for (Object entity : world.entities) {
            orbs += entity instanceof ExperienceOrb ? 1 : 0;
        }
        assertEquals(1, orbs);
    }

    @Test
    public void aRabbitKilledByAPlayerMayDropItsFoot() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        KillerBunny rabbit = new KillerBunny(world);
        // every roll comes out lowest, so the rare drop's chance comes up
        rabbit.rand = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        rabbit.setHealth(1.0F);
        rabbit.attackEntityFrom(DamageSource.causePlayerDamage(player), 2.0F);
        boolean foot = false;
        int items = 0;
        for (Object entity : world.entities) {
            foot |= entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Items.RABBIT_FOOT;
            items += entity instanceof EntityItem ? 1 : 0;
        }
        assertTrue(foot);
        // the lowest rolls give no hide and no meat: the foot is all it drops
        assertEquals(1, items);
    }

    @Test
    public void aGuardianKilledByAPlayerMayDropAFishFromTheFishingLoot() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        Guardian guardian = new Guardian(world);
        // every roll comes out lowest: no shards or crystals, and the rare drop's chance comes up
        guardian.rand = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        guardian.setEquipmentInSlot(4, new ItemStack(new Item(), 1, 0));
        guardian.setDropChance(4, 0.0F);
        guardian.setHealth(1.0F);
        guardian.attackEntityFrom(DamageSource.causePlayerDamage(player), 2.0F);
        ItemStack fish = null;
        int items = 0;
        int xp = 0;
        for (Object entity : world.entities) {
            fish = entity instanceof EntityItem ? ((EntityItem) entity).getEntityItem() : fish;
            items += entity instanceof EntityItem ? 1 : 0;
            xp += entity instanceof ExperienceOrb ? ((ExperienceOrb) entity).getXpValue() : 0;
        }
        // its 10 points and 1 (the lowest roll) for the head item it wore but did not pick up
        assertEquals(11, xp);
        assertSame(Items.rawFish, fish.getItem());
        assertEquals(FishType.COD.getMetadata(), fish.getMetadata());
        // and that is all a guardian that is no elder drops on those rolls
        assertEquals(1, items);
    }

    @Test
    public void aCaveSpidersEyesAreAtItsOwnHeight() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.OBSIDIAN.getDefaultState());
        DifficultyAwareEntity spider = new DifficultyAwareEntity(world);
        // eyes 0.45 up reach the block above (a spider's 0.425 of its height would not)
        spider.setPosition(0.5D, 63.51D, 0.5D);
        spider.setHealth(12.0F);
        spider.onEntityBaseTick();
        assertEquals(11.0F, spider.getHealth(), 0.0F);
    }

    @Test
    public void aRabbitAskedToJumpLeavesTheGroundAtItsHopsSpeed() {
        World world = new World();
        world.profiler = new Profiler();
        KillerBunny rabbit = new KillerBunny(world);
        rabbit.onGround = true;
        rabbit.getJumpHelper().setJumping();
        rabbit.onLivingUpdate();
        assertEquals(0.5D, rabbit.motionY, 1e-6D);
    }

    @Test
    public void aDragonsTickFliesItTowardsItsTargetHeight() {
        World world = new World();
        world.profiler = new Profiler();
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(0.5D, 64.0D, 0.5D);
        dragon.onUpdate();
        // the target lies 36 blocks up: the climb is held to 0.6, which gives 0.06 a tick
        assertEquals(64.06D, dragon.posY, 1.0E-6D);
        // the head is carried 5.5 blocks ahead of the body
        assertEquals(5.5D, Math.hypot(dragon.head.posX - dragon.posX, dragon.head.posZ - dragon.posZ), 1.0E-3D);
    }

    @Test
    public void aSavedPlayerLoadsItsAbilities() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.abilities.mayFly = true;
        player.abilities.flying = true;
        player.abilities.mayBuild = false;
        player.abilities.invulnerable = true;
        player.abilities.instabuild = true;
        player.abilities.setFlySpeed(0.1F);
        player.abilities.setWalkSpeed(0.2F);
        NBTTagCompound tag = new NBTTagCompound();
        player.writeEntityToNBT(tag);

        PlayerEntity loaded = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "loaded"));
        loaded.readEntityFromNBT(tag);
        assertTrue(loaded.abilities.mayFly);
        assertTrue(loaded.abilities.flying);
        assertFalse(loaded.abilities.mayBuild);
        assertTrue(loaded.abilities.invulnerable);
        assertTrue(loaded.abilities.instabuild);
        assertEquals(0.1F, loaded.abilities.getFlySpeed(), 0.0F);
        assertEquals(0.2F, loaded.abilities.getWalkSpeed(), 0.0F);
    }

    @Test
    public void aServerWorldTellsItsPlayerOfASheepAndOfItsRemoval() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(10.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        java.util.List<Packet> sent = player.playerConnection.sentPackets;

        // on the world's tick the sheep's tracker finds the player near and sends it the sheep as a mob
        world.tick();
        int spawns = 0, attributeSets = 0;
        for (Packet packet : sent) {
            spawns += packet instanceof ChunkStateData ? 1 : 0;
            // the mob spawn packet carries the sheep's place in 1/32 blocks
            assertTrue(!(packet instanceof ChunkStateData) || ((ChunkStateData) packet).getPosX() == 336);
            // with it go its attributes, one entry (name, base value, modifiers) for each
            if (packet instanceof AttributeSetData) {
                assertEquals(sheep.getEntityId(), ((AttributeSetData) packet).getDataVersion());
                assertEquals(sheep.getAttributeMap().getAllAttributes().size(), ((AttributeSetData) packet).getEntries().size());
                attributeSets++;
            }
        }
        assertEquals(1, attributeSets);
        assertEquals(1, spawns);
        // a removed sheep is forgotten
        world.removeEntity(sheep);
        assertTrue(player.removedEntities.contains(sheep));
    }

    @Test
    public void aTurnOfATrackedEntityIsSentAsItsLook() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        ArmorStandEntity stand = new ArmorStandEntity(world);
        stand.setPosition(4.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(stand);
        world.tick();

        // a quarter turn is 64 of the 256 steps; it goes on the wire as id, yaw, pitch and ground flag
        stand.rotationYaw = 90.0F;
        world.tick();
        java.util.List<Packet> sent = player.playerConnection.sentPackets;
        ByteDataNode look = (ByteDataNode) sent.get(sent.size() - 1);
        DataStream wire = new DataStream(io.netty.buffer.Unpooled.buffer());
        look.writeData(wire);
        ByteDataNode read = new ByteDataNode();
        read.readData(wire);
        assertEquals(stand.getEntityId(), read.objectID);
        assertEquals(64, read.typeCode);
        assertEquals(0, read.flags);
        assertEquals(look.dirty, read.dirty);
    }

    @Test
    public void aBlazeWithATargetInRangeWindsUpThenFiresAVolleyOfThree() {
        World world = new World();
        world.profiler = new Profiler();
        BlazeEntity blaze = new BlazeEntity(world);
        blaze.setPosition(100.5D, 64.0D, 100.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(109.5D, 66.0D, 100.5D);
        target.setHealth(20.0F);
        blaze.setAttackTarget(target);
        // 60 ticks of wind-up after the goal starts, then a shot every 6 ticks, three in all
        for (int i = 0; i < 60; i++) {
            blaze.updateAITasks();
        }
        assertTrue(world.entities.isEmpty());
        blaze.updateAITasks();
        assertEquals(1, world.entities.size());
        for (int i = 0; i < 29; i++) {
            blaze.updateAITasks();
        }
        assertEquals(3, world.entities.size());
        Projectile shot = (Projectile) world.entities.get(0);
        assertSame(blaze, shot.shootingEntity);
        // the shot starts at the blaze, half a block above its middle
        assertEquals(100.5D, shot.posX, 0.0D);
        assertEquals(64.0D + blaze.height / 2.0F + 0.5D, shot.posY, 0.0D);
        assertEquals(100.5D, shot.posZ, 0.0D);
        // and heads from the blaze's middle to the target's: 9 east (give or take its scatter) and 2 up
        assertEquals(9.0D, shot.motionX, 8.0D);
        assertEquals(2.0D + target.height / 2.0F - blaze.height / 2.0F, shot.motionY, 0.0D);
        assertEquals(0.0D, shot.motionZ, 8.0D);
        // a dead target stops the volleys
        target.setHealth(0.0F);
        for (int i = 0; i < 200; i++) {
            blaze.updateAITasks();
        }
        assertEquals(3, world.entities.size());
    }

    @Test
    public void aBlazeWithATargetOutOfRangeFliesTowardsIt() {
        World world = new World();
        world.profiler = new Profiler();
        BlazeEntity blaze = new BlazeEntity(world);
        blaze.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(20.5D, 70.0D, 0.5D);
        target.setHealth(20.0F);
        blaze.setAttackTarget(target);
        blaze.updateAITasks();
        assertEquals(20.5D, blaze.getMoveHelper().getX(), 0.0D);
        assertEquals(70.0D, blaze.getMoveHelper().getY(), 0.0D);
        // exactly 16 blocks off is still out of range
        target.setPosition(16.5D, 64.0D, 0.5D);
        blaze.updateAITasks();
        assertEquals(16.5D, blaze.getMoveHelper().getX(), 0.0D);
    }

    @Test
    public void aCatFarFromEveryPlayerIsDespawnedAfterItsFirstTwoMinutesUnlessTamed() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "far"));
        player.setPosition(200.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        EntityCat tamed = new EntityCat(world);
        EntityCat wild = new EntityCat(world);
        tamed.setTamed(true);
        for (EntityCat cat : new EntityCat[] {tamed, wild}) {
            cat.setPosition(0.5D, 64.0D, 0.5D);
            cat.ticksExisted = 2400;
            cat.onUpdate();
        }
        assertFalse(tamed.isDead);
        assertTrue(wild.isDead);
    }

    @Test
    public void aWitherFarFromEveryPlayerIsNotDespawnedByItsTick() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "far"));
        player.setPosition(200.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        WitherBoss wither = new WitherBoss(world);
        wither.setPosition(0.5D, 64.0D, 0.5D);
        // beyond 128 blocks a mob's despawn check removes it; the boss's own check keeps it
        wither.onUpdate();
        assertFalse(wither.isDead);
    }

    @Test
    public void aHitSoundsAsThePigsHurtAndTheLastHitDropsItsMeat() {
        World world = new World();
        final java.util.List<String> sounds = new java.util.ArrayList<String>();
        PigEntity pig = new PigEntity(world) {
            @Override
            public void playSound(String sound, float volume, float pitch) {
                sounds.add(sound);
            }
        };
        pig.setHealth(10.0F);
        pig.attackEntityFrom(DamageSource.GENERIC, 4.0F);
        assertTrue(world.entities.isEmpty());
        pig.attackEntityFrom(DamageSource.GENERIC, 6.0F);
        assertEquals(java.util.Arrays.asList("mob.pig.say", "mob.pig.death"), sounds);
        // the pig's own drop: one to three porkchops, each a stack of one
        assertTrue(world.entities.size() >= 1 && world.entities.size() <= 3);
        assertSame(ItemType2.porkchop, ((EntityItem) world.entities.get(0)).getEntityItem().getItem());
    }

    @Test
    public void aCowKilledAtTheTopOfItsRollsDropsTwoLeatherAndThreeBeef() {
        World world = new World();
        Cow cow = new Cow(world);
        cow.rand = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        cow.attackEntityFrom(DamageSource.GENERIC, 100.0F);
        // leather 0 to 2, beef 1 to 3, each a stack of one
        assertEquals(5, world.entities.size());
        assertSame(Items.LEATHER, ((EntityItem) world.entities.get(1)).getEntityItem().getItem());
        assertSame(Items.RAW_BEEF, ((EntityItem) world.entities.get(2)).getEntityItem().getItem());
    }

    @Test
    public void aSheepKilledAtTheTopOfItsRollsDropsItsWoolAndTwoMuttonAndAShornOneNoWool() {
        World world = new World();
        for (boolean shorn : new boolean[] {false, true}) {
            world.entities.clear();
            Sheep sheep = new Sheep(world);
            sheep.setColor(DyeColor2.byMetadata(5));
            sheep.setSheared(shorn);
            sheep.rand = new java.util.Random() {
                @Override
                public int nextInt(int bound) {
                    return bound - 1;
                }
            };
            sheep.attackEntityFrom(DamageSource.GENERIC, 100.0F);
            // one wool of its colour unless shorn, then mutton 1 to 2, each a stack of one
            assertEquals(shorn ? 2 : 3, world.entities.size());
            ItemStack first = ((EntityItem) world.entities.get(0)).getEntityItem();
            assertSame(shorn ? Items.mutton : Item.getItemFromBlock(Blocks.WOOL), first.getItem());
            assertSame(Items.mutton, ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem().getItem());
            if (!shorn) {
                assertEquals(5, first.getMetadata());
            }
        }
    }

    @Test
    public void aDragonWithNoHealthRisesOnEachTickAsItDies() {
        World world = new World();
        world.profiler = new Profiler();
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(0.5D, 64.0D, 0.5D);
        dragon.setHealth(0.0F);
        dragon.onUpdate();
        dragon.onUpdate();
        // two death ticks: 0.1 up each
        assertEquals(2, dragon.deathTicks);
        assertEquals(64.2D, dragon.posY, 1.0E-6D);
    }

    @Test
    public void aPigInWaterKeepsJumpingAndOnLandDoesNot() {
        World world = new World();
        world.profiler = new Profiler();
        PigEntity pig = new PigEntity(world);
        pig.setPosition(0.5D, 64.0D, 0.5D);
        pig.onUpdate();
        assertFalse(pig.isJumping);
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.WATER.getDefaultState());
        boolean jumped = false;
        for (int tick = 0; tick < 20 && !jumped; ++tick) {
            pig.onUpdate();
            jumped = pig.isJumping;
        }
        assertTrue(jumped);
    }

    @Test
    public void aGhastFliesOnItsMotionWhichTheAirWaterAndLavaSlow() {
        World world = new World();
        world.profiler = new Profiler();
        GhastEntity ghast = new GhastEntity(world);
        ghast.setPosition(0.5D, 80.0D, 0.5D);
        ghast.motionX = 1.0D;
        ghast.onUpdate();
        // it keeps its height and moves on its motion, which the air slows to 0.91 of itself
        assertEquals(1.5D, ghast.posX, 1.0E-6D);
        assertEquals(80.0D, ghast.posY, 1.0E-6D);
        assertEquals(0.91D, ghast.motionX, 1.0E-6D);
        world.setBlockState(new BlockPos(1, 80, 0), Blocks.WATER.getDefaultState());
        ghast.motionY = ghast.motionZ = 0.91D;
        ghast.onUpdate();
        assertEquals(0.728D, ghast.motionX, 1.0E-6D);
        assertEquals(0.728D, ghast.motionY, 1.0E-6D);
        assertEquals(0.728D, ghast.motionZ, 1.0E-6D);
        // it moves on its motion in water too
        assertEquals(2.41D, ghast.posX, 1.0E-6D);
        // lava at its feet halves its motion
        world.setBlockState(ghast.getPosition(), Blocks.FLOWING_LAVA.getDefaultState());
        ghast.onUpdate();
        assertEquals(0.364D, ghast.motionX, 1.0E-6D);
        assertEquals(0.364D, ghast.motionY, 1.0E-6D);
        assertEquals(0.364D, ghast.motionZ, 1.0E-6D);
        assertEquals(3.138D, ghast.posX, 1.0E-6D);
        // back in the air, each part is slowed to 0.91 of itself
        world.setBlockState(new BlockPos(1, 80, 0), Blocks.AIR.getDefaultState());
        world.setBlockState(new BlockPos(2, 80, 1), Blocks.AIR.getDefaultState());
        ghast.onUpdate();
        assertEquals(0.33124D, ghast.motionY, 1.0E-6D);
        assertEquals(0.33124D, ghast.motionZ, 1.0E-6D);
    }

    @Test
    public void anIdleGuardianInWaterSwimsOnItsMotionWhichTheWaterSlowsAndSinks() {
        World world = new World();
        world.profiler = new Profiler();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.WATER.getDefaultState());
        Guardian guardian = new Guardian(world);
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        guardian.onEntityBaseTick();
        guardian.motionX = 0.5D;
        guardian.motionY = 0.1D;
        guardian.moveEntityWithHeading(0.0F, 0.0F);
        // it moves on its motion, then keeps 0.9 of it, and with no spikes out and no target sinks 0.005 more
        assertEquals(1.0D, guardian.posX, 1.0E-6D);
        assertEquals(0.45D, guardian.motionX, 1.0E-6D);
        assertEquals(0.085D, guardian.motionY, 1.0E-6D);
    }

    @Test
    public void aKillerBunnyWithATargetInReachBitesIt() {
        World world = new World();
        world.profiler = new Profiler();
        KillerBunny bunny = new KillerBunny(world);
        bunny.setRabbitType(99);
        // the killer kind names itself by its translated name (the stand-in translates a key to itself)
        assertEquals("entity.KillerBunny.name", bunny.getCustomNameTag());
        bunny.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(1.0D, 64.0D, 0.5D);
        target.setHealth(20.0F);
        bunny.setAttackTarget(target);
        bunny.updateAITasks();
        // the melee goal starts on the living target and hands the hit to the killer bunny's own bite of 8
        assertEquals(12.0F, target.getHealth(), 0.0F);
    }

    @Test
    public void aKillerBunnyAskedToJumpLeapsAtATargetWithinFourBlocks() {
        World world = new World();
        world.profiler = new Profiler();
        world.getWorldInfo().setDifficulty(Difficulty.NORMAL);
        KillerBunny bunny = new KillerBunny(world);
        bunny.setRabbitType(99);
        bunny.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(2.5D, 64.0D, 0.5D);
        bunny.setAttackTarget(target);
        bunny.onGround = true;
        bunny.getJumpHelper().setJumping();
        bunny.onLivingUpdate();
        bunny.onLivingUpdate();
        // on the tick after its jump it turns to face the target two blocks east (yaw -90) and hops at it
        assertEquals(-90.0F, bunny.rotationYaw, 1.0E-3F);
        assertTrue(bunny.isHopping());
    }

    @Test
    public void aHungryBunnyFindsARipeCropAndEatsIt() {
        World world = new World();
        world.profiler = new Profiler();
        world.setBlockState(new BlockPos(2, 63, 0), Blocks.targetBlock.getDefaultState());
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.defaultStateBlock.getDefaultState().withProperty(AnimalBase.AGE, 7));
        KillerBunny bunny = new KillerBunny(world);
        bunny.setPosition(2.5D, 64.0D, 0.5D);
        bunny.updateAITasks();
        // a new bunny is after crops; the block search hands the crop's ground to the bunny's own check, and standing on it, it eats the crop
        assertTrue(world.isAirBlock(new BlockPos(2, 64, 0)));
        // just fed, it leaves the next ripe crop alone
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.defaultStateBlock.getDefaultState().withProperty(AnimalBase.AGE, 7));
        for (int i = 0; i < 20; i++) {
            bunny.updateAITasks();
        }
        assertFalse(world.isAirBlock(new BlockPos(2, 64, 0)));
    }

    @Test
    public void aZombieBesideADoorBreaksItOnHard() {
        final java.util.List<Integer> sent = new java.util.ArrayList<Integer>();
        World world = new World() {
            @Override
            public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) { sent.add(progress); }
        };
        world.profiler = new Profiler();
        world.getWorldInfo().setDifficulty(Difficulty.HARD);
        BlockPos door = new BlockPos(1, 64, 0);
        world.setBlockState(door.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(door, Blocks.acacia_trapdoor.getDefaultState());
        world.setBlockState(door.up(), Blocks.acacia_trapdoor.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        for (int i = 0; i < 239; i++) {
            zombie.updateAITasks();
        }
        assertFalse(world.isAirBlock(door));
        // the zombie's own break goal finds the door beside it; its 240th tick takes it down
        zombie.updateAITasks();
        assertTrue(world.isAirBlock(door));
        // the crack grows a stage every 24 ticks, each stage sent once
        assertEquals(java.util.Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), sent);
    }

    @Test
    public void aZombieBackAtADoorShowsTheFirstCrackAgain() {
        final java.util.List<Integer> sent = new java.util.ArrayList<Integer>();
        World world = new World() {
            @Override
            public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) { sent.add(progress); }
        };
        world.profiler = new Profiler();
        BlockPos door = new BlockPos(1, 64, 0);
        world.setBlockState(door.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(door, Blocks.acacia_trapdoor.getDefaultState());
        world.setBlockState(door.up(), Blocks.acacia_trapdoor.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.updateAITasks();
        zombie.setPosition(6.5D, 64.0D, 0.5D);
        zombie.updateAITasks();
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.updateAITasks();
        // the crack cleared when it left is sent at stage 0 again when it comes back
        assertEquals(java.util.Arrays.asList(0, -1, 0), sent);
    }

    @Test
    public void aVillagerOpensTheDoorBesideItAndClosesItOnceAway() {
        World world = new World();
        world.profiler = new Profiler();
        BlockPos door = new BlockPos(1, 64, 0);
        world.setBlockState(door.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(door, Blocks.acacia_trapdoor.getDefaultState());
        world.setBlockState(door.up(), Blocks.acacia_trapdoor.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        villager.updateAITasks();
        assertTrue(BlockTrapDoor.isOpenAt(world, door));
        // walked off, its door goal stops and, being repeatable, shuts the door behind it
        villager.setPosition(6.5D, 64.0D, 0.5D);
        villager.updateAITasks();
        assertFalse(BlockTrapDoor.isOpenAt(world, door));
    }

    @Test
    public void aRabbitRunsFromANearPlayer() {
        World world = new World();
        world.profiler = new Profiler();
        KillerBunny rabbit = new KillerBunny(world);
        rabbit.setPosition(0.5D, 64.0D, 0.5D);
        rabbit.rand = new java.util.Random(1L);
        // a cow as near is no threat: it sets out for nowhere
        Cow cow = new Cow(world);
        cow.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cow);
        rabbit.updateAITasks();
        assertEquals(0.0D, rabbit.getNavigator().destY, 0.0D);
        cow.setDead();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        rabbit.updateAITasks();
        // the rabbit's own filter picks the player, and it sets out for a block on the far side
        Navigator nav = rabbit.getNavigator();
        assertTrue(nav.destX == Math.floor(nav.destX) && nav.destX <= 0.0D && nav.destY >= 57.0D);
    }

    @Test
    public void aKillerBunnyHurtByAMobTakesItAsItsTarget() {
        World world = new World();
        world.profiler = new Profiler();
        KillerBunny bunny = new KillerBunny(world);
        bunny.setRabbitType(99);
        bunny.setPosition(0.5D, 64.0D, 0.5D);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(1.0D, 64.0D, 0.5D);
        sheep.setHealth(8.0F);
        bunny.attackEntityFrom(DamageSource.causeMobDamage(sheep), 1.0F);
        bunny.updateAITasks();
        // the hurt-by goal makes the sheep the target, and the melee goal bites it in the same tick
        assertSame(sheep, bunny.getAttackTarget());
        assertEquals(0.0F, sheep.getHealth(), 0.0F);
    }

    @Test
    public void onlyACatTemptedByFishCanBeTamedWithIt() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.fish, 5));
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        // every taming roll succeeds
        cat.rand = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        cat.interact(player);
        assertFalse(cat.isTamed());
        // the fish in hand starts the tempt goal, and only then does the cat's own taming take the fish
        cat.updateAITasks();
        int fish = player.inventory.getCurrentItem().stackSize;
        cat.interact(player);
        assertTrue(cat.isTamed());
        // one fish is eaten, and the tamed cat is the player's, of a tamed kind, held by its sit goal
        assertEquals(fish - 1, player.inventory.getCurrentItem().stackSize);
        assertTrue(cat.isOwner(player));
        assertTrue(cat.getCatType() >= 1 && cat.getCatType() <= 3);
        cat.updateAITasks();
        assertTrue(cat.goalSelector.running.contains(cat.getAiSit()));
    }

    @Test
    public void aSheepWithItsHeadInStoneIsHurtOnItsTick() {
        World world = new World();
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        sheep.setHealth(8.0F);
        sheep.onUpdate();
        assertEquals(8.0F, sheep.getHealth(), 0.0F);
        // the sheep's eyes are in the block above its feet
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.COBBLESTONE.getDefaultState());
        sheep.onUpdate();
        assertEquals(7.0F, sheep.getHealth(), 0.0F);
        // in the client's world that hurt is the server's to send
        world.isRemote = true;
        sheep.onUpdate();
        assertEquals(7.0F, sheep.getHealth(), 0.0F);
    }

    @Test
    public void aPlayerLeavingAServerWorldForgetsTheSheepItFollowed() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(4.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        world.tick();
        // the sheep's tracker drops the player that leaves, and the player forgets the sheep
        world.removeEntity(player);
        assertTrue(player.removedEntities.contains(sheep));
    }

    @Test
    public void aSpawnedZombieMayBeArmouredByTheDifficulty() {
        Zombie zombie = new Zombie(new World());
        // every roll comes out lowest: armour of the fourth tier, and only the helmet before the first stop
        zombie.rand = new java.util.Random() {
            @Override
            public float nextFloat() {
                return 0.0F;
            }

            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        Zombie easy = new Zombie(new World());
        easy.rand = zombie.rand;
        zombie.onInitialSpawn(new SpawnDifficulty(1.0F), null);
        assertSame(Items.helmet3, zombie.getEquipmentInSlot(4).getItem());
        assertNull(zombie.getEquipmentInSlot(3));
        // at no regional difficulty even the lowest roll arms nothing
        easy.onInitialSpawn(new SpawnDifficulty(0.0F), null);
        assertNull(easy.getEquipmentInSlot(4));
        // armoured at base tier 1 on HARD, whose stop (0.1) no roll of 0.2 meets: a full set of that tier, each piece in its slot
        World hard = new World();
        hard.getWorldInfo().setDifficulty(Difficulty.HARD);
        Zombie armoured = new Zombie(hard);
        armoured.rand = new java.util.Random() {
            private boolean first = true;
            @Override
            public float nextFloat() {
                boolean armour = first;
                first = false;
                return armour ? 0.0F : 0.2F;
            }

            @Override
            public int nextInt(int bound) {
                return 1;
            }
        };
        armoured.onInitialSpawn(new SpawnDifficulty(1.0F), null);
        Item[] set = {Items.boots1, Items.legs1, Items.chest1, Items.helmet1};
        for (int slot = 1; slot <= 4; ++slot) {
            assertSame(set[slot - 1], armoured.getEquipmentInSlot(slot).getItem());
        }
    }

    @Test
    public void aLeashKnotAPlayerHitsBreaks() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        player.attackTargetEntityWithCurrentItem(knot);
        assertTrue(knot.isDead);
    }

    @Test
    public void aWitherTakesNoFireDamage() {
        WitherBoss wither = new WitherBoss(new World());
        float health = wither.getHealth();
        assertFalse(wither.attackEntityFrom(DamageSource.onFire, 5.0F));
        assertEquals(health, wither.getHealth(), 0.0F);
    }

    @Test
    public void aPlayerUsingShearsOnASheepShearsItAndGetsWool() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.shears, 1));
        Sheep sheep = new Sheep(world);
        sheep.setColor(DyeColor2.BLUE);
        // the wool roll comes out at its top: three wool of the sheep's colour
        sheep.rand = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        player.interactWith(sheep);
        assertTrue(sheep.isSheared());
        assertEquals(3, world.entities.size());
        assertEquals(DyeColor2.BLUE.getMetadata(), ((EntityItem) world.entities.get(2)).getEntityItem().getMetadata());
        assertEquals(1, player.inventory.getCurrentItem().getItemDamage());
    }

    @Test
    public void aRedCowShornWithTheSheepsShearsIsReplacedByAPlainCowOfItsAge() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.shears, 1));
        SheepEntity redCow = new SheepEntity(world);
        redCow.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(redCow);
        // just bred: the age the breeding leaves, one tick of which the plain cow counts down
        redCow.setGrowingAge(6000);
        redCow.setCustomName("Daisy");
        assertTrue(player.interactWith(redCow));
        world.tick();
        assertFalse(world.loadedEntityList.contains(redCow));
        assertEquals(Cow.class, world.loadedEntityList.get(0).getClass());
        assertEquals(5999, ((Cow) world.loadedEntityList.get(0)).getAge());
        assertEquals(3.5D, ((Cow) world.loadedEntityList.get(0)).posX, 0.0D);
        assertEquals("Daisy", ((Cow) world.loadedEntityList.get(0)).getCustomNameTag());
        assertEquals(1, player.inventory.getCurrentItem().getItemDamage());
    }

    @Test
    public void aRedCowUsedWithABowlFillsItWithTheBowlFoodThatGivesTheBowlBack() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.bowl, 1));
        assertTrue(player.interactWith(new SheepEntity(world)));
        ItemStack food = player.inventory.getCurrentItem();
        assertSame(Items.bowl, ((ItemFood) food.getItem()).onEaten(food, world, player).getItem());
    }

    @Test
    public void aRedCowUsedWithOneOfSeveralBowlsAddsTheBowlFoodAndTakesOneBowl() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.bowl, 3));
        assertTrue(player.interactWith(new SheepEntity(world)));
        assertEquals(2, player.inventory.getCurrentItem().stackSize);
        assertSame(Items.WOOL, player.inventory.mainInventory[1].getItem());
    }

    @Test
    public void aPlayerMilksACowIntoTheBucketInHandOrIntoTheNextSlotFromSeveral() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.BUCKET, 1));
        assertTrue(player.interactWith(new Cow(world)));
        assertSame(Items.MILK_BUCKET, player.inventory.getCurrentItem().getItem());
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.BUCKET, 3));
        assertTrue(player.interactWith(new Cow(world)));
        assertEquals(2, player.inventory.getCurrentItem().stackSize);
        assertSame(Items.MILK_BUCKET, player.inventory.mainInventory[1].getItem());
        // the milk that found room is not dropped as well
        assertTrue(world.loadedEntityList.isEmpty());
    }

    @Test
    public void aSavedCowInLoveLoadsItsAgeAndLove() {
        World world = new World();
        Cow cow = new Cow(world);
        cow.setGrowingAge(-100);
        cow.setInLove(null);
        NBTTagCompound tag = new NBTTagCompound();
        cow.writeEntityToNBT(tag);
        Cow loaded = new Cow(world);
        loaded.readEntityFromNBT(tag);
        assertEquals(-100, loaded.getAge());
        assertTrue(loaded.isInLove());
    }

    @Test
    public void aCowInLavaSwims() {
        World world = new World();
        world.profiler = new Profiler();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.LAVA.getDefaultState());
        Cow cow = new Cow(world);
        cow.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cow);
        cow.onUpdate();
        assertTrue(cow.goalSelector.running.get(0) instanceof SwimTask);
    }

    @Test
    public void aPlayerUsingASaddledPigRidesItAndSteersItWithTheTemptItem() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        pig.setSaddled(true);
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "rider"));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(ItemType2.temptItem);
        assertTrue(pig.interact((Player) player));
        // the pig knows its rider, whose held item it steers by
        assertSame(player, pig.riddenByEntity);
        assertTrue(pig.canBeSteered());
        // another player cannot take a ridden pig
        EntryHolder other = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "other"));
        assertFalse(pig.interact((Player) other));
        assertSame(player, pig.riddenByEntity);
        player.mountEntity(null);
        assertNull(pig.riddenByEntity);
    }

    @Test
    public void aSaddledPigWhoseRiderLeftTheWorldTakesAPlayer() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        pig.setSaddled(true);
        world.spawnEntityInWorld(pig);
        // a rider marked dead leaves at the world's tick
        LivingEntity rider = new LivingEntity(world);
        world.spawnEntityInWorld(rider);
        rider.mountEntity(pig);
        world.removeEntity(rider);
        world.tick();
        EntryHolder first = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "first"));
        world.spawnEntityInWorld(first);
        assertTrue(pig.interact((Player) first));
        assertSame(pig, first.ridingEntity);
        // a player leaves the world's list at once
        world.removeEntity(first);
        EntryHolder second = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "second"));
        assertTrue(pig.interact((Player) second));
        assertSame(pig, second.ridingEntity);
    }

    @Test
    public void aPlayersHitOnTheDragonTakesItsHealth() {
        World world = new World();
        world.profiler = new Profiler();
        EnderDragon dragon = new EnderDragon(world);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        // the dragon takes a direct hit only from a player, and always reports it as not taken
        assertFalse(dragon.attackEntityFrom(DamageSource.causePlayerDamage(player), 20.0F));
        assertEquals(180.0F, dragon.getHealth(), 0.0F);
    }

    @Test
    public void aPlayersHitOnACowInLoveEndsItsLove() {
        World world = new World();
        Cow cow = new Cow(world);
        cow.setInLove(null);
        new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p")).attackTargetEntityWithCurrentItem(cow);
        assertFalse(cow.isInLove());
    }

    @Test
    public void aZombieThatPickedUpAnItemIsKeptWhenItsPlayerGoesFarAway() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        world.spawnEntityInWorld(zombie);
        world.spawnEntityInWorld(new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(new Item(), 1, 0)));
        Zombie other = new Zombie(world);
        other.setPosition(0.5D, 64.0D, 0.5D);
        zombie.onUpdate();
        // the pickup makes the zombie persistent: beyond 128 blocks only the other one despawns
        player.setPosition(300.5D, 64.0D, 0.5D);
        zombie.onUpdate();
        other.onUpdate();
        assertFalse(zombie.isDead);
        assertTrue(other.isDead);
    }

    @Test
    public void aMobDespawnsByItsOwnDistanceFromItsPlayerOnEveryAxis() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(300.5D, 264.0D, 300.5D);
        world.spawnEntityInWorld(player);
        Zombie near = new Zombie(world);
        near.setPosition(302.5D, 264.0D, 302.5D);
        Zombie below = new Zombie(world);
        below.setPosition(300.5D, 64.0D, 300.5D);
        Zombie beside = new Zombie(world);
        beside.setPosition(300.5D, 264.0D, 100.5D);
        Zombie edge = new Zombie(world);
        edge.setPosition(300.5D, 264.0D, 428.5D);
        near.onUpdate();
        below.onUpdate();
        beside.onUpdate();
        edge.onUpdate();
        // two blocks from the player far from the origin it stays; 200 below or beside it goes, 128 not yet
        assertFalse(near.isDead);
        // and within 32 blocks its age starts again
        assertEquals(0, near.ageTicks);
        assertTrue(below.isDead);
        assertTrue(beside.isDead);
        assertFalse(edge.isDead);
        // past 32 blocks a mob older than 600 ticks goes on a roll of 0 in 800; at exactly 32 blocks it
        // neither goes nor starts its age again
        Zombie[] aged = {new Zombie(world), new Zombie(world), new Zombie(world)};
        double[] z = {340.5D, 340.5D, 332.5D};
        int[] age = {600, 599, 600};
        for (int i = 0; i < 3; ++i) {
            aged[i].rand = new java.util.Random() {
                @Override
                public int nextInt(int bound) {
                    return 0;
                }
            };
            aged[i].setPosition(300.5D, 264.0D, z[i]);
            aged[i].ageTicks = age[i];
            aged[i].onUpdate();
        }
        assertTrue(aged[0].isDead);
        assertFalse(aged[1].isDead);
        assertEquals(600, aged[1].ageTicks);
        assertFalse(aged[2].isDead);
        assertEquals(601, aged[2].ageTicks);
    }

    @Test
    public void aTamedWolfTakesTheLeadOnlyFromItsOwner() {
        World world = new World();
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        PlayerEntity other = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "other"));
        world.spawnEntityInWorld(owner);
        owner.inventory.setInventorySlotContents(owner.inventory.currentItem, new ItemStack(Items.lead, 1));
        other.inventory.setInventorySlotContents(other.inventory.currentItem, new ItemStack(Items.lead, 1));
        Wolf wolf = new Wolf(world);
        wolf.setOwnerId(owner.getUniqueID().toString());
        wolf.setTamed(true);
        assertFalse(wolf.interact(other));
        assertFalse(wolf.isLeashed());
        assertEquals(1, other.inventory.getCurrentItem().stackSize);
        assertTrue(wolf.interact(owner));
        assertSame(owner, wolf.getLeashHolder());
        assertEquals(0, owner.inventory.getCurrentItem().stackSize);
        // a mob on one player's lead is not taken by another's, even once the wolf is no longer held back for its owner
        wolf.setTamed(false);
        wolf.interact(other);
        assertSame(owner, wolf.getLeashHolder());
        assertEquals(1, other.inventory.getCurrentItem().stackSize);
    }

    @Test
    public void aPlayersLastLeadLeashesOneMobAndLeavesHisHand() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.lead, 1));
        Sheep first = new Sheep(world);
        Sheep second = new Sheep(world);
        assertTrue(player.interactWith(first));
        assertNull(player.inventory.getCurrentItem());
        player.interactWith(second);
        assertFalse(second.isLeashed());
        // his use again lets the first go, and its lead drops back as an item
        assertTrue(player.interactWith(first));
        assertFalse(first.isLeashed());
        assertSame(Items.lead, ((EntityItem) world.entities.get(0)).getEntityItem().getItem());
    }

    @Test
    public void aLeashedMobWhoseHolderDiesOrThatDiesDropsItsLeashAndALead() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity holder = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "holder"));
        world.spawnEntityInWorld(holder);
        Sheep sheep = new Sheep(world);
        Sheep other = new Sheep(world);
        sheep.setLeashedTo(holder, false);
        other.setLeashedTo(holder, false);
        sheep.onUpdate();
        assertTrue(sheep.isLeashed());
        // a mob killed on a lead lets go of it on its next tick, as does one whose holder dies
        other.setHealth(0.0F);
        other.onUpdate();
        assertFalse(other.isLeashed());
        assertSame(Items.lead, ((EntityItem) world.entities.get(1)).getEntityItem().getItem());
        holder.setDead();
        sheep.onUpdate();
        assertFalse(sheep.isLeashed());
        assertSame(Items.lead, ((EntityItem) world.entities.get(2)).getEntityItem().getItem());
    }

    @Test
    public void aMobSavedWithNoAIKeepsItAndIsNotDespawnedFarFromItsPlayer() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(300.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        NBTTagCompound tag = new NBTTagCompound();
        new Zombie(world).writeEntityToNBT(tag);
        assertFalse(tag.hasKey("NoAI"));
        tag.setBoolean("NoAI", true);
        Zombie loaded = new Zombie(world);
        loaded.readEntityFromNBT(tag);
        NBTTagCompound saved = new NBTTagCompound();
        loaded.writeEntityToNBT(saved);
        assertTrue(saved.getBoolean("NoAI"));
        Zombie plain = new Zombie(world);
        loaded.onUpdate();
        plain.onUpdate();
        assertFalse(loaded.isDead);
        assertTrue(plain.isDead);
    }

    @Test
    public void aMobKilledByAPlayerDropsTheEquipmentItsChancesAllowAndOtherwiseOnlySureDrops() {
        for (boolean byPlayer : new boolean[] {true, false}) {
            World world = new World();
            world.profiler = new Profiler();
            Zombie zombie = new Zombie(world);
            zombie.rand = new java.util.Random() {
                @Override
                public int nextInt(int bound) {
                    return bound - 1;
                }
            };
            Item sword = new Item().setMaxDamage(100);
            Item helmet = new Item();
            zombie.setEquipmentInSlot(0, new ItemStack(sword, 1, 0));
            zombie.setDropChance(0, 1.0F);
            zombie.setEquipmentInSlot(4, new ItemStack(helmet, 1, 0));
            zombie.setDropChance(4, 2.0F);
            zombie.setEquipmentInSlot(3, new ItemStack(new Item(), 1, 0));
            zombie.setDropChance(3, 0.0F);
            PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
            zombie.attackEntityFrom(byPlayer ? DamageSource.causePlayerDamage(player) : DamageSource.GENERIC, 100.0F);
            ItemStack last = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
            // a sure drop (above 1) comes undamaged; a chance drop only on a player's kill, worn to 1..75 of 100
            // (the highest rolls take 74 off the 100)
            assertSame(helmet, last.getItem());
            assertEquals(0, last.getItemDamage());
            assertEquals(byPlayer ? 2 : 1, world.entities.size());
            if (byPlayer) {
                ItemStack dropped = ((EntityItem) world.entities.get(0)).getEntityItem();
                assertSame(sword, dropped.getItem());
                assertEquals(26, dropped.getItemDamage());
            }
        }
    }
}
