package unnamed;

import static org.junit.Assert.fail;

import org.junit.Test;

public class HudTest extends ModuleTestBase {
    @Test
    public void theOverlayDrawsTheModuleListOnlyWhileHudIsEnabled() {
        main.type(".t NoFall");
        game.renderFrame(1.0F);

        main.type(".t Hud");
        try {
            game.renderFrame(1.0F);
            fail("the module list is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the list is drawn with GL, which is not here
        }
    }
}
