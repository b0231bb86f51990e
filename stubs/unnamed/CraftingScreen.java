// Stand-in for the game's crafting table screen: keeps what it is opened with; drawing is not done here.
package unnamed;

// A container screen over the table's window: slot 0 the first-commit result slot over a result
// inventory and the 3x3 grid of slots 1-9 (which asks the recipe list for its result), then the player's main rows and hotbar.
public class CraftingScreen extends AbstractContainerScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public CraftingScreen(Inventory playerInventory, BaseLevel world) {
        super(new Container() {
            @Override
            public boolean canInteractWith(PlayerEntity player) {
                return true;
            }

            // A shift click moves nothing here (the base step would click the same slot again without end).
            @Override
            public ItemStack getStackInSlot(PlayerEntity player, int index) {
                return null;
            }

            @Override
            public void onCraftMatrixChanged(Inventory grid) {
                getSlot(0).inventory.setInventorySlotContents(0, CraftingManager.getInstance().findMatchingResult((BreedingInventory) grid, world));
            }
        });
        this.playerInventory = playerInventory;
        this.world = world;
        BreedingInventory grid = new BreedingInventory(inventorySlots, 3, 3);
        inventorySlots.addSlot(new AnimalFeedingTask((PlayerEntity) ((InventoryPlayer) playerInventory).player, grid, new SingleSlotInventory(), 0, 0, 0));
        for (int i = 0; i < 45; ++i) {
            inventorySlots.addSlot(new Slot(i < 9 ? grid : playerInventory, i < 36 ? i : i - 36, 0, 0));
        }
    }
}
