// Stand-in for the game's window-items packet: the first-commit DataBlock (a window id and its stacks) under the
// name the client's handler uses.
package unnamed;

import java.util.List;

public class WindowItemsPacket extends DataBlock {
    public WindowItemsPacket(int windowId, List stacks) {
        super(windowId, stacks);
    }

    public int getWindowId() {
        return getVersion();
    }

    public ItemStack[] getItemStacks() {
        return getEntries();
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept(handler);
    }
}
