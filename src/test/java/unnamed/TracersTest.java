/*
 * Toggles Tracers with typed commands and renders frames: a mob at z -5.5 with yaw 0 draws
 * nothing, while one at z 5.5 reaches the draw call, which throws UnsatisfiedLinkError without GL.
 */
package unnamed;

import static org.junit.Assert.fail;

import org.junit.Test;

public class TracersTest extends ModuleTestBase {
    @Test
    public void drawsOnlyForOtherEntitiesInView() {
        main.type(".t Tracers");
        player.rotationYaw = 0.0F;
        mob(51, 0.5D, -5.5D);
        game.renderFrame(1.0F);

        mob(52, 0.5D, 5.5D);
        main.type(".t Tracers");
        game.renderFrame(1.0F);
        main.type(".t Tracers");
        try {
            game.renderFrame(1.0F);
            fail("an entity in view is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the draw call needs GL, which is not here
        }
    }
}
