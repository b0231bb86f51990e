// Stand-in for the open menu kind this check looks for (a trading menu); it carries nothing here.
package unnamed;

// The trading screen opens on one as the player's open window (no slots here); it may be used
// while it is open.
public class BedMovement extends Container {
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
