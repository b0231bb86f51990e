// Stand-in for the game's furnace container: keeps the player's inventory and the furnace's.
package unnamed;

public class FurnaceInventory extends Container {
    private final PlayerInventory playerInventory;
    private final IInventory furnace;

    public FurnaceInventory(PlayerInventory playerInventory, IInventory furnace) {
        this.playerInventory = playerInventory;
        this.furnace = furnace;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
