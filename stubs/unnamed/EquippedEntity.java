// Stand-in for the game's "has equipment" entity view: gives the stacks it wears or holds.
package unnamed;

public interface EquippedEntity {
    ItemStack[] getEquipment();
}
