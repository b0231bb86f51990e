package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** An animated sprite of the client's block atlas: placed on the sheet, then each game tick it picks the frame its pointer has turned to. */
public class AnimatedTextureTest {
    @Test(timeout = 120000)
    public void frameFollowsThePointer() {
        Main main = Main.start();
        // The client's block atlas has its animated sprite from the start; its frames come from its image.
        TextureMap atlas = main.game.getTextureMapBlocks();
        AnimatedTexture texture = (AnimatedTexture) atlas.getAtlasSprite("clock");
        for (int i = 0; i < 8; ++i) {
            texture.frames.add(new int[][] {new int[16 * 16]});
        }
        texture.width = 16;
        texture.height = 16;
        texture.currentFrame = 3;
        // Loaded by the texture manager, the atlas puts the 16 sprite next to a 32 one on a 64x32 sheet;
        // its frames go there.
        atlas.registerSprite(new TextureAtlasSprite("big", 32, 32));
        main.game.getTextureManager().loadTexture(TextureMap.LOCATION_BLOCKS_TEXTURE, atlas);
        assertEquals(32, texture.x);
        assertEquals(0, texture.y);
        assertEquals(0.75F, texture.getMaxU(), 0.0F);
        assertEquals(0.5F, texture.getMaxV(), 0.0F);

        // In the overworld the pointer target is the turn of the day, at the start of the day: frame 0,
        // which is then uploaded to the sheet through GL (no GL library here).
        try {
            main.game.runTick();
            fail("frame upload reaches GL");
        } catch (UnsatisfiedLinkError expected) {
        }
        assertEquals(0, texture.currentFrame);

        // The server stops the day at 7500 of 24000 ticks: the pointer eases round to that turn, frame 2.
        main.game.player.connection.handleTimeUpdate(new TimeUpdatePacket(0L, -7500L));
        for (int t = 0; t < 100; ++t) {
            try {
                main.game.runTick();
            } catch (LinkageError upload) {
            }
        }
        assertEquals(2, texture.currentFrame);

        // Stopped at 21600, nine tenths round, the pointer turns back the short way, never through frame 5.
        main.game.player.connection.handleTimeUpdate(new TimeUpdatePacket(0L, -21600L));
        for (int t = 0; t < 100; ++t) {
            try {
                main.game.runTick();
            } catch (LinkageError upload) {
            }
            assertTrue(texture.currentFrame != 5);
        }
        assertEquals(7, texture.currentFrame);
        // Wound on past a full turn and then back past minus one, the pointer keeps a frame of the eight.
        long[] stops = {7200L, 16800L, 2400L, 16800L, 7200L, 21600L, 12000L, 2400L, 16800L};
        for (long stop : stops) {
            main.game.player.connection.handleTimeUpdate(new TimeUpdatePacket(0L, -stop));
            for (int t = 0; t < 100; ++t) {
                try {
                    main.game.runTick();
                } catch (LinkageError upload) {
                }
            }
            assertTrue(texture.currentFrame >= 0 && texture.currentFrame < 8);
        }

        // Elsewhere the pointer spins at random and the frame follows it, always one of the eight.
        main.game.world.dimension = new WorldProvider(-1);
        int uploads = 0;
        for (int t = 0; t < 200; ++t) {
            int before = texture.currentFrame;
            try {
                main.game.runTick();
            } catch (LinkageError upload) {
                ++uploads;
                assertTrue(texture.currentFrame != before);
            }
            assertTrue(texture.currentFrame >= 0 && texture.currentFrame < 8);
        }
        assertTrue(uploads > 0);
    }
}
