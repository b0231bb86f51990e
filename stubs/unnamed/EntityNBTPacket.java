// Stand-in for the game's entity-NBT packet: keeps the values it is built with and hands them back.
package unnamed;

public class EntityNBTPacket implements Packet {
    private int entityId;
    private NBTTagCompound tagCompound;

    public NBTTagCompound getTagCompound() {
        return tagCompound;
    }

    public Entity2 getEntity(WorldClient world) {
        return world.getEntityById(entityId);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityNBT(this);
    }
}
