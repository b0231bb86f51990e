// Stand-in for the game's generic container screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class ChestProxy extends GuiScreen {
    private final IInventory inventory;

    public ChestProxy(IInventory inventory) {
        this.inventory = inventory;
    }
}
