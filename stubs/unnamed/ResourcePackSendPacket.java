// Stand-in for the game's resource-pack-send packet: keeps the values it is built with and hands them back.
package unnamed;

public class ResourcePackSendPacket implements Packet {
    private String url;
    private String hash;

    public ResourcePackSendPacket(String url, String hash) {
        this.url = url;
        this.hash = hash;
    }

    public String getURL() {
        return url;
    }

    public String getHash() {
        return hash;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleResourcePack(this);
    }
}
