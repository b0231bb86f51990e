// Stand-in for the game's anvil container: a slot container that keeps the world, position and player it was opened
// for; any player may use it.
package unnamed;

public class AnvilContainer extends Container {
    private final BaseLevel world;
    private final BlockPos pos;
    private final PlayerEntity player;

    public AnvilContainer(PlayerInventory playerInventory, BaseLevel world, BlockPos pos, PlayerEntity player) {
        this.world = world;
        this.pos = pos;
        this.player = player;
        // The anvil's two input slots and its output slot (which takes nothing put in, as the furnace's),
        // then the player's main rows (9 to 35) and hotbar (0 to 8), the 39 slots the server's window items fill.
        Inventory anvil = new InventoryBasic(null, 3);
        for (int i = 0; i < 39; ++i) {
            addSlot(i == 2 ? new ResultSlot(player, anvil, i, 0, 0) : new ContainerSlot(i < 3 ? anvil : playerInventory, i < 3 ? i : (i + 6) % 36, 0, 0));
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }

    // A shift click moves nothing here (the base step would click the same slot again without end).
    @Override
    public ItemStack getStackInSlot(PlayerEntity player, int index) {
        return null;
    }
}
