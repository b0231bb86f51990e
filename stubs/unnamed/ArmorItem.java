// Stand-in for the game's armour item under another name.
package unnamed;

public class ArmorItem extends Armor {
    public float armorType;
    public int slotIndex;
    public float armorValue;
    public String getUnlocalizedName() { return null; }
    public int getColor(ItemStack arg) { return 0; }
    public Material getMaterial() { return null; }
    public boolean isValidFor(ItemStack arg) { return false; }
    public void consume(ItemStack arg) {}
}
