package unnamed;

/** Tests on the local player's entity. */
public class Entities {
    public static boolean isPlayerInWater() {
        return Minecraft.getMinecraft().player.isInWater();
    }
}
