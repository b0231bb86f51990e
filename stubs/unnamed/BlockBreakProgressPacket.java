// Stand-in for the game's packet that sends two numbers chosen in a window (window id and button): keeps both.
package unnamed;

public class BlockBreakProgressPacket implements Packet {
    private final int windowId;
    private final int button;

    public BlockBreakProgressPacket(int windowId, int button) {
        this.windowId = windowId;
        this.button = button;
    }
}
