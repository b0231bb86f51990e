// Stand-in for the game's interface of things that open a container: a name, a GUI id and the container they make.
package unnamed;

public interface InteractionObject {
    default String getName() {
        return null;
    }

    default String getGuiID() {
        return null;
    }

    default SlotContainer createContainer(InventoryPlayer playerInventory, EntityPlayer player) {
        return null;
    }
}
