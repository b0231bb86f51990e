// Stand-in for the game's angle helper: wraps a whole-degree angle into -180..179.
package unnamed;

public final class AngleHelper {
    private AngleHelper() {
    }

    public static int wrapDegrees(int angle) {
        angle %= 360;
        if (angle >= 180) angle -= 360;
        if (angle < -180) angle += 360;
        return angle;
    }
}
