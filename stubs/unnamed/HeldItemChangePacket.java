// Stand-in for the game's held-item-change packet: keeps the values it is built with and hands them back.
package unnamed;

public class HeldItemChangePacket implements Packet {
    private int heldItemHotbarIndex;

    public HeldItemChangePacket(int heldItemHotbarIndex) {
        this.heldItemHotbarIndex = heldItemHotbarIndex;
    }

    public int getHeldItemHotbarIndex() {
        return heldItemHotbarIndex;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleHeldItemChange(this);
    }
}
