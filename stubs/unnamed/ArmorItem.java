// Stand-in for the game's armour item under another name.
package unnamed;

public class ArmorItem extends Armor {
    public int armorType;
    public int slotIndex;
    public int armorValue;
    // Added for the modules: the protection the armour's base names (InventoryCleaner) is its armorValue (AutoArmor).
    @Override
    public int getDamageReduceAmount() { return armorValue; }
    public String getUnlocalizedName() { return super.getUnlocalizedName(); }
    public int getColor(ItemStack stack) { return -1; }
    public ItemMaterial getMaterial() { return null; }
    public boolean isValidFor(ItemStack stack) { return stack != null && stack.getItem() == this; }
    public void consume(ItemStack stack) {}
}
