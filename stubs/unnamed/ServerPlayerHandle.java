package unnamed;

// Stand-in for the server, as seen from player tracking.
public class ServerPlayerHandle {
    /** The players on the server that get what is sent through it. */
    public final java.util.List trackers = new java.util.ArrayList();

    /** The server's player list is reached through the server itself. */
    public ServerPlayerHandle getConnection() {
        return this;
    }

    /** Sends a packet to every player on the list. */
    public void sendPacket(Packet packet) {
        for (Object holder : trackers) {
            ((EntryHolder) holder).playerConnection.sendPacket(packet);
        }
    }
}
