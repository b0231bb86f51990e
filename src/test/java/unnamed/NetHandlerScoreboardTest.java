package unnamed;

import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/** The scoreboard the server sends reaches what the overlay and the renderers show. */
public class NetHandlerScoreboardTest extends ModuleTestBase {
    @Test
    public void aPlayersNameIsDrawnBelowTheScoreOfTheObjectiveShownBelowNames() {
        main.connection.receivePacket(new ScoreboardObjectivePacket("kills", "Kills", RenderType.INTEGER, 0));
        main.connection.receivePacket(new UpdateScorePacket("Bob", "kills", 7, ScoreAction.CHANGE));
        main.connection.receivePacket(new DisplayScoreboardPacket(2, "kills"));
        EntityOtherPlayerMP bob = new EntityOtherPlayerMP(game.world, new GameProfile(UUID.randomUUID(), "Bob"));
        final List<String> labels = new ArrayList<String>();
        ArmoredPlayerRenderer renderer = new ArmoredPlayerRenderer(game.renderManager) {
            @Override
            protected void renderNameLabel(Entity2 entity, String name, double x, double y, double z, int maxDistance) {
                labels.add(name); // drawing needs GL, which is not here
            }
        };
        game.renderManager.prepareEntity(game.world, game.fontRendererObj, player, null, new GameOptions(), 0.0F);
        renderer.renderNameString(bob, 0.0D, 0.0D, 0.0D, "Bob", 0.02666667F, 4.0D);
        assertEquals(Arrays.asList("7 Kills", "Bob"), labels);
        // the objective renamed, the score removed, then the objective removed
        main.connection.receivePacket(new ScoreboardObjectivePacket("kills", "Frags", RenderType.INTEGER, 2));
        main.connection.receivePacket(new UpdateScorePacket("Bob", "kills", 0, ScoreAction.REMOVE));
        renderer.renderNameString(bob, 0.0D, 0.0D, 0.0D, "Bob", 0.02666667F, 4.0D);
        main.connection.receivePacket(new ScoreboardObjectivePacket("kills", "", RenderType.INTEGER, 1));
        renderer.renderNameString(bob, 0.0D, 0.0D, 0.0D, "Bob", 0.02666667F, 4.0D);
        assertEquals(Arrays.asList("7 Kills", "Bob", "0 Frags", "Bob", "Bob"), labels);
    }
}
