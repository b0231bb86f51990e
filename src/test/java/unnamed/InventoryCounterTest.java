package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InventoryCounterTest extends ModuleTestBase {
    @Test
    public void emptySlotsAreSkipped() {
        assertEquals(-1, InventoryCounter.countSlotItems());
        assertEquals(0, InventoryCounter.countMatchingSlots());
        assertEquals(0, InventoryCounter.countEmptySlots());
    }
}
