// Stand-in for the game's confirm-transaction reply packet: keeps the values it is built with and hands them back.
package unnamed;

public class ConfirmTransactionReplyPacket implements Packet {
    private int windowId;
    private short actionNumber;
    private boolean accepted;

    public ConfirmTransactionReplyPacket(int windowId, short actionNumber, boolean accepted) {
        this.windowId = windowId;
        this.actionNumber = actionNumber;
        this.accepted = accepted;
    }
}
