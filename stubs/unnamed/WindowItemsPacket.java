// Stand-in for the game's window-items packet: keeps the values it is built with and hands them back.
package unnamed;

public class WindowItemsPacket implements Packet {
    private int windowId;
    private ItemStack[] itemStacks;

    public int getWindowId() {
        return windowId;
    }

    public ItemStack[] getItemStacks() {
        return itemStacks;
    }
}
