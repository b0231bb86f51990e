package unnamed;

/**
 * Stand-in for something that can be opened as a named interaction: it has a name, a display
 * name and a path, and makes the container shown for a player. Implementers override what they
 * have; the defaults have no name and make no container.
 */
public interface ResourceLocator {
    default String getName() {
        return null;
    }

    default boolean hasCustomName() {
        return false;
    }

    default ChatComponent getDisplayName() {
        return null;
    }

    default String getPath() {
        return null;
    }

    default boolean isReplaceable() {
        return false;
    }

    // The container is the one made under the other name, createContainer (the enchanting table's).
    default SlotContainer createInstance(PlayerInventory playerInventory, PlayerEntity player) {
        return createContainer(playerInventory, player);
    }

    default SlotContainer createContainer(InventoryPlayer playerInventory, PlayerEntity player) {
        return null;
    }
}
