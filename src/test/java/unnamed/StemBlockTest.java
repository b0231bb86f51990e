/*
 * Checks that the stem block's facing property allows five values, which include up but not down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StemBlockTest {
    @Test
    public void aStemFacesUpOrASideButNeverDown() {
        assertEquals(5, StemBlock.FACING.getAllowedValues().size());
        assertTrue(StemBlock.FACING.getAllowedValues().contains(Direction.UP));
        assertFalse(StemBlock.FACING.getAllowedValues().contains(Direction.DOWN));
    }
}
