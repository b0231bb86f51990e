// Stand-in for the game's chest container: keeps the player inventory, the chest inventory and the player it was opened for.
package unnamed;

public class ChestContainer extends Container {
    private final Inventory playerInventory;
    private final Object chestInventory;
    private final Player player;

    public ChestContainer(Inventory playerInventory, Object chestInventory, Player player) {
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        this.player = player;
    }

    public Inventory getLowerChestInventory() {
        return this.chestInventory instanceof Inventory ? (Inventory) this.chestInventory : null;
    }

    @Override
    public boolean canInteractWith(PlayerEntity playerIn) {
        return true;
    }
}
