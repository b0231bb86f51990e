package unnamed;

/** The yaw and pitch that turn the local player toward a point or an entity. */
public class RotationUtil {
    public static float[] getRotationsTo(double x, double y, double z) {
        return WorldHelper.getRotationsFromPlayer(x, y, z);
    }

    /** Toward the entity's eyes. */
    public static float[] getRotations(Entity2 target) {
        return getRotationsTo(target.posX - 0.5D, target.posY + target.getEyeHeight() - 1.0D, target.posZ - 0.5D);
    }
}
