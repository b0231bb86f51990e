package unnamed;

/** Whether a screen (a menu) is open over the game. */
public class ScreenUtil {
    public static boolean isInMenu() {
        return Minecraft.getMinecraft().currentScreen != null;
    }
}
