// Stand-in for the game's "may hold an inventory" view (a tile entity, for one): no members of its own; callers test
// it with instanceof Inventory.
package unnamed;

public interface IInventoryBase {
}
