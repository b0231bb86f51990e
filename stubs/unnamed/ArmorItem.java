// Stand-in for the game's armour item under another name.
package unnamed;

public class ArmorItem extends Armor {
    // The armour's slot type (0 the head to 3 the feet) is armorType under both names the
    // stand's use and the mob's armour slot read it.
    public int armorType;
    public int armorValue;
    public ArmorItem() {}
    public ArmorItem(int armorType) { this.armorType = armorType; }
    // The material an armour item is made of, as the cauldron's wash of leather armour asks it.
    public ItemMaterial material;
    public ArmorItem(int armorType, ItemMaterial material) { this(armorType); this.material = material; }
    // The protection the armour's base names (InventoryCleaner) is its armorValue (AutoArmor).
    @Override
    public int getDamageReduceAmount() { return armorValue; }
    public String getUnlocalizedName() { return super.getUnlocalizedName(); }
    public int getColor(ItemStack stack) { return -1; }
    public ItemMaterial getMaterial() { return material; }
    public boolean isValidFor(ItemStack stack) { return stack != null && stack.getItem() == this; }
    public void consume(ItemStack stack) {}
}
