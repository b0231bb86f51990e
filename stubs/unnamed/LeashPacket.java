// Stand-in for the packet attaching an entity to another (riding or leash): keeps the kind and both entities.
package unnamed;

// The game's one attach packet, EntityAttachPacket, under the name a mob's leash sends it
// by, so the client's handler takes it.
public class LeashPacket extends EntityAttachPacket {
    public LeashPacket(int kind, Entity2 entity, Entity2 holder) {
        super(kind, entity, holder);
    }
}
