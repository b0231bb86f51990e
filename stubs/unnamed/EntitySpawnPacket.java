// Stand-in for the packet spawning a non-living entity: keeps the entity, its type, extra data, packed position and velocity.
package unnamed;

public class EntitySpawnPacket implements Packet {
    private Entity2 entity;
    private int type;
    private int data;
    private int posX;
    private int posY;
    private int posZ;
    private int velocityX;
    private int velocityY;
    private int velocityZ;

    public EntitySpawnPacket() {
    }

    public EntitySpawnPacket(Entity2 entity, int type) {
        this(entity, type, 0);
    }

    public EntitySpawnPacket(Entity2 entity, int type, int data) {
        this.entity = entity;
        this.type = type;
        this.data = data;
    }

    /** A spawn packet whose extra data is a title (a painting's motive). */
    private String title;

    public EntitySpawnPacket(Entity2 entity, int type, String title) {
        this(entity, type, 0);
        this.title = title;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setPosZ(int posZ) {
        this.posZ = posZ;
    }

    public void setVelocityX(int velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(int velocityY) {
        this.velocityY = velocityY;
    }

    public void setVelocityZ(int velocityZ) {
        this.velocityZ = velocityZ;
    }
}
