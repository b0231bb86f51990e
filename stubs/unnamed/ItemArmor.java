package unnamed;

// Stand-in for the game's armor item under another name: keeps its armor slot index.
public class ItemArmor extends Item {
    public final int armorType;

    public ItemArmor(int armorType) {
        this.armorType = armorType;
    }
}
