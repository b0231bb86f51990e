/*
 * Round-trips each of the 16 carpet metadata values through a state and back, and through the
 * dropped item's damage. It then reads one value's enum, its lower-case name and the property's
 * own name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The carpet's colour property is a named enum set: each colour is a state, named, and its metadata. */
public class ColoredBlockStateTest {
    @Test
    public void eachColourIsAStateWithItsNameAndMetadata() {
        CarpetBlock carpet = new CarpetBlock();
        assertEquals(16, CarpetBlock.COLOR.getValues().size());
        assertSame(DyeColor2.WHITE, carpet.getDefaultState().getValue(CarpetBlock.COLOR));
        // Metadata and dropped damage must both equal the colour's index, so meta 3 gives light
        // blue.
        for (int meta = 0; meta < 16; ++meta) {
            BlockState state = carpet.getStateFromMeta(meta);
            assertEquals(meta, carpet.getMetaFromState(state));
            assertEquals(meta, carpet.damageDropped(state));
        }
        BlockState lightBlue = carpet.getStateFromMeta(3);
        assertSame(DyeColor2.LIGHT_BLUE, lightBlue.getValue(CarpetBlock.COLOR));
        assertEquals("light_blue", CarpetBlock.COLOR.getValueName(DyeColor2.LIGHT_BLUE));
        assertEquals("color", CarpetBlock.COLOR.getName());
    }
}
