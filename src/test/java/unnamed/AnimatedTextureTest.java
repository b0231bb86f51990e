package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** An animated atlas texture picks the frame its pointer has turned to, each tick. */
public class AnimatedTextureTest {
    @Test
    public void frameFollowsThePointer() {
        Main main = Main.start();
        AnimatedTexture texture = new AnimatedTexture("clock");
        for (int i = 0; i < 8; ++i) {
            texture.frames.add(new int[][] {new int[16 * 16]});
        }
        texture.width = 16;
        texture.height = 16;
        texture.currentFrame = 3;
        // In the overworld the pointer target is a whole turn, the same as the start: frame 0,
        // which is then uploaded to the sheet through GL (no GL library here).
        try {
            texture.tick();
            fail("frame upload reaches GL");
        } catch (UnsatisfiedLinkError expected) {
        }
        assertEquals(0, texture.currentFrame);

        // Elsewhere the pointer spins at random and the frame follows it, always one of the eight.
        main.game.world.dimension = new WorldProvider(-1);
        int uploads = 0;
        for (int t = 0; t < 200; ++t) {
            int before = texture.currentFrame;
            try {
                texture.tick();
            } catch (LinkageError upload) {
                ++uploads;
                assertTrue(texture.currentFrame != before);
            }
            assertTrue(texture.currentFrame >= 0 && texture.currentFrame < 8);
        }
        assertTrue(uploads > 0);
    }
}
