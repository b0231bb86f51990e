package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import org.junit.Test;

/** The client's packet handler applies the server's updates to the local player and the world. */
public class NetHandlerPlayerStateTest extends ModuleTestBase {
    @Test
    public void aBlockOutsideTheWorldBorderTheServerSendsIsNotBroken() {
        main.connection.receivePacket(new WorldBorderPacket(0.0D, 0.0D, 100.0D));
        assertTrue(game.playerController.tryStartBreakBlock(new BlockPos(2, 70, 0), Direction.UP));
        assertFalse(game.playerController.tryStartBreakBlock(new BlockPos(60, 70, 0), Direction.UP));
        // nor does a creative player holding the attack key on it
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));
        game.world.setBlockState(new BlockPos(60, 70, 0), Blocks.STONE.getDefaultState());
        game.playerController.updateBlockRemoving(new BlockPos(60, 70, 0), Direction.UP);
        assertFalse(game.world.isAirBlock(new BlockPos(60, 70, 0)));
    }

    @Test
    public void aGameModeTheServerSetsReachesThePlayersAbilities() {
        EntryHolder server = new EntryHolder(new World(), player.getGameProfile());
        server.gameMode.setGameMode(GameMode.CREATIVE);
        for (Packet packet : server.playerConnection.sentPackets) {
            main.connection.receivePacket(packet);
        }
        game.runTick();
        assertTrue(player.capabilities.mayFly);
        assertTrue(player.capabilities.instabuild);
    }

    @Test
    public void theDifficultyTheServerSendsIsTheWorlds() {
        main.connection.receivePacket(new ServerDifficultyPacket(Difficulty.HARD, true));
        assertSame(Difficulty.HARD, game.world.getDifficulty());
    }

    @Test
    public void slotsTheServerSetsReachTheHotbarAndTheOpenWindowOnly() {
        main.connection.receivePacket(new OpenWindowPacket(4, "minecraft:chest", new ChatComponentText("Box"), 27, 0));
        // a hotbar slot of the player's own window is set with a chest open, and bobs when it grows
        main.connection.receivePacket(new SetSlotPacket(0, 36, new ItemStack(Items.bow, 2)));
        assertEquals(5, player.inventory.getStackInSlot(0).animationsToGo);
        main.connection.receivePacket(new SetSlotPacket(0, 36, new ItemStack(Items.bow, 1)));
        assertEquals(0, player.inventory.getStackInSlot(0).animationsToGo);
        assertEquals(1, player.inventory.getStackInSlot(0).stackSize);
        main.connection.receivePacket(new SetSlotPacket(0, 36, new ItemStack(Items.bow, 1))); // nor when it stays
        assertEquals(0, player.inventory.getStackInSlot(0).animationsToGo);
        // another of its slots waits for its own window; a closed window's slots and stacks are dropped
        main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.bow)));
        main.connection.receivePacket(new SetSlotPacket(3, 0, new ItemStack(Items.bow)));
        main.connection.receivePacket(new WindowItemsPacket(3, Arrays.asList(new ItemStack(Items.bow))));
        assertEquals(null, player.inventory.getStackInSlot(9));
        assertEquals(null, player.openContainer.getSlot(0).getStack());
        main.connection.receivePacket(new WindowItemsPacket(4, Arrays.asList(null, new ItemStack(Items.bow))));
        assertSame(Items.bow, player.openContainer.getSlot(1).getStack().getItem());
    }

    @Test
    public void slotsTheServerSetsOnACreativeTabOtherThanTheInventoryReachOnlyTheHotbar() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        ItemStack shown = player.openContainer.getSlot(9).getStack();
        main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.bow)));
        main.connection.receivePacket(new SetSlotPacket(0, 36, new ItemStack(Items.bow)));
        assertSame(shown, player.openContainer.getSlot(9).getStack());
        assertNull(player.inventory.getStackInSlot(9));
        assertSame(Items.bow, player.inventory.getStackInSlot(0).getItem());
    }

    @Test
    public void thePlayerListFollowsTheServersUpdatesAndRemovals() {
        main.type(".t AntiNPC");
        AntiNpcModule antiNpc = (AntiNpcModule) modules.getModule(AntiNpcModule.class);
        NetHandlerPlayClient handler = player.connection;
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Listed");
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER,
                Arrays.asList(new PlayerListData(profile, 10, GameMode.SURVIVAL, null))));
        main.connection.receivePacket(new SpawnPlayerPacket(31, profile.getId(), 0, 64, 0, 0, 0, 0, new ArrayList()));
        LivingEntity listed = (LivingEntity) game.world.getEntityById(31);
        assertFalse(antiNpc.isNpc(listed));
        ChatComponent name = new ChatComponentText("Shown");
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.UPDATE_LATENCY,
                Arrays.asList(new PlayerListData(profile, 250, null, null))));
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.UPDATE_DISPLAY_NAME,
                Arrays.asList(new PlayerListData(profile, 0, null, name))));
        assertEquals(250, handler.getPlayerInfo(profile.getId()).getResponseTime());
        assertSame(name, handler.getPlayerInfo(profile.getId()).getDisplayName());
        // a removed player leaves the list, and the player it spawned counts as not real
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.REMOVE_PLAYER,
                Arrays.asList(new PlayerListData(profile, 0, null, null))));
        assertNull(handler.getPlayerInfo(profile.getId()));
        assertTrue(antiNpc.isNpc(listed));
    }

    @Test
    public void updatesReachThePlayerAndTheWorld() {
        NetHandlerPlayClient handler = player.connection;

        // a hotbar slot out of range is ignored
        handler.handleHeldItemChange(new HeldItemChangePacket(4));
        handler.handleHeldItemChange(new HeldItemChangePacket(9));
        assertEquals(4, player.inventory.currentItem);

        handler.handleUpdateHealth(new UpdateHealthPacket(7.5F, 12, 2.0F));
        assertEquals(7.5F, player.getHealth(), 0.0F);
        assertEquals(12, player.getFoodStats().getFoodLevel());

        handler.handleTimeUpdate(new TimeUpdatePacket(24000L, 6000L));
        assertEquals(24000L, game.world.getTotalWorldTime());
        assertEquals(6000L, game.world.getWorldTime());

        // abilities read off the wire
        Abilities abilities = new Abilities();
        abilities.setFlying(true);
        abilities.setFlySpeed(0.1F);
        abilities.setWalkSpeed(0.2F);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        abilities.write(buf);
        PlayerAbilitiesPacket read = new PlayerAbilitiesPacket();
        read.read(buf);
        handler.handlePlayerAbilities(read);
        assertTrue(player.capabilities.flying);
        assertFalse(player.capabilities.mayFly);
        assertEquals(0.1F, player.capabilities.getFlySpeed(), 0.0F);
        assertEquals(0.2F, player.capabilities.getWalkSpeed(), 0.0F);

        // a keep-alive is answered with its id
        handler.handleKeepAlive(new KeepAlivePacket(77));
        assertEquals(77, ((KeyedPacket) last(sent(KeyedPacket.class))).getKey());

        // an explosion removes its blocks and pushes the player
        BlockPos hit = new BlockPos(3, 64, 3);
        game.world.setBlockState(hit, Blocks.STONE.getDefaultState());
        player.motionX = 0.0D;
        player.motionZ = 0.0D;
        handler.handleExplosion(new ExplosionPacket(3.5D, 64.5D, 3.5D, 4.0F, Arrays.asList(hit), 0.25F, 0.5F, 0.125F));
        assertSame(Blocks.AIR, game.world.getBlockState(hit).getBlock());
        assertEquals(0.25D, player.motionX, 0.0D);
        assertEquals(0.5D, player.motionY, 1.0E-6D);
        assertEquals(0.125D, player.motionZ, 0.0D);

        // in a joined world, the end of a fight is queued as the player's combat record, reaching back over its 40 ticks
        handler.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        CombatEventPacket combat = new CombatEventPacket();
        combat.eventType = CombatEventType.END_COMBAT;
        combat.entityId = mob(50, 2.0D, 2.0D).getEntityId();
        combat.duration = 40;
        handler.handleCombatEvent(combat);
        List<EventQueue.Entry> queue = game.getEventQueue().entries;
        EventQueue.Entry queued = queue.get(queue.size() - 1);
        assertEquals("Combat between Player and LivingEntity", ((CombatEvent) queued.event).description);
        assertEquals(-2000L, queued.start);
        // a player's death is queued as the "player_death" record of that player and the killer
        EntityPlayer victim = new EntityPlayer(game.world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Victim"));
        victim.setEntityId(52);
        game.world.spawnEntityInWorld(victim);
        combat.eventType = CombatEventType.ENTITY_DIED;
        combat.playerId = 52;
        handler.handleCombatEvent(combat);
        PlayerDeathMessage death = (PlayerDeathMessage) queue.get(queue.size() - 1).event;
        assertEquals("Victim", death.get("player"));
        assertEquals("LivingEntity", death.get("killer"));

        // an item picked up is shown flying to the collector for three ticks
        LivingEntity item = mob(51, 4.0D, 4.0D);
        handler.handleCollectItem(new CollectItemPacket(51, 50));
        CurveSegment flight = (CurveSegment) game.effectRenderer.effects.get(game.effectRenderer.effects.size() - 1);
        assertEquals(item.posX, flight.posX, 0.0D);
        flight.onUpdate();
        flight.onUpdate();
        assertFalse(flight.isDead);
        flight.onUpdate();
        assertTrue(flight.isDead);
    }
}
