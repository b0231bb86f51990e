package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InventoryCleanerTest extends ModuleTestBase {
    @Test
    public void throwsOutWhatItCountsAsJunk() throws Exception {
        ItemStack stick = new ItemStack(new Item().setUnlocalizedName("stick"));
        ItemStack apple = new ItemStack(new Item().setUnlocalizedName("apple"));
        player.inventory.mainInventory[9] = stick;
        player.inventory.mainInventory[10] = apple;
        ArmorItem iron = new ArmorItem();
        iron.armorValue = 2;
        ItemStack helmet = new ItemStack(iron);
        player.inventory.mainInventory[11] = helmet;
        main.type(".t InventoryCleaner");
        for (int i = 0; i < 4; i++) {
            Thread.sleep(80L);
            game.runTick();
        }
        assertNull(player.inventory.mainInventory[9]);
        assertNull(player.inventory.getItemStack());
        // the thrown stick is the server's to make: the client world holds no item of its own
        assertEquals(1, game.world.loadedEntityList.size());
        assertSame(apple, player.inventory.mainInventory[10]);
        // armour that protects more than the held item is kept
        assertSame(helmet, player.inventory.mainInventory[11]);
    }
}
