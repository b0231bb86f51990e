// Stand-in for the game's outgoing custom-payload packet: keeps the values it is built with and hands them back.
package unnamed;

public class C17PacketCustomPayload implements Packet {
    private String channelName;
    private PacketBuffer bufferData;

    public C17PacketCustomPayload(String channelName, PacketBuffer bufferData) {
        this.channelName = channelName;
        this.bufferData = bufferData;
    }

    public String getChannelName() {
        return channelName;
    }

    public PacketBuffer getBufferData() {
        return bufferData;
    }
}
