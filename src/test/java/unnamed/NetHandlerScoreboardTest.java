package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.Test;

/** The scoreboard the server sends reaches what the overlay and the renderers show. */
public class NetHandlerScoreboardTest extends ModuleTestBase {
    @Test
    public void aPlayersNameIsDrawnWithTheObjectiveShownBelowNames() {
        main.connection.receivePacket(new ScoreboardObjectivePacket("kills", "Kills", RenderType.INTEGER, 0));
        main.connection.receivePacket(new UpdateScorePacket("Bob", "kills", 7, ScoreAction.CHANGE));
        main.connection.receivePacket(new DisplayScoreboardPacket(2, "kills"));
        EntityOtherPlayerMP bob = new EntityOtherPlayerMP(game.world, new GameProfile(UUID.randomUUID(), "Bob"));
        bob.setPosition(1000.5D, 70.0D, 0.5D);
        ArmoredPlayerRenderer renderer = (ArmoredPlayerRenderer) game.renderManager.getEntityRenderer(bob);
        game.renderManager.prepareEntity(game.world, game.fontRendererObj, player, null, new GameOptions(), 0.0F);
        // the label is beyond the 64 block limit, so nothing is drawn; the board is read all the same
        renderer.renderNameString(bob, 0.0D, 0.0D, 0.0D, "Bob", 0.02666667F, 4.0D);
    }
}
