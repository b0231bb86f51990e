// Stand-in for the game's armor item under another name: keeps its armor slot index.
package unnamed;

public class ItemArmor extends Item {
    public final int armorType;

    public ItemArmor(int armorType) {
        this.armorType = armorType;
    }
}
