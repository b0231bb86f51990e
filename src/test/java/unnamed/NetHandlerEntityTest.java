package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** After joining, the handler spawns, moves and removes the world's entities as the server says. */
public class NetHandlerEntityTest extends ModuleTestBase {
    @Test
    public void teleportsMoveAnEntityAndDestroyRemovesIt() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        // an entity the server spawned, kept by its id
        LivingEntity mob = new LivingEntity(game.world);
        mob.setEntityId(40);
        mob.setPosition(10.0D, 70.0D, 10.0D);
        game.world.addEntityToWorld(40, mob);

        // a spawn message read off the wire: an arrow shot by the mob, in flight
        Entity2 source = new Entity2(game.world);
        source.setEntityId(41);
        source.setPosition(1.5D, 65.0D, -2.0D);
        source.rotationYaw = 90.0F;
        source.rotationPitch = 45.0F;
        source.motionX = 0.5D;
        source.motionY = -0.25D;
        source.motionZ = 0.25D;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 60, 40).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        handler.handleSpawnObject(spawn);
        EntityArrow arrow = (EntityArrow) game.world.getEntityById(41);
        assertEquals(65.0D, arrow.posY, 0.0D);
        assertEquals(-2.0D, arrow.posZ, 0.0D);
        assertEquals(90.0F, arrow.rotationYaw, 0.0F);
        assertEquals(45.0F, arrow.rotationPitch, 0.0F);
        assertSame(mob, arrow.shootingEntity);
        assertEquals(0.5D, arrow.motionX, 0.0D);
        assertEquals(-0.25D, arrow.motionY, 0.0D);
        assertEquals(0.25D, arrow.motionZ, 0.0D);

        // a leash knot (77), an armour stand (78) and a thrown potion (73) come in as the first-commit entities
        for (int type : new int[] {77, 78, 73}) {
            source.setEntityId(type);
            buf = new PacketBuffer(Unpooled.buffer());
            new EntityMovementPacket(source, type, 0).writeTo(buf);
            spawn = new SpawnObjectPacket();
            spawn.readFrom(buf);
            handler.handleSpawnObject(spawn);
        }
        boolean knot = false, stand = false, potion = false;
        for (Object entity : game.world.entities) {
            knot |= entity instanceof LeashKnotEntity;
            stand |= entity instanceof ArmorStandEntity;
            potion |= entity instanceof PotionCloud;
        }
        assertTrue(knot && stand && potion);
        // a falling block (70) carries its block's id in the data, which is not taken as a moving spawn's speed
        source.setEntityId(70);
        buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 70, 12).writeTo(buf);
        spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        handler.handleSpawnObject(spawn);
        assertEquals(0.0D, ((EntityFallingBlock) game.world.getEntityById(70)).motionX, 0.0D);

        // positions come in 32nds of a block, angles in 256ths of a turn
        handler.handleEntityTeleport(new EntityTeleportPacket(40, 320, 2240, -64, 64, 32, true));
        assertEquals(10.0D, mob.posX, 0.0D);
        assertEquals(70.015625D, mob.posY, 0.0D);
        assertEquals(-2.0D, mob.posZ, 0.0D);
        assertEquals(90.0F, mob.rotationYaw, 0.0F);
        assertEquals(45.0F, mob.rotationPitch, 0.0F);
        assertTrue(mob.onGround);

        // a correction smaller than the packet's precision keeps the current position
        mob.setPosition(10.01D, 70.015625D, -2.0D);
        handler.handleEntityTeleport(new EntityTeleportPacket(40, 320, 2240, -64, 0, 0, false));
        assertEquals(10.01D, mob.posX, 0.0D);
        assertEquals(0.0F, mob.rotationYaw, 0.0F);
        // a step of a whole 32nd on x or z, or of a 64th on y, is a move, not a correction
        for (double[] at : new double[][] {{9.96875D, 70.015625D, -2.0D}, {10.0D, 70.0D, -2.0D}, {10.0D, 70.015625D, -1.96875D}}) {
            mob.setPosition(at[0], at[1], at[2]);
            handler.handleEntityTeleport(new EntityTeleportPacket(40, 320, 2240, -64, 0, 0, false));
            assertEquals(10.0D, mob.posX, 0.0D);
            assertEquals(70.015625D, mob.posY, 0.0D);
            assertEquals(-2.0D, mob.posZ, 0.0D);
        }

        // unknown ids are ignored
        handler.handleEntityTeleport(new EntityTeleportPacket(99, 0, 0, 0, 0, 0, false));
        handler.handleDestroyEntities(new DestroyEntitiesPacket(new int[] {40, 99}));
        assertNull(game.world.getEntityById(40));
        assertSame(player, game.player);
    }

    @Test
    public void aSpawnedPlayerIsKeptUnderItsIdWearsWhatTheServerSaysUntilDestroyed() {
        UUID id = UUID.randomUUID();
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER,
                Arrays.asList(new PlayerListData(new GameProfile(id, "Other"), 0, GameMode.SURVIVAL, null))));
        main.connection.receivePacket(new SpawnPlayerPacket(500, id, 128, 2240, 128, 0, 32, 0, null));
        EntityOtherPlayerMP other = (EntityOtherPlayerMP) game.world.getEntityById(500);
        assertEquals(70.0D, other.posY, 0.0D);
        assertEquals(45.0F, other.rotationPitch, 0.0F);
        // the helmet (slot 4) the server gives it is in its inventory's armour, where the name tags read it
        main.connection.receivePacket(new EntityEquipmentPacket(500, 4, new ItemStack(Items.DIAMOND)));
        assertSame(Items.DIAMOND, other.inventory.armorInventory[3].getItem());
        // spawned again under the same id, the new player takes the first one's place, holding the item the server names
        main.connection.receivePacket(new SpawnPlayerPacket(500, id, 128, 2240, 128, 0, 0, Item.getIdFromItem(Items.bow), null));
        assertFalse(game.world.entities.contains(other));
        assertSame(Items.bow, ((EntityOtherPlayerMP) game.world.getEntityById(500)).getHeldItem().getItem());
        main.connection.receivePacket(new DestroyEntitiesPacket(new int[] {500}));
        assertNull(game.world.getEntityById(500));
        assertFalse(game.world.entities.contains(other));
    }

    @Test
    public void theServersEquipmentReachesAMobItSpawned() {
        Zombie zombie = new Zombie(game.world);
        game.world.addEntityToWorld(46, zombie);
        main.connection.receivePacket(new EntityEquipmentPacket(46, 0, new ItemStack(Items.DIAMOND)));
        assertSame(Items.DIAMOND, zombie.getHeldItem().getItem());
    }

    @Test
    public void aGuardiansAttackStatusPlaysItsAttackSound() {
        Guardian guardian = new Guardian(game.world);
        game.world.addEntityToWorld(47, guardian);
        main.connection.receivePacket(new EntityStatusPacket(47, (byte) 21));
        List<Object> played = game.getSoundHandler().played;
        assertTrue(played.get(played.size() - 1) instanceof GuardianSound);
    }

    @Test
    public void theLocalPlayersHitOnACowIsHeardOnceWithTheServersHurtStatus() {
        Cow cow = new Cow(game.world);
        cow.setPosition(3.0D, 70.0D, 3.0D);
        game.world.addEntityToWorld(48, cow);
        game.playerController.attackEntity(player, cow);
        main.connection.receivePacket(new EntityStatusPacket(48, (byte) 2));
        int hurt = 0;
        for (Object sound : game.getSoundHandler().played) {
            if ("mob.cow.hurt".equals(((PositionedSoundRecord) sound).location.getResourcePath())) ++hurt;
        }
        assertEquals(1, hurt);
    }

    @Test
    public void theServersHurtAndDeathStatusesReachALivingEntity() {
        LivingEntity mob = mob(45, 3.0D, 3.0D);
        main.connection.receivePacket(new EntityStatusPacket(45, (byte) 2));
        game.runTick();
        assertEquals(9, mob.hurtTime);
        main.connection.receivePacket(new EntityStatusPacket(45, (byte) 3));
        assertEquals(0.0F, mob.getHealth(), 0.0F);
    }

    @Test
    public void theServersHurtAndDeathStatusesReachTheLocalPlayer() {
        main.connection.receivePacket(new EntityStatusPacket(player.getEntityId(), (byte) 2));
        assertEquals(10, player.hurtTime);
        main.connection.receivePacket(new EntityStatusPacket(player.getEntityId(), (byte) 3));
        assertEquals(0.0F, player.getHealth(), 0.0F);
    }

    @Test
    public void aFailedTamingStatusPuffsSmokeAroundTheClientsCat() {
        EntityCat cat = new EntityCat(game.world);
        cat.setEntityId(46);
        game.world.addEntityToWorld(46, cat);
        main.connection.receivePacket(new EntityStatusPacket(46, (byte) 6));
        assertEquals(7, game.effectRenderer.particles.size());
        assertTrue(game.effectRenderer.particles.get(0) instanceof SmokeParticle);
    }

    @Test
    public void aDroppedItemTheServerSpawnsIsCollectedByItsId() {
        Entity2 source = new Entity2(game.world);
        source.setEntityId(44);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        // object type 65 is a dropped item
        new EntityMovementPacket(source, 65).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.connection.receivePacket(spawn);
        Entity2 item = game.world.getEntityById(44);
        assertTrue(item instanceof EntityItem);
        main.connection.receivePacket(new CollectItemPacket(44, player.getEntityId()));
        assertNull(game.world.getEntityById(44));
    }

    @Test
    public void metadataFromTheServerSaddlesTheClientsPig() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        PigEntity pig = new PigEntity(game.world);
        pig.setEntityId(43);
        game.world.addEntityToWorld(43, pig);
        PigEntity serverPig = new PigEntity(game.world);
        serverPig.setSaddled(true);
        // the server's watched values travel as TypedObject entries
        EntityMetadataPacket packet = new EntityMetadataPacket(43, serverPig.getDataWatcher(), true);
        assertTrue(packet.getDataManagerEntries().get(0) instanceof TypedObject);
        handler.handleEntityMetadata(packet);
        assertTrue(pig.isSaddled());
    }

    @Test
    public void aHeadPoseTheServerSetsTurnsTheClientsArmourStandsHeadAsTheWorldTicks() {
        ArmorStandEntity stand = new ArmorStandEntity(game.world, 3.0D, 70.0D, 3.0D);
        stand.setEntityId(60);
        game.world.addEntityToWorld(60, stand);
        ArmorStandEntity serverStand = new ArmorStandEntity(game.world, 3.0D, 70.0D, 3.0D);
        serverStand.setHeadPose(new Rotation(30.0F, 0.0F, 0.0F));
        serverStand.setBodyPose(new Rotation(2.0F, 0.0F, 0.0F));
        serverStand.setLeftArmPose(new Rotation(3.0F, 0.0F, 0.0F));
        serverStand.setRightArmPose(new Rotation(4.0F, 0.0F, 0.0F));
        serverStand.setLeftLegPose(new Rotation(5.0F, 0.0F, 0.0F));
        serverStand.setRightLegPose(new Rotation(6.0F, 0.0F, 0.0F));
        main.connection.receivePacket(new EntityMetadataPacket(60, serverStand.getDataWatcher(), true));
        game.runTick();
        assertEquals(30.0F, stand.getHeadPose().getX(), 0.0F);
        assertEquals(2.0F, stand.getBodyPose().getX(), 0.0F);
        assertEquals(3.0F, stand.getLeftArmPose().getX(), 0.0F);
        assertEquals(4.0F, stand.getRightArmPose().getX(), 0.0F);
        assertEquals(5.0F, stand.getLeftLegPose().getX(), 0.0F);
        assertEquals(6.0F, stand.getRightLegPose().getX(), 0.0F);
    }

    @Test
    public void anArmourStandTheServerSpawnsKeepsItsPosesAsTheWorldTicks() {
        Entity2 source = new Entity2(game.world);
        source.setEntityId(61);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 78).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.connection.receivePacket(spawn);
        game.runTick();
        ArmorStandEntity stand = (ArmorStandEntity) game.world.getEntityById(61);
        assertEquals(10.0F, stand.getRightArmPose().getZ(), 0.0F);
    }

    @Test
    public void aSpawnedChestCartIsTheFirstCommitChestCart() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        Entity2 source = new Entity2(game.world);
        source.setEntityId(42);
        source.setPosition(3.5D, 64.0D, 0.5D);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        // object type 10 is a minecart, its data the kind: 1 is the chest cart
        new EntityMovementPacket(source, 10, MinecartType.CHEST.ordinal()).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        handler.handleSpawnObject(spawn);
        ChestMinecart cart = (ChestMinecart) game.world.getEntityById(42);
        assertEquals(3.5D, cart.posX, 0.0D);
        assertEquals(27, cart.getSizeInventory());
        assertSame(CartType.CHEST, cart.getMinecartType());
    }

    @Test
    public void aFishHookMovedByTheServerGlidesThereOverThreeTicks() {
        FishHook hook = new FishHook(game.world);
        hook.setPosition(10.0D, 70.0D, 10.0D);
        game.world.spawnEntityInWorld(hook);
        // the move the client's handler makes from a teleport, 3 blocks east in 3 steps: the hook
        // stays put, then closes a third of the gap each tick
        hook.setPositionAndRotationDirect(13.0D, 70.0D, 10.0D, 0.0F, 0.0F, 3, true);
        assertEquals(10.0D, hook.posX, 0.0D);
        // the client world's tick updates the hook (its update is written as tick)
        game.world.tick();
        assertEquals(11.0D, hook.posX, 1e-9);
    }

    @Test
    public void aServerWorldSendsAChestCartAndAStandsHelmetThatTheClientsStandPutsOn() {
        World world = new World();
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        watcher.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(watcher);
        world.spawnEntityInWorld(new ChestMinecart(world, 2.5D, 64.0D, 0.5D));
        ArmorItem helmetItem = new ArmorItem();
        helmetItem.armorType = 0;
        ItemStack helmet = new ItemStack(helmetItem);
        ArmorStandEntity stand = new ArmorStandEntity(world, 4.5D, 64.0D, 0.5D);
        stand.setEquipment(4, helmet);
        world.spawnEntityInWorld(stand);

        // on the tick the trackers send the spawns of the cart (with its kind) and the stand, and the stand's helmet (slot 4)
        world.tick();
        int spawns = 0;
        EntityEquipmentPacket equipment = null;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            spawns += packet instanceof EntitySpawnPacket ? 1 : 0;
            // the cart's spawn is the first-commit spawn packet: its kind 10 at x 2.5 packed in 32nds
            if (packet instanceof EntitySpawnPacket && ((EntitySpawnPacket) packet).getType() == 10) {
                assertEquals(80, ((EntitySpawnPacket) packet).getPosX());
            }
            equipment = packet instanceof EntityEquipmentPacket ? (EntityEquipmentPacket) packet : equipment;
        }
        assertEquals(2, spawns);
        assertEquals(4, equipment.getEquipmentSlot());
        // the client's stand puts it on
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        ArmorStandEntity clientStand = new ArmorStandEntity(game.world);
        clientStand.setEntityId(450);
        game.world.addEntityToWorld(450, clientStand);
        handler.handleEntityEquipment(new EntityEquipmentPacket(450, equipment.getEquipmentSlot(), equipment.getItemStack()));
        assertSame(helmetItem, clientStand.getArmor(3).getItem());
    }

    @Test
    public void aServerWorldSendsTheTamingOfACatToThePlayerFollowingIt() {
        World world = new World();
        EntryHolder owner = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        owner.inventory.mainInventory[owner.inventory.currentItem] = new ItemStack(Items.fish, 1);
        EntityCat cat = new EntityCat(world);
        cat.setPosition(1.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        world.tick();
        assertTrue(owner.interactWith(cat));
        EntityStatusPacket status = (EntityStatusPacket) last(new ArrayList<Packet>(owner.playerConnection.sentPackets));
        assertEquals(cat.isTamed() ? 7 : 6, status.getOpCode());
    }

    @Test
    public void aServerWorldSendsTheHurtAndDeathOfACowToThePlayerFollowingIt() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Cow cow = new Cow(world);
        cow.setPosition(1.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cow);
        world.tick();
        cow.attackEntityFrom(DamageSource.FALL, 3.0F);
        assertEquals(2, ((EntityStatusPacket) last(new ArrayList<Packet>(player.playerConnection.sentPackets))).getOpCode());
        cow.attackEntityFrom(DamageSource.causePlayerDamage(player), 10.0F);
        assertEquals(3, ((EntityStatusPacket) last(new ArrayList<Packet>(player.playerConnection.sentPackets))).getOpCode());
    }

    @Test
    public void anItemFrameInAServerWorldHangsOnTheClientTheWayItFaces() {
        World world = new World();
        EntryHolder watcher = watcherIn(world);
        ItemFrameEntity frame = new ItemFrameEntity(world, new BlockPos(1, 64, 0), Direction.EAST);
        world.spawnEntityInWorld(frame);
        world.tick();
        relaySpawnsAndData(watcher);
        assertSame(Direction.EAST, ((EntityItemFrame) game.world.getEntityById(frame.getEntityId())).facing);
    }

    @Test
    public void aSpawnedFishHookKeepsTheAnglerItsDataNames() {
        spawnObject(90, player.getEntityId());
        game.runTick();
        FishHook hook = (EntityFishHook) game.world.getEntityById(90);
        assertSame(player, hook.angler);
        assertSame(hook, player.fishHook);
    }

    @Test
    public void aSnowballAndAPearlTheServerSpawnsFlyAlongTheMotionItGivesAsTheWorldTicks() {
        for (int type : new int[] {61, 72}) {
            spawnObject(type, 0);
            main.connection.receivePacket(new EntityVelocityPacket(type, 0.5D, 0.125D, 0.25D));
            assertEquals(0.125D, game.world.getEntityById(type).motionY, 1.0E-6D);
            game.world.tick();
            assertEquals(4.0D, game.world.getEntityById(type).posX, 1.0E-6D);
            assertEquals(0.75D, game.world.getEntityById(type).posZ, 1.0E-6D);
        }
    }

    private void spawnObject(int type, int data) {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        Entity2 source = new Entity2(game.world);
        source.setEntityId(type);
        source.setPosition(3.5D, 64.0D, 0.5D);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, type, data).writeTo(buf);
        SpawnObjectPacket packet = new SpawnObjectPacket();
        packet.readFrom(buf);
        main.connection.receivePacket(packet);
    }

    @Test
    public void aServerWorldsCartsReachTheClientAsTheirKinds() {
        World world = new World();
        EntryHolder watcher = watcherIn(world);
        world.spawnEntityInWorld(EntityMinecart.create(world, 2.5D, 64.0D, 0.5D, MinecartType.TNT));
        world.spawnEntityInWorld(EntityMinecart.create(world, 4.5D, 64.0D, 0.5D, MinecartType.RIDEABLE));
        world.spawnEntityInWorld(EntityMinecart.create(world, 6.5D, 64.0D, 0.5D, MinecartType.FURNACE));
        world.spawnEntityInWorld(EntityMinecart.create(world, 8.5D, 64.0D, 0.5D, MinecartType.SPAWNER));
        world.tick();
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        List<Object> kinds = new ArrayList<Object>();
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySpawnPacket) {
                PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
                packet.writeTo(buf);
                SpawnObjectPacket spawn = new SpawnObjectPacket();
                spawn.readFrom(buf);
                handler.handleSpawnObject(spawn);
                kinds.add(game.world.getEntityById(spawn.getEntityId()).getCartType());
            }
        }
        assertEquals(Arrays.asList((Object) CartType.TNT, CartType.RIDEABLE, CartType.FURNACE, CartType.SPAWNER), kinds);
    }

    @Test
    public void theOrbAMobKilledByAPlayerLeavesReachesTheClientWithItsValue() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        sheep.attackEntityFrom(DamageSource.causePlayerDamage(watcher), 100.0F);
        world.tick();
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof SpawnExperienceOrbPacket) {
                handler.handleSpawnExperienceOrb((SpawnExperienceOrbPacket) packet);
                EntityXPOrb orb = (EntityXPOrb) game.world.getEntityById(((SpawnExperienceOrbPacket) packet).getEntityId());
                assertEquals(2.5D, orb.posX, 0.0D);
                assertEquals(64.0D, orb.posY, 0.0D);
                assertTrue(orb.getXpValue() > 0);
                return;
            }
        }
        fail("no orb sent");
    }

    @Test
    public void aGlowingItemDroppedInAServerWorldLightsTheClientsItemByTheStackItsDataCarries() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Block2.spawnAsEntity(world, new BlockPos(1, 64, 1), new ItemStack(Blocks.LIT_REDSTONE_ORE));
        world.tick();
        relaySpawnsAndData(watcher);
        Entity2 item = game.world.getEntityById(((Entity2) world.loadedEntityList.get(1)).getEntityId());
        assertTrue(item instanceof EntityItem);
        assertEquals(15, EffectRegistry.getEffectLevel(item));
    }

    @Test
    public void aPlayerComingToAnItemDroppedEarlierIsSentItsStack() {
        World world = new World();
        world.profiler = new Profiler();
        Block2.spawnAsEntity(world, new BlockPos(1, 64, 1), new ItemStack(Blocks.LIT_REDSTONE_ORE));
        world.tick();
        EntryHolder watcher = watcherIn(world);
        world.tick();
        relaySpawnsAndData(watcher);
        assertEquals(15, EffectRegistry.getEffectLevel(game.world.getEntityById(((Entity2) world.loadedEntityList.get(0)).getEntityId())));
    }

    /** Hands the client the spawns (written and read back) and data tables the server sent the watcher. */
    private void relaySpawnsAndData(EntryHolder watcher) {
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySpawnPacket) {
                PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
                packet.writeTo(buf);
                SpawnObjectPacket spawn = new SpawnObjectPacket();
                spawn.readFrom(buf);
                player.connection.handleSpawnObject(spawn);
            } else if (packet instanceof EntityMetadataPacket) {
                player.connection.handleEntityMetadata((EntityMetadataPacket) packet);
            }
        }
    }

    @Test
    public void aLeashPacketTiesAMobToItsHolderAndAnEmptyOneLetsItGo() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        Cow cow = new Cow(game.world);
        cow.setEntityId(40);
        game.world.addEntityToWorld(40, cow);
        handler.handleEntityAttach(new EntityAttachPacket(1, cow, game.player));
        assertSame(game.player, cow.getLeashHolder());
        handler.handleEntityAttach(new EntityAttachPacket(1, cow, null));
        assertFalse(cow.isLeashed());
    }

    @Test
    public void anAttachPacketSeatingThePlayerInACartPlaysTheRidingSound() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        EntityMinecart cart = new EntityMinecart(game.world, 1.5D, 70.0D, 0.5D, MinecartType.RIDEABLE);
        game.world.addEntityToWorld(40, cart);
        handler.handleEntityAttach(new EntityAttachPacket(0, game.player, cart));
        assertSame(cart, game.player.ridingEntity);
        assertTrue(game.getSoundHandler().played.get(game.getSoundHandler().played.size() - 1) instanceof MinecartSound);
    }

    @Test
    public void anAttachPacketSeatingAWitherInACartLeavesItOff() {
        NetHandlerPlayClient handler = player.connection;
        EntityMinecart cart = new EntityMinecart(game.world, 1.5D, 70.0D, 0.5D, MinecartType.RIDEABLE);
        game.world.addEntityToWorld(40, cart);
        WitherBoss wither = new WitherBoss(game.world);
        game.world.addEntityToWorld(41, wither);
        handler.handleEntityAttach(new EntityAttachPacket(0, wither, cart));
        assertNull(wither.ridingEntity);
        assertNull(cart.riddenByEntity);
    }

    @Test
    public void thePlayerRidingAPigTheServerDestroysIsLetOffAsTheWorldTicks() {
        NetHandlerPlayClient handler = player.connection;
        PigEntity pig = new PigEntity(game.world);
        game.world.addEntityToWorld(40, pig);
        handler.handleEntityAttach(new EntityAttachPacket(0, game.player, pig));
        handler.handleDestroyEntities(new DestroyEntitiesPacket(new int[] {40}));
        game.runTick();
        assertNull(game.player.ridingEntity);
        assertNull(pig.riddenByEntity);
    }

    @Test
    public void thePlayerWhoTakesABoatFromAMobStaysItsRiderAsTheMobGetsOff() {
        NetHandlerPlayClient handler = player.connection;
        EntityBoat boat = new EntityBoat(game.world, 1.5D, 70.0D, 0.5D);
        game.world.addEntityToWorld(40, boat);
        Cow cow = new Cow(game.world);
        game.world.addEntityToWorld(41, cow);
        handler.handleEntityAttach(new EntityAttachPacket(0, cow, boat));
        handler.handleEntityAttach(new EntityAttachPacket(0, game.player, boat));
        handler.handleEntityAttach(new EntityAttachPacket(0, cow, null));
        assertSame(game.player, boat.riddenByEntity);
    }

    @Test
    public void aSheepLeashedInAServerWorldIsLeashedInTheClientsWorld() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        World world = new World();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = new Sheep(world);
        world.spawnEntityInWorld(sheep);
        world.tick();
        Sheep clientSheep = new Sheep(game.world);
        game.world.addEntityToWorld(sheep.getEntityId(), clientSheep);
        Cow clientHolder = new Cow(game.world);
        game.world.addEntityToWorld(watcher.getEntityId(), clientHolder);
        // what the server's sheep sends as it is leashed reaches the client's handler
        int before = watcher.playerConnection.sentPackets.size();
        sheep.setLeashedTo(watcher, true);
        watcher.playerConnection.sentPackets.get(before).acceptVisitor(handler);
        assertSame(clientHolder, clientSheep.getLeashHolder());
        // and what it sends as it is let go lets the client's sheep go
        before = watcher.playerConnection.sentPackets.size();
        sheep.dropLeash(true, false);
        watcher.playerConnection.sentPackets.get(before).acceptVisitor(handler);
        assertFalse(clientSheep.isLeashed());
    }

    @Test
    public void aWitherSkullAndAFireballTheServerSpawnsFlyAlongTheirHeadingAsTheWorldTicks() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        Entity2 source = new Entity2(game.world);
        source.setEntityId(43);
        source.setPosition(0.5D, 70.0D, 0.5D);
        source.motionX = 0.5D;
        source.motionY = -0.25D;
        source.motionZ = 0.25D;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 66, 1).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        handler.handleSpawnObject(spawn);
        Entity2 skull = game.world.getEntityById(43);
        source.setEntityId(44);
        buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 63, 1).writeTo(buf);
        spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        handler.handleSpawnObject(spawn);
        Entity2 fireball = game.world.getEntityById(44);
        game.world.tick();
        assertEquals(1.0D, skull.posX, 0.0D);
        assertEquals(1.0D, fireball.posX, 0.0D);
        assertEquals(69.75D, skull.posY, 0.0D);
        assertEquals(0.75D, skull.posZ, 0.0D);
        assertEquals(69.75D, fireball.posY, 0.0D);
        assertEquals(0.75D, fireball.posZ, 0.0D);
    }

    @Test
    public void aGuardianWithATargetTurnsToTheHeadYawTheServerSends() {
        Guardian guardian = new Guardian(game.world);
        guardian.setEntityId(50);
        guardian.setPosition(10.5D, 70.0D, 10.5D);
        game.world.addEntityToWorld(50, guardian);
        guardian.setTargetId(player.getEntityId());
        player.connection.handleEntityHeadLook(new EntityHeadLookPacket(guardian, (byte) 64));
        game.runTick();
        assertEquals(90.0F, guardian.rotationYaw, 0.0F);
    }
    @Test
    public void aMobMovingInAServerWorldMovesTheClientsMobByTheStepSent() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        SquidEntity squid = new SquidEntity(world);
        squid.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(squid);
        world.tick();
        squid.setPosition(3.5D, 64.5D, 1.0D);
        world.tick();
        player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        // the client's squid where the spawn put it (in 32nds), then the step the tracker sent, as the connection hands it on
        LivingEntity clientSquid = new LivingEntity(game.world);
        clientSquid.setEntityId(squid.getEntityId());
        clientSquid.serverPosX = 80.0D;
        clientSquid.serverPosY = 2048.0D;
        clientSquid.serverPosZ = 16.0D;
        game.world.addEntityToWorld(squid.getEntityId(), clientSquid);
        player.connection.getNetworkManager().receivePacket(last(new ArrayList<Packet>(watcher.playerConnection.sentPackets)));
        assertEquals(3.5D, clientSquid.posX, 0.0D);
        assertEquals(64.5D, clientSquid.posY, 0.0D);
        assertEquals(1.0D, clientSquid.posZ, 0.0D);
    }
    @Test
    public void aPlayerSleepingInAServerWorldSleepsInTheClientsWorld() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        EntryHolder sleeper = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "sleeper"));
        sleeper.setPosition(2.5D, 64.0D, 0.5D);
        sleeper.trySleep(new BlockPos(2, 64, 0));
        world.spawnEntityInWorld(sleeper);
        world.tick();
        player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        EntityOtherPlayerMP clientSleeper = new EntityOtherPlayerMP(game.world, sleeper.getGameProfile());
        game.world.addEntityToWorld(sleeper.getEntityId(), clientSleeper);
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntitySleepPacket) {
                player.connection.getNetworkManager().receivePacket(packet);
            }
        }
        assertTrue(clientSleeper.isSleeping());
    }
    @Test
    public void aPlayerInAServerWorldIsSpawnedInTheClientsWorldAtItsPosition() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        EntryHolder other = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "other"));
        other.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(other);
        world.tick();
        player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER,
                Arrays.asList(new PlayerListData(other.getGameProfile(), 0, GameMode.SURVIVAL, null))));
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntityPlayerSpawnPacket) {
                player.connection.getNetworkManager().receivePacket(packet);
            }
        }
        Entity2 clientOther = game.world.getEntityById(other.getEntityId());
        assertTrue(clientOther instanceof EntityOtherPlayerMP);
        assertEquals(2.5D, clientOther.posX, 0.0D);
    }

    @Test
    public void aGuardianTurnedElderOnTheServerAfterItIsSentIsAnElderGuardiansHealthOnTheClient() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Guardian guardian = new Guardian(world);
        world.spawnEntityInWorld(guardian);
        world.tick();
        watcher.playerConnection.sentPackets.clear();
        guardian.setElder(true);
        world.tick();
        Guardian client = new Guardian(game.world);
        game.world.addEntityToWorld(guardian.getEntityId(), client);
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof AttributeSetData) {
                main.connection.receivePacket(packet);
            }
        }
        assertEquals(80.0F, client.getMaxHealth(), 0.0F);
    }

    @Test
    public void theElderFlagTheServerSendsGrowsTheClientsGuardian() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Guardian guardian = new Guardian(world);
        world.spawnEntityInWorld(guardian);
        world.tick();
        guardian.setElder(true);
        world.tick();
        Guardian client = new Guardian(game.world);
        game.world.addEntityToWorld(guardian.getEntityId(), client);
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntityMetadataPacket) {
                player.connection.handleEntityMetadata((EntityMetadataPacket) packet);
            }
        }
        assertTrue(client.isElder());
        assertEquals(1.9975F, client.width, 0.0F);
    }

    @Test
    public void aCalfTheServerSendsIsHalfSizedOnTheClientAsTheWorldTicks() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Cow calf = new Cow(world);
        calf.setAge(-24000);
        world.spawnEntityInWorld(calf);
        world.tick();
        Cow client = new Cow(game.world);
        game.world.addEntityToWorld(calf.getEntityId(), client);
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof EntityMetadataPacket) {
                player.connection.handleEntityMetadata((EntityMetadataPacket) packet);
            }
        }
        game.runTick();
        assertTrue(client.isChild());
        assertEquals(0.45F, client.width, 0.0F);
    }

    @Test
    public void aSheepTheServerSendsComesWithItsColourInItsSpawnPacket() {
        EntityList.register(Sheep.class, 91);
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = new Sheep(world);
        sheep.setColor(DyeColor2.byMetadata(5));
        world.spawnEntityInWorld(sheep);
        world.tick();
        for (Packet packet : watcher.playerConnection.sentPackets) {
            if (packet instanceof ChunkStateData) {
                player.connection.handleChunkStateData((ChunkStateData) packet);
            }
        }
        assertEquals(DyeColor2.byMetadata(5), ((Sheep) game.world.getEntityById(sheep.getEntityId())).getColor());
    }

    @Test
    public void aPlayerWhoComesToASheepAlreadyThereIsSentIt() {
        World world = new World();
        world.profiler = new Profiler();
        Sheep sheep = new Sheep(world);
        world.spawnEntityInWorld(sheep);
        world.tick();
        EntryHolder watcher = watcherIn(world);
        world.tick();
        int spawns = 0;
        for (Packet packet : watcher.playerConnection.sentPackets) {
            spawns += packet instanceof ChunkStateData && ((ChunkStateData) packet).getTickId() == sheep.getEntityId() ? 1 : 0;
        }
        assertEquals(1, spawns);
    }

    @Test
    public void aSheepTheServerMovesFarIsTeleportedThereInTheClientsWorld() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = sheepSeenBy(world, watcher);
        Sheep client = (Sheep) game.world.getEntityById(sheep.getEntityId());
        // a step of a block is sent once as a relative move, and a tick with no step moves it no further
        sheep.setPosition(sheep.posX + 1.0D, sheep.posY, sheep.posZ);
        tickAndReceive(world, watcher);
        tickAndReceive(world, watcher);
        assertEquals(sheep.posX, client.serverPosX / 32.0D, 0.0D);
        // a step past a byte of 32nds is sent as a teleport
        sheep.setPosition(12.0D, 64.0D, 0.5D);
        tickAndReceive(world, watcher);
        assertEquals(12.0D, client.posX, 0.0D);
    }

    @Test
    public void aSheepShornAsAnotherPlayerComesIsShownShornToThePlayerAlreadyWatching() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = sheepSeenBy(world, watcher);
        sheep.setSheared(true);
        // the newcomer is sent the whole table, which leaves the change to go to the player already watching
        watcherIn(world);
        tickAndReceive(world, watcher);
        assertTrue(((Sheep) game.world.getEntityById(sheep.getEntityId())).isSheared());
    }

    @Test
    public void aSheepTheServerTurnsTurnsInTheClientsWorld() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = sheepSeenBy(world, watcher);
        Sheep client = (Sheep) game.world.getEntityById(sheep.getEntityId());
        // a turn without a step is sent as a look, a turn of the yaw alone and of the pitch alone alike
        sheep.rotationYaw = 90.0F;
        tickAndReceive(world, watcher);
        assertEquals(90.0F, client.rotationYaw, 0.0F);
        sheep.rotationPitch = 45.0F;
        tickAndReceive(world, watcher);
        assertEquals(45.0F, client.rotationPitch, 0.0F);
        // a turn of the head is sent as a head look
        sheep.setRotationYawHead(45.0F);
        tickAndReceive(world, watcher);
        assertEquals(45.0F, client.getHeadYaw(), 0.0F);
        // a head turn back past straight on is sent, and a turn of four steps (5.625 degrees) too
        sheep.setRotationYawHead(-45.0F);
        tickAndReceive(world, watcher);
        assertEquals(-45.0F, client.getHeadYaw(), 0.0F);
        sheep.setRotationYawHead(-39.375F);
        tickAndReceive(world, watcher);
        assertEquals(-39.375F, client.getHeadYaw(), 0.0F);
        // a push is sent as its velocity, and the push stopping again as none
        sheep.motionX = 0.5D;
        tickAndReceive(world, watcher);
        assertEquals(0.5D, client.motionX, 0.0D);
        sheep.motionX = 0.0D;
        tickAndReceive(world, watcher);
        assertEquals(0.0D, client.motionX, 0.0D);
        // a push turned back on one axis at a time is sent each time, and a slow drift stopping as none
        sheep.motionX = sheep.motionY = sheep.motionZ = 0.5D;
        tickAndReceive(world, watcher);
        sheep.motionX = -0.5D;
        tickAndReceive(world, watcher);
        assertEquals(-0.5D, client.motionX, 0.0D);
        sheep.motionY = -0.5D;
        tickAndReceive(world, watcher);
        assertEquals(-0.5D, client.motionY, 0.0D);
        sheep.motionZ = -0.5D;
        tickAndReceive(world, watcher);
        assertEquals(-0.5D, client.motionZ, 0.0D);
        sheep.motionX = 0.01D;
        sheep.motionY = sheep.motionZ = 0.0D;
        tickAndReceive(world, watcher);
        sheep.motionX = 0.0D;
        tickAndReceive(world, watcher);
        assertEquals(0.0D, client.motionX, 0.0D);
        // a step with a turn is sent as both
        sheep.setPosition(sheep.posX + 1.0D, sheep.posY, sheep.posZ);
        sheep.rotationYaw = 135.0F;
        tickAndReceive(world, watcher);
        assertEquals(sheep.posX, client.serverPosX / 32.0D, 0.0D);
        assertEquals(135.0F, client.rotationYaw, 0.0F);
        // a drift under four 32nds of a block is sent within sixty ticks
        sheep.setPosition(sheep.posX + 2.0D / 32.0D, sheep.posY, sheep.posZ);
        for (int tick = 0; tick < 60; tick++) {
            tickAndReceive(world, watcher);
        }
        assertEquals(sheep.posX, client.serverPosX / 32.0D, 0.0D);
    }

    @Test
    public void aSheepAPlayerWalksAwayFromAndBackToLeavesAndComesBackToTheClientsWorld() {
        EntityList.register(Sheep.class, 91);
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        // the spawn comes through the connection into the client's world
        tickAndReceive(world, watcher);
        assertEquals(2.5D, game.world.getEntityById(sheep.getEntityId()).posX, 0.0D);
        watcher.setPosition(300.0D, 64.0D, 0.5D);
        tickAndReceive(world, watcher);
        assertNull(game.world.getEntityById(sheep.getEntityId()));
        watcher.setPosition(0.5D, 64.0D, 0.5D);
        tickAndReceive(world, watcher);
        assertTrue(game.world.getEntityById(sheep.getEntityId()) instanceof Sheep);
        // a sheep that goes away from the player is forgotten once its tracker checks its watchers after a move
        sheep.setPosition(300.0D, 64.0D, 0.5D);
        tickAndReceive(world, watcher);
        sheep.setPosition(306.0D, 64.0D, 0.5D);
        tickAndReceive(world, watcher);
        assertNull(game.world.getEntityById(sheep.getEntityId()));
    }

    @Test
    public void aSheepSeatedInACartInAServerWorldRidesItInTheClientsWorld() {
        World world = new World();
        world.profiler = new Profiler();
        EntryHolder watcher = watcherIn(world);
        Sheep sheep = sheepSeenBy(world, watcher);
        EntityMinecart cart = new EntityMinecart(world, 0.5D, 64.0D, 0.5D, MinecartType.RIDEABLE);
        world.spawnEntityInWorld(cart);
        tickAndReceive(world, watcher);
        sheep.mountEntity(cart);
        tickAndReceive(world, watcher);
        assertSame(game.world.getEntityById(cart.getEntityId()), game.world.getEntityById(sheep.getEntityId()).ridingEntity);
    }

    /** A player watching the server world, spawned in it. */
    private static EntryHolder watcherIn(World world) {
        EntryHolder watcher = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "watcher"));
        world.spawnEntityInWorld(watcher);
        return watcher;
    }

    /** A sheep spawned in the server world and sent to the watcher, with its copy in the client's world under its id. */
    private Sheep sheepSeenBy(World world, EntryHolder watcher) {
        Sheep sheep = new Sheep(world);
        world.spawnEntityInWorld(sheep);
        tickAndReceive(world, watcher);
        game.world.addEntityToWorld(sheep.getEntityId(), new Sheep(game.world));
        return sheep;
    }

    /** Ticks the server world and hands what it sent the watcher to the client's connection. */
    private void tickAndReceive(World world, EntryHolder watcher) {
        world.tick();
        for (Packet packet : new ArrayList<Packet>(watcher.playerConnection.sentPackets)) {
            main.connection.receivePacket(packet);
        }
        watcher.playerConnection.sentPackets.clear();
    }
}
