// Stand-in for the packet carrying an entity's attributes: keeps the id and the attributes given.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EntityAttributesPacket implements Packet {
    private int entityId;
    private final List attributes = new ArrayList();

    public EntityAttributesPacket() {
    }

    public EntityAttributesPacket(int entityId, Collection attributes) {
        this.entityId = entityId;
        this.attributes.addAll(attributes);
    }
}
