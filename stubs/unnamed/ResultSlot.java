// Stand-in for the game's output slot: a plain slot over the given inventory that keeps the player or the container
// it was made for.
package unnamed;

public class ResultSlot extends ContainerSlot {
    private Player player;
    private SlotContainer container;

    public ResultSlot(Player player, Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
    }

    public ResultSlot(SlotContainer container, Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }
}
