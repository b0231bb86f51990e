package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The tab list draws the server's header above the players and its footer below them. */
public class PlayerListRendererTest extends ModuleTestBase {
    @Test
    public void theHeaderIsDrawnAboveThePlayersAndTheFooterBelow() {
        final List<String> drawn = new ArrayList<String>();
        game.fontRenderer = new FontRenderer() {
            @Override
            public int drawString(String text, int x, int y, int color) {
                drawn.add(text + "@" + y);
                return super.drawString(text, x, y, color);
            }
        };
        main.connection.receivePacket(new PlayerListHeaderFooterPacket(new TextComponent("Head"), new TextComponent("Foot")));
        PlayerListRenderer list = game.ingameGui.getTabList();
        try {
            list.renderPlayerList(400, game.world.getScoreboard(), null);
        } catch (LinkageError expected) {
            // the first GL call finds no GL here; the GL state it cached lets the next drawing run through
        }
        drawn.clear();
        list.renderPlayerList(400, game.world.getScoreboard(), null);
        assertEquals(Arrays.asList("Head@10", "Foot@21"), drawn);
    }
}
