package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AutoArmorTest extends ModuleTestBase {
    private static ItemStack armour(String name, int type, int value) {
        ArmorItem item = new ArmorItem();
        item.setUnlocalizedName(name);
        item.armorType = type;
        item.armorValue = value;
        return new ItemStack(item);
    }

    @Test
    public void swapsInTheBestArmourFromTheInventory() throws Exception {
        ItemStack worn = armour("helmetCloth", 0, 1);
        ItemStack better = armour("helmetIron", 0, 2);
        ItemStack boots = armour("bootsIron", 3, 2);
        player.inventory.armorInventory[3] = worn;
        player.inventory.mainInventory[12] = better;
        player.inventory.mainInventory[0] = boots;
        // a worse chestplate in the inventory leaves the better one worn
        ItemStack wornChest = armour("chestplateIron", 1, 6);
        player.inventory.armorInventory[2] = wornChest;
        player.inventory.mainInventory[14] = armour("chestplateCloth", 1, 3);
        main.type(".t AutoArmor");
        for (int i = 0; i < 3; i++) {
            Thread.sleep(400L);
            game.runTick();
        }
        assertSame(better, player.inventory.armorInventory[3]);
        assertSame(boots, player.inventory.armorInventory[0]);
        assertNull(player.inventory.mainInventory[12]);
        assertNull(player.inventory.getItemStack());
        assertSame(wornChest, player.inventory.armorInventory[2]);
    }
}
