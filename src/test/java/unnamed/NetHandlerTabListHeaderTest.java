package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The tab list's header the server sends reaches the list drawn on the tab key (its own JVM: the list is drawn with GL once). */
public class NetHandlerTabListHeaderTest extends ModuleTestBase {
    @Test
    public void theTabListWrapsTheHeaderTheServerSends() {
        final List<String> wrapped = new ArrayList<String>();
        game.fontRenderer = new FontRenderer() {
            @Override
            public List<String> wrapFormattedString(String text, int wrapWidth) {
                wrapped.add(text);
                return super.wrapFormattedString(text, wrapWidth);
            }
        };
        main.connection.receivePacket(new PlayerListHeaderFooterPacket(new TextComponent("Welcome"), new TextComponent("")));
        try {
            game.ingameGui.getTabList().renderPlayerList(400, game.world.getScoreboard(), null);
            fail("the list is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the list is drawn with GL, which is not here
        }
        assertEquals(Arrays.asList("Welcome"), wrapped);
    }
}
