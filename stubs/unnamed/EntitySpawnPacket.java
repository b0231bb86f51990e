// Stand-in for the packet spawning a non-living entity under another name: it is the first-commit spawn packet
// (EntityMovementPacket, which the client's SpawnObjectPacket is too), whose velocity count is the extra data; it
// packs the entity's position, angles and velocity, and is written and read as that packet.
package unnamed;

// It is the spawn packet the client handles (SpawnObjectPacket), so a server world's TNT reaches the client.
public class EntitySpawnPacket extends SpawnObjectPacket {
    public EntitySpawnPacket(Entity2 entity, int type) {
        super(entity, type, 0);
    }

    public EntitySpawnPacket(Entity2 entity, int type, int data) {
        super(entity, type, data);
    }

    /** A spawn packet whose extra data is a title (a painting's motive). */
    private String title;

    public EntitySpawnPacket(Entity2 entity, int type, String title) {
        this(entity, type, 0);
        this.title = title;
    }
}
