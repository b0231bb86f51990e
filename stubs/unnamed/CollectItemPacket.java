// Stand-in for the game's collect-item packet: keeps the values it is built with and hands them back.
package unnamed;

public class CollectItemPacket implements Packet {
    private int collectedItemEntityId;
    private int entityId;

    // The packet as the server builds it, with the collected entity and the collector.
    public CollectItemPacket(int collectedItemEntityId, int entityId) {
        this.collectedItemEntityId = collectedItemEntityId;
        this.entityId = entityId;
    }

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
