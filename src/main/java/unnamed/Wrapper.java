package unnamed;

/** Short ways to the game's client and its local player. */
public class Wrapper {
    public static Minecraft mc = Minecraft.getMinecraft();

    public static Minecraft getMinecraft() {
        return Minecraft.getMinecraft();
    }

    public static ClientPlayerEntity getPlayer() {
        return Minecraft.getMinecraft().player;
    }
}
