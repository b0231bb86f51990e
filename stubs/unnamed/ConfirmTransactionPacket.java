// Stand-in for the game's confirm-transaction packet: keeps the values it is built with and hands them back.
package unnamed;

public class ConfirmTransactionPacket implements Packet {
    private int windowId;
    private short actionNumber;
    private boolean accepted;

    // The values it is built with (the window, the click's transaction number and whether the server took it).
    public ConfirmTransactionPacket(int windowId, short actionNumber, boolean accepted) {
        this.windowId = windowId;
        this.actionNumber = actionNumber;
        this.accepted = accepted;
    }

    public int getWindowId() {
        return windowId;
    }

    public short getActionNumber() {
        return actionNumber;
    }

    public boolean getAccepted() {
        return accepted;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleConfirmTransaction(this);
    }
}
