package unnamed;

/** The local player's latency to the server, as the server's player list gives it. */
public class PingTracker {
    public static int getPing() {
        Minecraft mc = Minecraft.getMinecraft();
        NetworkPlayerInfo info = mc.getNetHandler().getPlayerInfo(mc.player.getUniqueID());
        return info == null ? 0 : info.getResponseTime();
    }
}
