// Stand-in for the packet reporting a player action: keeps the entity id, the action and an extra number.
package unnamed;

public class EntityActionPacket implements Packet {
    private int entityId;
    private EntityAction action;
    private int auxData;

    public EntityActionPacket(Entity2 entity, EntityAction action) {
        this(entity, action, 0);
    }

    public EntityActionPacket(Entity2 entity, EntityAction action, int auxData) {
        this.entityId = entity.getEntityId();
        this.action = action;
        this.auxData = auxData;
    }
}
