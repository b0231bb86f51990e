package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EntityEspTest extends ModuleTestBase {
    @Test
    public void takesOverFromPlayerEspAndDrawsVisibleLivingEntities() {
        Module playerEsp = modules.getModule(PlayerEspModule.class);
        main.type(".t PlayerESP");
        main.type(".t EntityESP");
        assertFalse(playerEsp.isEnabled());

        mob(61, 0.5D, 5.5D).setInvisible(true);
        game.renderFrame(1.0F);
        assertFalse(playerEsp.isEnabled());

        mob(62, 0.5D, -5.5D);
        try {
            game.renderFrame(1.0F);
            fail("a visible mob is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the box is drawn with GL, which is not here
        }

        // switched off, the mob is no longer drawn and player ESP is back
        main.type(".t EntityESP");
        assertTrue(playerEsp.isEnabled());
        game.renderFrame(1.0F);
    }
}
