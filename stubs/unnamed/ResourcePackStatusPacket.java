// Stand-in for the game's resource-pack-status packet: keeps the values it is built with and hands them back.
package unnamed;

public class ResourcePackStatusPacket implements Packet {
    private String hash;
    private ResourcePackAction action;

    public ResourcePackStatusPacket(String hash, ResourcePackAction action) {
        this.hash = hash;
        this.action = action;
    }
}
