// Stand-in for the game's destroy-entities packet: keeps the values it is built with and hands them back.
package unnamed;

public class DestroyEntitiesPacket implements Packet {
    private int[] entityIds;

    public DestroyEntitiesPacket(int[] entityIds) {
        this.entityIds = entityIds;
    }

    public int[] getEntityIds() {
        return entityIds;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleDestroyEntities(this);
    }
}
