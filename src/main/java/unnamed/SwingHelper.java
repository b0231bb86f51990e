package unnamed;

/** Swings the local player's arm once more. */
public class SwingHelper {
    public static void swing() {
        Minecraft.getMinecraft().player.swingArm();
    }
}
