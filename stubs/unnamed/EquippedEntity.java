package unnamed;

// Stand-in for the game's "has equipment" entity view: gives the stacks it wears or holds.
public interface EquippedEntity {
    ItemStack[] getEquipment();
}
