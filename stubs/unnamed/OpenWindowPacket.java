// Stand-in for the game's open-window packet: keeps the values it is built with and hands them back.
package unnamed;

/**
 * Read and write fall to Packet's empty defaults, so nothing is sent, unlike the game's packet,
 * which writes these fields.
 */
public class OpenWindowPacket implements Packet {
    private int windowId;
    private String guiId;
    private ChatComponent windowTitle;
    private int slotCount;
    private int entityId;

    public OpenWindowPacket(int windowId, String guiId, ChatComponent windowTitle, int slotCount, int entityId) {
        this.windowId = windowId;
        this.guiId = guiId;
        this.windowTitle = windowTitle;
        this.slotCount = slotCount;
        this.entityId = entityId;
    }

    public int getWindowId() {
        return windowId;
    }

    public String getGuiId() {
        return guiId;
    }

    public ChatComponent getWindowTitle() {
        return windowTitle;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public int getEntityId() {
        return entityId;
    }

    public boolean hasSlots() {
        return slotCount > 0;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleOpenWindow(this);
    }
}
