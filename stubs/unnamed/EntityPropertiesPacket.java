// Stand-in for the game's entity-properties packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.List;

public class EntityPropertiesPacket implements Packet {
    private int entityId;
    private List snapshots;

    public int getEntityId() {
        return entityId;
    }

    public List getSnapshots() {
        return snapshots;
    }
}
