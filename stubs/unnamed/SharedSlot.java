// Stand-in for the game's slot shared with a storage owner: a plain slot that keeps its container and owner.
// It is the first-commit horse armour slot (FilteredPathFinder), over a plain filter.
package unnamed;

public class SharedSlot extends FilteredPathFinder {
    private final SlotContainer container;
    private final StorageOwner owner;

    public SharedSlot(SlotContainer container, Inventory inventory, int index, int x, int y, StorageOwner owner) {
        super(container, inventory, index, x, y, new ItemFilter());
        this.container = container;
        this.owner = owner;
    }
}
