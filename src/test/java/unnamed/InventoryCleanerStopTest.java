package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class InventoryCleanerStopTest extends ModuleTestBase {
    @Test
    public void throwsOutJunkInTheLastSlotThenTurnsItselfOff() throws Exception {
        player.inventory.mainInventory[8] = new ItemStack(new Item().setUnlocalizedName("stick"));
        main.type(".t InventoryCleaner");
        Module cleaner = modules.getModule(InventoryCleaner.class);
        for (int i = 0; i < 200 && cleaner.isEnabled(); i++) {
            Thread.sleep(10L);
            game.runTick();
        }
        assertFalse(cleaner.isEnabled());
        assertNull(player.inventory.mainInventory[8]);
    }
}
