/*
 * Slot container that keeps its Sheep owner; canInteractWith returns false for every player.
 */
package unnamed;

class OwnedComponent extends SlotContainer {
    private static final String typeId = "CL_00001649";

    final Sheep owner;

    OwnedComponent(Sheep owner) { super(); this.owner = owner; }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return false;
    }

}
