// Stand-in for the game's armour item under another name.
package unnamed;

public class ArmorItem extends Armor {
    public int armorType;
    public int slotIndex;
    public int armorValue;
    public String getUnlocalizedName() { return null; }
    public int getColor(ItemStack arg) { return 0; }
    public ItemMaterial getMaterial() { return null; }
    public boolean isValidFor(ItemStack arg) { return false; }
    public void consume(ItemStack arg) {}
}
