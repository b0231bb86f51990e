package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The client's world info is made from the settings the world is joined with, so a respawn elsewhere keeps hardcore. */
public class NetHandlerRespawnTest extends ModuleTestBase {
    @Test
    public void aRespawnInAnotherDimensionKeepsHardcoreAndTheScoreboard() {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, true, 0, Difficulty.HARD, 20, WorldType.DEFAULT, false));
        WorldClient joined = game.world;
        main.connection.receivePacket(new ScoreboardObjectivePacket("kills", "Kills", RenderType.INTEGER, 0));
        assertEquals(GameMode.SURVIVAL, joined.getWorldInfo().getGameType());

        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.HARD, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertNotSame(joined, game.world);
        assertEquals(-1, player.dimension);
        assertTrue(game.world.getWorldInfo().isHardcoreModeEnabled());
        // the new world keeps the objectives the server sent before
        assertNotNull(game.world.getScoreboard().getObjective("kills"));
    }

    @Test
    public void aDeadPlayerRespawnsAsANewPlayerInItsPlace() {
        main.connection.receivePacket(new UpdateHealthPacket(0.0F, 20, 5.0F));
        game.runTick();
        assertTrue(player.isDying());
        main.connection.receivePacket(new CustomPayloadPacket("MC|Brand", new PacketBuffer(io.netty.buffer.Unpooled.buffer()).writeString("plain")));
        main.connection.receivePacket(new RespawnPacket(0, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.CREATIVE));
        assertTrue(game.playerController.isCreative());
        assertNotSame(player, game.player);
        assertEquals("plain", game.player.getServerBrand());
        assertFalse(game.player.isDying());
        assertSame(game.player, game.world.getEntityById(player.getEntityId()));
    }

    @Test
    public void lavaFlowsOnSoonerInTheNetherTheClientRespawnsIn() {
        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertEquals(10, Blocks.FIRE_SECONDARY.tickRate((BaseLevel) game.world));
    }
}
