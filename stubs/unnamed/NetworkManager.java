// Stand-in for the game's connection manager: there is no server. It keeps the packets sent through
// it, its state, the compression threshold and the reason it was closed; the netty channel is
// whatever it is given.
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

    /**
     * As in the modded game, a packet is first posted on the mod's bus as a {@link PacketSendEvent};
     * one a listener cancels is not sent. Sent packets are kept, in order, so a run can see them.
     */
    public void sendPacket(Packet packet) {
        if (!EventManager.post(new PacketSendEvent(packet)).isCancelled()) {
            sentPackets.add(packet);
            // On a channel the packet is written and flushed by
            // the first-commit WriteFlushTask, on the channel's own thread; the packet's state is not
            // known here, so the task keeps the connection's state.
            if (channel != null) {
                Runnable task = new WriteFlushTask(this, state, state, packet, null);
                if (channel.eventLoop().inEventLoop()) {
                    task.run();
                } else {
                    channel.eventLoop().execute(task);
                }
            }
        }
    }

    private PacketHandler netHandler;

    public void setNetHandler(PacketHandler netHandler) {
        this.netHandler = netHandler;
    }

    /**
     * A packet from the server: posted on the mod's bus as a {@link PacketEvent}, then, unless a
     * listener cancelled it, handed to the net handler. A packet the handler fails on is logged, as the
     * game's task runner does, and the connection goes on.
     */
    public void receivePacket(Packet packet) {
        if (!EventManager.post(new PacketEvent(packet)).isCancelled() && netHandler != null) {
            try {
                packet.acceptVisitor(netHandler);
            } catch (RuntimeException e) {
                // A packet handed to the client's thread is not an error.
                if (e != ActionErrors.CANCEL) org.apache.logging.log4j.LogManager.getLogger().error("Error handling " + packet, e);
            }
        }
    }

    public void send(Packet packet) {
        sendPacket(packet);
    }

    public void closeChannel(ChatComponent reason) {
        this.closeReason = reason;
        // The connection's channel, if it has one, is closed.
        if (channel != null) {
            channel.close();
        }
    }

    public boolean isChannelOpen() {
        // A channel the other end or its read timeout closed is not open either.
        return closeReason == null && (channel == null || channel.isOpen());
    }

    // Packets go out at once; handling a closed connection marks it handled.
    private boolean disconnectHandled;
    // The packets queued for sending (a server pack's load status) go out when flushed.
    public final List<Packet> statusQueue = new ArrayList<Packet>();

    public void flushOutboundQueue() {
        while (!statusQueue.isEmpty()) {
            sendPacket(statusQueue.remove(0));
        }
    }

    public void dispatchDisconnect() {
        // The first handling of a closed connection tells the play handler, as the game does.
        if (!disconnectHandled && !isChannelOpen() && netHandler instanceof PlayPacketHandler) {
            ((PlayPacketHandler) netHandler).onDisconnect(closeReason);
        }
        this.disconnectHandled = true;
    }

    public boolean isLocalChannel() {
        return localChannel;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    // A threshold puts the first-commit CompressionEncoder into
    // the channel before the packet encoder, or changes the one already there; below zero takes it out.
    public void setCompressionThreshold(int threshold) {
        this.compressionThreshold = threshold;
        if (channel != null) {
            io.netty.channel.ChannelHandler compress = channel.pipeline().get("compression");
            if (threshold < 0) {
                if (compress != null) {
                    channel.pipeline().remove(compress);
                }
            } else if (compress instanceof CompressionEncoder) {
                ((CompressionEncoder) compress).setThreshold(threshold);
            } else {
                channel.pipeline().addBefore("encoder", "compression", new CompressionEncoder(threshold));
            }
        }
    }

    public void updateState(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
