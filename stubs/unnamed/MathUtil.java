// Stand-in for the game's small maths helpers: rounding to decimal places, flooring and clamping.
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
    private MathUtil() {
    }

    /** The value rounded half-up to the given number of decimal places. */
    public static double round(double value, int places) {
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static int floor(double value) { return (int) Math.floor(value); }

    public static float clamp(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }
}
