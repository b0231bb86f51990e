// Stand-in for the game's maths helpers: plain rounding, clamping, angle, root, random-range and parsing functions.
package unnamed;

import java.util.Random;

public class MathHelper {
    private MathHelper() {
    }

    /**
     * This stub returns the exact Math.sin, while the game's sin reads a precomputed lookup table,
     * so the game's results differ slightly from these.
     */
    public static float sin(float value) { return (float) Math.sin(value); }
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float sqrt(float value) { return (float) Math.sqrt(value); }
    public static float sqrt(double value) { return (float) Math.sqrt(value); }
    public static float sqrt_double(double value) { return (float) Math.sqrt(value); }
    public static float sqrtFloat(float value) { return (float) Math.sqrt(value); }
    public static float sqrtFloat(double value) { return (float) Math.sqrt(value); }
    public static double sqrtDouble(double value) { return Math.sqrt(value); }
    public static double atan2(double y, double x) { return Math.atan2(y, x); }

    public static int floor(double value) { return (int) Math.floor(value); }
    public static int floor(float value) { return (int) Math.floor(value); }
    public static int floor_double(double value) { return floor(value); }
    public static int floor_float(float value) { return floor(value); }
    public static int floorDouble(double value) { return floor(value); }
    public static int floorFloat(float value) { return floor(value); }
    public static long floorDoubleLong(double value) { return (long) Math.floor(value); }
    public static int floorDiv(int a, int b) { return Math.floorDiv(a, b); }
    public static int ceil(double value) { return (int) Math.ceil(value); }
    public static int ceil(float value) { return (int) Math.ceil(value); }
    public static int ceilDouble(double value) { return ceil(value); }
    public static int ceilFloat(float value) { return ceil(value); }
    public static int truncateDouble(double value) { return (int) value; }
    public static int roundDouble(double value) { return (int) Math.round(value); }
    public static float toFloat(double value) { return (float) value; }
    /** The angle as a whole number (floored). */
    public static int toAngle(float value) { return floor(value); }

    public static int abs(int value) { return Math.abs(value); }
    /** The bits set in either number. */
    public static int combine(int a, int b) { return a | b; }
    public static float abs(float value) { return Math.abs(value); }
    public static int max(int a, int b) { return Math.max(a, b); }
    public static int min(int a, int b) { return Math.min(a, b); }

    public static int clamp(int value, int min, int max) { return value < min ? min : (value > max ? max : value); }
    public static float clamp(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }
    public static double clamp(double value, double min, double max) { return value < min ? min : (value > max ? max : value); }
    /** An angle clamped to -180..180 degrees. */
    public static float clamp(float angle) { return clamp(angle, -180.0F, 180.0F); }
    public static double clampDouble(double value, double min, double max) { return clamp(value, min, max); }
    public static float clampFloat(float value, float min, float max) { return clamp(value, min, max); }

    /** Linear step from a to b by t, with t held to 0..1. */
    public static double clampedLerp(double a, double b, double t) { return t < 0.0D ? a : (t > 1.0D ? b : a + (b - a) * t); }
    public static double lerp(double a, double b, double t) { return a + (b - a) * t; }

    public static boolean approximatelyEquals(float a, float b) { return Math.abs(b - a) < 1.0E-5F; }

    /** The angle moved into -180..180 degrees by whole turns. */
    public static float wrapDegrees(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) angle -= 360.0F;
        if (angle < -180.0F) angle += 360.0F;
        return angle;
    }

    public static double wrapDegrees(double angle) {
        angle %= 360.0D;
        if (angle >= 180.0D) angle -= 360.0D;
        if (angle < -180.0D) angle += 360.0D;
        return angle;
    }

    public static float wrapAngleTo180Float(float angle) { return wrapDegrees(angle); }
    public static double wrapAngleTo180Double(double angle) { return wrapDegrees(angle); }

    /** A whole number from min to max inclusive; min when max is not above it. */
    public static int nextInt(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
    public static int getRandomIntegerInRange(Random random, int min, int max) { return nextInt(random, min, max); }
    public static int randomInt(Random random, int min, int max) { return nextInt(random, min, max); }
    public static float randomFloat(Random random, float min, float max) { return min >= max ? min : random.nextFloat() * (max - min) + min; }
    public static double randomDouble(Random random, double min, double max) { return min >= max ? min : random.nextDouble() * (max - min) + min; }
    public static double randomInRange(Random random, double min, double max) { return randomDouble(random, min, max); }

    /** The smallest power of two not below the value (1 for values below 1). */
    public static int ceilPowerOfTwo(int value) {
        // For zero and negative input this loop returns 1. The game's bit-shifting version returns
        // 0 for those.
        int p = 1;
        while (p < value && p > 0) p <<= 1;
        return p;
    }

    public static int nextPowerOfTwo(int value) { return ceilPowerOfTwo(value); }

    public static double average(long[] values) {
        if (values.length == 0) return 0.0D;
        long sum = 0L;
        for (long v : values) sum += v;
        return (double) sum / values.length;
    }

    public static int getInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The parsed number, at least min; the fallback when the text is not a number. */
    public static int getInt(String text, int fallback, int min) { return Math.max(min, getInt(text, fallback)); }

    /**
     * This stub catches only NumberFormatException, so null text throws NullPointerException here.
     * The game's getDouble catches any throwable and returns the fallback.
     */
    public static double getDouble(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static double getDouble(String text, double fallback, double min) { return Math.max(min, getDouble(text, fallback)); }
}
