package unnamed;

import java.util.List;

// Stand-in for the game's entity metadata message: the entity id and the watched entries of its data watcher.
public class EntityMetadataPacket implements Packet {
    private int entityId;
    private List dataManagerEntries;

    public EntityMetadataPacket(int entityId, DataWatcher dataWatcher, boolean sendAll) {
        this.entityId = entityId;
        this.dataManagerEntries = (List) (sendAll ? dataWatcher.getAllEntries() : dataWatcher.getChanged());
    }

    public int getEntityId() {
        return entityId;
    }

    public List getDataManagerEntries() {
        return dataManagerEntries;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityMetadata(this);
    }
}
