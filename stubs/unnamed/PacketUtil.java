// Stand-in for the game's packet thread check: records the last packet checked; there is only one thread here.
package unnamed;

public class PacketUtil {
    public static Packet lastPacket;

    public static void ensureMainThread(Packet packet, Object handler, Minecraft minecraft) {
        lastPacket = packet;
    }
}
