// Stand-in for the game's armour item: keeps its slot and protection.
package unnamed;

public class Armor extends Item {
    public int getArmorTier() { return 0; }
    public int getDamageReduceAmount() { return 0; }
}
