// Stand-in for the game's connection manager: keeps the packets sent through it, its state, the
// compression threshold and the reason it was closed; the netty channel is whatever it is given.
package unnamed;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    public Channel channel;
    public final List<Packet> sentPackets = new ArrayList<Packet>();
    private ConnectionState state;
    private int compressionThreshold = -1;
    private boolean localChannel;
    private boolean encrypted;
    private ChatComponent closeReason;

    public NetworkManager() {
    }

    public NetworkManager(Channel channel, boolean localChannel) {
        this.channel = channel;
        this.localChannel = localChannel;
    }

    public void sendPacket(Packet packet) {
        sentPackets.add(packet);
    }

    public void send(Packet packet) {
        sendPacket(packet);
    }

    public void closeChannel(ChatComponent reason) {
        this.closeReason = reason;
    }

    public boolean isChannelOpen() {
        return closeReason == null;
    }

    // Added for the interaction manager (misc): packets go out at once, so there is no queue to flush;
    // handling a closed connection marks it handled.
    private boolean disconnectHandled;

    public void flushOutboundQueue() {
    }

    public void dispatchDisconnect() {
        this.disconnectHandled = true;
    }

    public boolean isDisconnectHandled() {
        return disconnectHandled;
    }

    public boolean isLocalChannel() {
        return localChannel;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setCompressionThreshold(int threshold) {
        this.compressionThreshold = threshold;
    }

    public int getCompressionThreshold() {
        return compressionThreshold;
    }

    public void updateState(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
