/*
 * Static pass-through helpers: every method except isEmpty forwards its arguments unchanged to the
 * MathHelper method of the same name and returns its result, and isEmpty forwards to Apache
 * Commons StringUtils. The class holds no state and adds no checks, so ranges, rounding and
 * failure behaviour are exactly those of the target methods.
 */
package unnamed;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class MathHelper2 {
    private static final String classId = "CL_00001900";

    /**
     * Takes and returns float, so a double argument needs an explicit cast because Java does not
     * narrow double to float implicitly.
     */
    public static float sin(float value) {
        return MathHelper.sin(value);
    }

    public static double randomDouble(Random random, double min, double max) {
        return MathHelper.randomDouble(random, min, max);
    }

    public static int floorFloat(float value) {
        return MathHelper.floorFloat(value);
    }

    public static int floorDouble(double value) {
        return MathHelper.floorDouble(value);
    }

    /**
     * Only an int overload exists, so long or double arguments do not compile here, while byte,
     * short and char widen to int.
     */
    public static int max(int a, int b) {
        return MathHelper.max(a, b);
    }

    /**
     * Overloaded with abs(int) below; Java picks by the static argument type, so abs(-3) calls the
     * int version and abs(-3f) calls this one.
     */
    public static float abs(float value) {
        return MathHelper.abs(value);
    }

    public static int clamp(int value, int min, int max) {
        return MathHelper.clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return MathHelper.clampDouble(value, min, max);
    }

    public static int ceilDouble(double value) {
        return MathHelper.ceilDouble(value);
    }

    /**
     * StringUtils.isEmpty is true for null and for a zero-length string, but false for whitespace
     * such as a single space.
     */
    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public static long floorDoubleLong(double value) {
        return MathHelper.floorDoubleLong(value);
    }

    public static float toFloat(double value) {
        return MathHelper.toFloat(value);
    }

    public static double lerp(double a, double b, double c) {
        return MathHelper.lerp(a, b, c);
    }

    /**
     * Both the two- and three-argument forms of getInt and getDouble pass every argument through
     * as given.
     */
    public static int getInt(String str, int fallback) {
        return MathHelper.getInt(str, fallback);
    }

    public static double getDouble(String str, double fallback) {
        return MathHelper.getDouble(str, fallback);
    }

    public static int ceilPowerOfTwo(int value) {
        return MathHelper.ceilPowerOfTwo(value);
    }

    public static int truncateDouble(double value) {
        return MathHelper.truncateDouble(value);
    }

    public static int nextPowerOfTwo(int value) {
        return MathHelper.nextPowerOfTwo(value);
    }

    public static int roundDouble(double value) {
        return MathHelper.roundDouble(value);
    }

    public static float sqrt(float value) {
        return MathHelper.sqrt(value);
    }

    public static float cos(float value) {
        return MathHelper.cos(value);
    }

    public static int getInt(String str, int fallback, int limit) {
        return MathHelper.getInt(str, fallback, limit);
    }

    public static double atan2(double y, double x) {
        return MathHelper.atan2(y, x);
    }

    public static float randomFloat(Random random, float min, float max) {
        return MathHelper.randomFloat(random, min, max);
    }

    public static double sqrtDouble(double value) {
        return MathHelper.sqrtDouble(value);
    }

    public static float sqrtFloat(float value) {
        return MathHelper.sqrtFloat(value);
    }

    public static float clampFloat(float value, float min, float max) {
        return MathHelper.clampFloat(value, min, max);
    }

    public static double getDouble(String str, double fallback, double limit) {
        return MathHelper.getDouble(str, fallback, limit);
    }

    public static int min(int a, int b) {
        return MathHelper.min(a, b);
    }

    public static double average(long[] values) {
        return MathHelper.average(values);
    }

    public static int ceilFloat(float value) {
        return MathHelper.ceilFloat(value);
    }

    public static int abs(int value) {
        return MathHelper.abs(value);
    }

    public static int randomInt(Random random, int min, int max) {
        return MathHelper.randomInt(random, min, max);
    }
}
