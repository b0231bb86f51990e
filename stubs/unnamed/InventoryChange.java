// Stand-in for the game's container lock value, as handed between the two halves of a combined inventory.
package unnamed;

public class InventoryChange {
}
