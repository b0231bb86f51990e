// Stand-in for the game's collect-item packet: keeps the values it is built with and hands them back.
package unnamed;

public class CollectItemPacket implements Packet {
    private int collectedItemEntityId;
    private int entityId;

    public int getCollectedItemEntityId() {
        return collectedItemEntityId;
    }

    public int getEntityId() {
        return entityId;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleCollectItem(this);
    }
}
