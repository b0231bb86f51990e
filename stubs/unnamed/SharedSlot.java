// Stand-in for the game's slot shared with a storage owner: a plain slot that keeps its container and owner.
package unnamed;

public class SharedSlot extends ContainerSlot {
    private final SlotContainer container;
    private final StorageOwner owner;

    public SharedSlot(SlotContainer container, Inventory inventory, int index, int x, int y, StorageOwner owner) {
        super(inventory, index, x, y);
        this.container = container;
        this.owner = owner;
    }
}
