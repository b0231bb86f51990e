// Stand-in for the game's packet of a click in a container window: keeps the window, slot, button, mode, stack and action number.
package unnamed;

public class PlaceBlockPacket implements Packet {
    private final int windowId;
    private final int slot;
    private final int button;
    private final int mode;
    private final ItemStack stack;
    private final short actionNumber;

    public PlaceBlockPacket(int windowId, int slot, int button, int mode, ItemStack stack, short actionNumber) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
        this.stack = stack;
        this.actionNumber = actionNumber;
    }
}
