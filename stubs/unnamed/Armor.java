// Stand-in for the game's armour item: keeps its slot and protection.
package unnamed;

public class Armor extends Item {
    public float getArmorTier() { return 0.0F; }
    public int getDamageReduceAmount() { return 0; }
}
