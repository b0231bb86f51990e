// Stand-in for the game's fuel/ingredient slot: a plain slot over the given inventory.
package unnamed;

public class CraftingSlot extends ContainerSlot {
    public CraftingSlot(Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
