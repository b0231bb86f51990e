// Stand-in for the game's entity-status packet: keeps the values it is built with and hands them back.
package unnamed;

public class EntityStatusPacket implements Packet {
    private int entityId;
    private byte opCode;

    // Made with the entity's id and the status.
    public EntityStatusPacket(int entityId, byte opCode) {
        this.entityId = entityId;
        this.opCode = opCode;
    }

    public byte getOpCode() {
        return opCode;
    }

    public Entity2 getEntity(WorldClient world) {
        return world.getEntityById(entityId);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityStatus(this);
    }
}
