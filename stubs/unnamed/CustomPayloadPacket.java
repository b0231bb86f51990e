// Stand-in for the game's incoming custom-payload packet: keeps the values it is built with and hands them back.
package unnamed;

public class CustomPayloadPacket implements Packet {
    private String channelName;
    private PacketBuffer bufferData;

    public CustomPayloadPacket(String channelName, PacketBuffer bufferData) {
        this.channelName = channelName;
        this.bufferData = bufferData;
    }

    public String getChannelName() {
        return channelName;
    }

    public PacketBuffer getBufferData() {
        return bufferData;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleCustomPayload(this);
    }
}
