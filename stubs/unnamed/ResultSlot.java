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

    // The output slot made for a player (the furnace's) takes nothing put in, as the first-commit
    // crafting result slot refuses every stack; the one made for a container is the horse window's saddle slot, which
    // takes a saddle.
    @Override
    public boolean isItemValid(ItemStack stack) {
        return container != null && stack != null && stack.getItem() == Items.saddle;
    }
}
