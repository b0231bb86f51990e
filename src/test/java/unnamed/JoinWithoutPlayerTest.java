package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Joining with no local player: the new player controller makes the player the world is loaded with. */
public class JoinWithoutPlayerTest extends ModuleTestBase {
    @Test
    public void theJoinsPlayerControllerMakesTheLocalPlayer() {
        NetHandlerPlayClient handler = player.connection;
        game.setPlayer(null);
        handler.handleJoinGame(new JoinGamePacket(57, GameMode.SURVIVAL, false, 0, Difficulty.HARD, 40, WorldType.DEFAULT, false));
        assertNotSame(player, game.player);
        assertSame(handler, game.player.connection);
        assertEquals(57, game.player.getEntityId());
        assertEquals(-180.0F, game.player.rotationPitch, 0.0F);
        assertTrue(game.world.entities.contains(game.player));
    }
}
