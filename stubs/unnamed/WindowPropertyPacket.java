// Stand-in for the game's window-property packet: keeps the values it is built with and hands them back.
package unnamed;

public class WindowPropertyPacket implements Packet {
    private int windowId;
    private int varIndex;
    private int varValue;

    // The values it is built with (the window, the property's index and its value).
    public WindowPropertyPacket(int windowId, int varIndex, int varValue) {
        this.windowId = windowId;
        this.varIndex = varIndex;
        this.varValue = varValue;
    }

    public int getWindowId() {
        return windowId;
    }

    public int getVarIndex() {
        return varIndex;
    }

    public int getVarValue() {
        return varValue;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleWindowProperty(this);
    }
}
