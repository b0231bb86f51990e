// Stand-in for the packet spawning a living entity: keeps the entity.
package unnamed;

public class EntityMobSpawnPacket implements Packet {
    private LivingEntity entity;

    public EntityMobSpawnPacket() {
    }

    public EntityMobSpawnPacket(LivingEntity entity) {
        this.entity = entity;
    }
}
