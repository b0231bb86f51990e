// Stand-in for the game's packet thread check: records the last packet checked; a packet read on another thread (the
// channel's) is handed to the client's thread.
package unnamed;

public class PacketUtil {
    public static Packet lastPacket;

    public static void ensureMainThread(Packet packet, Object handler, Minecraft minecraft) {
        lastPacket = packet;
        // The game's check is the first-commit ActionGuard, for the packets that
        // hand themselves over raw (Attacker), with the client as the task runner.
        if (packet instanceof Attacker && handler instanceof EventListener) {
            ActionGuard.requireReady((Attacker) packet, (EventListener) handler, minecraft);
        } else if (handler instanceof PacketHandler && !minecraft.isShutdown()) {
            // Any other packet read on the channel's thread is handed to the
            // client's thread the same way.
            minecraft.submit(() -> packet.acceptVisitor((PacketHandler) handler));
            throw ActionErrors.CANCEL;
        }
    }
}
