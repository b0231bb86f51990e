package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Joining a server: the handler makes the new world, opens the terrain screen (which the first position closes) and names the client. */
public class NetHandlerJoinGameTest extends ModuleTestBase {
    @Test
    public void joiningMakesTheWorldAndOpensTheTerrainScreen() {
        WorldClient before = game.world;
        player.connection.handleJoinGame(new JoinGamePacket(57, GameMode.CREATIVE, false, -1, Difficulty.HARD, 40,
                WorldType.DEFAULT, true));

        assertNotSame(before, game.world);
        assertEquals(-1, player.dimension);
        assertEquals(57, player.getEntityId());
        assertEquals(40, player.connection.currentServerMaxPlayers);
        assertEquals(GameMode.CREATIVE, game.playerController.getGameType());
        assertEquals(Difficulty.HARD, Minecraft.gameSettings.difficulty);
        assertTrue(game.currentScreen instanceof GuiDownloadTerrain);
        assertSame(player.connection, ((GuiDownloadTerrain) game.currentScreen).getConnection());
        main.connection.receivePacket(new ServerPosLookPacket(0.0D, 64.0D, 0.0D, 0.0F, 0.0F, java.util.EnumSet.noneOf(PosLookFlag.class)));
        assertNull(game.currentScreen);

        C17PacketCustomPayload brand = (C17PacketCustomPayload) last(sent(C17PacketCustomPayload.class));
        assertEquals("MC|Brand", brand.getChannelName());
        assertEquals(VanillaTypes.getVanillaName(), brand.getBufferData().readString(32767));
    }
}
