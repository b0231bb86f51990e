package unnamed;

/** Movement measures of the local player. */
public class MovementUtil {
    public static double getDistanceToGround() {
        return WorldHelper.getDistanceToGround(Minecraft.getMinecraft().player);
    }
}
