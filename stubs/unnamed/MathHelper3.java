// Stand-in for the game's maths helpers under a second name: plain rounding, clamping, root, power-of-two, random-range
// and parsing functions.
package unnamed;

import java.util.Random;

// It is the first-commit MathHelper2 (the maths helpers that hand on to MathHelper) under
// another name, so sin, cos, sqrt of a float, floorDouble, toFloat and the whole-number clamp are MathHelper2's.
public class MathHelper3 extends MathHelper2 {
    private MathHelper3() {
    }

    public static float sqrt(double value) { return (float) Math.sqrt(value); }

    public static int floor(double value) { return (int) Math.floor(value); }
    public static int floor(float value) { return (int) Math.floor(value); }
    public static int floor_double(double value) { return floor(value); }
    public static int ceil(float value) { return (int) Math.ceil(value); }
    /** The part after the whole number: value minus its floor. */
    public static float fraction(float value) { return value - (float) Math.floor(value); }
    /** An angle given in 256ths of a turn, as a whole number (floored). */
    public static int toPackedAngle(float value) { return floor(value); }

    public static float clamp(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }
    public static float clamp_float(float value, float min, float max) { return clamp(value, min, max); }

    public static int getRandomIntegerInRange(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
    public static double randomInRange(Random random, double min, double max) { return min >= max ? min : random.nextDouble() * (max - min) + min; }

    /** The smallest power of two not below the value (1 for values below 1). */
    public static int roundUpToPowerOfTwo(int value) {
        int p = 1;
        while (p < value && p > 0) p <<= 1;
        return p;
    }

    public static int smallestEncompassingPowerOfTwo(int value) { return roundUpToPowerOfTwo(value); }

    /** Base-2 logarithm, rounded up to a whole number. */
    public static int log2(int value) {
        int p = roundUpToPowerOfTwo(value);
        return 31 - Integer.numberOfLeadingZeros(p);
    }

    /** A number made from the position's coordinates, for seeding per-block randomness: the hash the flat block renderer writes out. */
    public static long getPositionSeed(BlockPos pos) {
        long seed = (long) (pos.getX() * 3129871) ^ (long) pos.getZ() * 116129781L;
        return seed * seed * 42317861L + seed * 11L;
    }

    public static int parseOrDefault(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The parsed number, at least min; the fallback when the text is not a number. */
    public static int parseInt(String text, int fallback, int min) { return Math.max(min, parseOrDefault(text, fallback)); }

    public static double parseDouble(String text, double fallback, double min) {
        double v;
        try {
            v = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            v = fallback;
        }
        return Math.max(min, v);
    }
}
