// Stand-in for the game's container listener: a WorldAccess that is also told about progress-bar values, single slot
// values and the whole contents of an inventory.
package unnamed;

public interface IContainerListener extends WorldAccess {
    void sendProgressBarUpdate(SlotContainer container, int id, int value);

    void sendSlotUpdate(SlotContainer container, int id, int value);

    void sendAllContents(SlotContainer container, Inventory inventory);
}
