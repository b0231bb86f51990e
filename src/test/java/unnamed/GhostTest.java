package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GhostTest extends ModuleTestBase {
    @Test
    public void aDeadPlayerLivesOnAndTheRespawnIsCancelled() {
        main.type(".t Ghost");
        // a living player takes the respawn the server sends (as on a change of dimension)
        main.connection.receivePacket(new RespawnPacket(0, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertNotSame(player, game.player);
        player = game.player;
        player.setHealth(0.0F);
        game.displayGuiScreen(new GuiScreen());
        game.runTick();
        assertEquals(20.0F, player.getHealth(), 0.0F);
        assertNull(game.currentScreen);

        RespawnPacket respawn = new RespawnPacket(0, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.CREATIVE);
        main.connection.receivePacket(respawn);
        assertEquals(GameMode.SURVIVAL, game.playerController.getGameType());

        main.type(".t Ghost");
        assertEquals(ClientStatusAction.PERFORM_RESPAWN, ((ClientStatusPacket) last(sent(ClientStatusPacket.class))).getAction());
        main.connection.receivePacket(respawn);
        assertEquals(GameMode.CREATIVE, game.playerController.getGameType());
    }
}
