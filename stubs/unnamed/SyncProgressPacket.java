// Stand-in for the game's packet that tells the server the chosen hotbar slot: keeps the slot.
package unnamed;

public class SyncProgressPacket implements Packet {
    private final int slot;

    public SyncProgressPacket(int slot) {
        this.slot = slot;
    }
}
