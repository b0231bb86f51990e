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
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
