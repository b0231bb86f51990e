// Stand-in for the packet attaching an entity to another (riding or leash): keeps the kind and both entities.
package unnamed;

public class LeashPacket implements Packet {
    private int kind;
    private Entity2 entity;
    private Entity2 holder;

    public LeashPacket() {
    }

    public LeashPacket(int kind, Entity2 entity, Entity2 holder) {
        this.kind = kind;
        this.entity = entity;
        this.holder = holder;
    }
}
