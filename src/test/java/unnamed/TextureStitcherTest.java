package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Sprites packed onto one texture sheet, each given its place and its U/V range. */
public class TextureStitcherTest {
    @Test
    public void spritesArePlacedOnTheSheet() {
        TextureStitcher stitcher = new TextureStitcher(256, 256, true, 0, 0);
        ModelResource big = new ModelResource("big", 32, 32);
        ModelResource a = new ModelResource("a", 16, 16);
        ModelResource b = new ModelResource("b", 16, 16);
        ModelResource c = new ModelResource("c", 16, 16);
        stitcher.addSprite(c);
        stitcher.addSprite(a);
        stitcher.addSprite(big);
        stitcher.addSprite(b);
        stitcher.stitch();

        // The 32 sprite opens the sheet, two 16 sprites share a 16-wide column next to it and the
        // third opens another column, as only the height would move to a larger power of two.
        assertEquals(64, stitcher.getCurrentWidth());
        assertEquals(32, stitcher.getCurrentHeight());
        List sprites = stitcher.getStitchedSprites();
        assertEquals(4, sprites.size());
        assertEquals(0.0F, big.getMinU(), 0.0F);
        assertEquals(0.5F, big.getMaxU(), 0.0F);
        assertEquals(1.0F, big.getMaxV(), 0.0F);
        // which of the like-sized sprites opens the third column follows the set's order
        int third = 0;
        Set<Float> tops = new HashSet<Float>();
        for (ModelResource small : new ModelResource[] {a, b, c}) {
            if (small.getMinU() == 0.75F) {
                ++third;
            } else {
                assertEquals(0.5F, small.getMinU(), 0.0F);
                assertEquals(0.75F, small.getMaxU(), 0.0F);
                tops.add(small.getMinV());
            }
        }
        assertEquals(1, third);
        assertTrue(tops.contains(0.0F) && tops.contains(0.5F));
    }

    @Test(expected = LoadException.class)
    public void spriteTooLargeForTheSheet() {
        TextureStitcher stitcher = new TextureStitcher(16, 16, true, 0, 0);
        stitcher.addSprite(new ModelResource("huge", 32, 32));
        stitcher.stitch();
    }

    @Test
    public void aSheetAtItsLimitOnOneSideGrowsOnTheOther() {
        // Four 16 sprites fill a 32 square: the third adds a row once the width is at its limit;
        // after a tall sprite the small ones open a column while the height is at its limit.
        int[][][] sets = {{{16, 16}, {16, 16}, {16, 16}, {16, 16}}, {{16, 32}, {16, 16}, {16, 16}}};
        for (int[][] set : sets) {
            TextureStitcher stitcher = new TextureStitcher(32, 32, true, 0, 0);
            for (int i = 0; i < set.length; ++i) {
                stitcher.addSprite(new ModelResource("s" + i, set[i][0], set[i][1]));
            }
            stitcher.stitch();
            assertEquals(set.length, stitcher.getStitchedSprites().size());
        }
    }

    @Test
    public void everySpriteOfAnUnevenSetIsPlaced() {
        // Tall sprites may lie on their side; a place split for one sprite is not later handed whole to another.
        TextureStitcher stitcher = new TextureStitcher(1024, 1024, true, 0, 0);
        int[] widths = {32, 32, 16, 32, 16, 32, 32, 16, 32, 64};
        for (int i = 0; i < widths.length; ++i) {
            stitcher.addSprite(new ModelResource("s" + i, widths[i], i < 9 ? 64 : 32));
        }
        stitcher.stitch();
        assertEquals(10, stitcher.getStitchedSprites().size());
        // Columns fill the width first; the rows added under them take the sheet to 128 high.
        assertEquals(256, stitcher.getCurrentWidth());
        assertEquals(128, stitcher.getCurrentHeight());
        // A wide sprite opening a column lies on its side, so a tall and a wide one share a 64 square.
        TextureStitcher pair = new TextureStitcher(1024, 1024, true, 0, 0);
        pair.addSprite(new ModelResource("tall", 32, 64));
        pair.addSprite(new ModelResource("wide", 64, 32));
        pair.stitch();
        assertEquals(64, pair.getCurrentWidth());
        assertEquals(64, pair.getCurrentHeight());
    }
}
