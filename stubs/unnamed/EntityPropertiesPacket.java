// Stand-in for the game's entity-properties packet: the first-commit AttributeSetData (an entity id and its
// attribute entries) under the name the client's handler uses.
package unnamed;

import java.util.Collection;
import java.util.List;

public class EntityPropertiesPacket extends AttributeSetData {
    public EntityPropertiesPacket(int entityId, Collection instances) {
        super(entityId, instances);
    }

    // The server's packet as the client's, with its entity id and entries.
    public EntityPropertiesPacket(AttributeSetData data) {
        super(data.getDataVersion(), java.util.Collections.emptyList());
        getEntries().addAll(data.getEntries());
    }

    public int getEntityId() {
        return getDataVersion();
    }

    public List getSnapshots() {
        return getEntries();
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        dispatch(handler);
    }
}
