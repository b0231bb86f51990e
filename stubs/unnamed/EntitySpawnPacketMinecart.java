// Stand-in for the spawn packet of a minecart.
package unnamed;

public class EntitySpawnPacketMinecart extends EntitySpawnPacket {
    public EntitySpawnPacketMinecart(MinecartEntity minecart) {
        super(minecart, 10);
    }
}
