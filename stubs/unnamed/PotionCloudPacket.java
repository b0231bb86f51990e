// Stand-in for the packet sending an entity's thrown potion: keeps the entity id and the potion.
package unnamed;

public class PotionCloudPacket implements Packet {
    private int entityId;
    private PotionCloud potionCloud;

    public PotionCloudPacket(int entityId, PotionCloud potionCloud) {
        this.entityId = entityId;
        this.potionCloud = potionCloud;
    }
}
