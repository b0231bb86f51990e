/*
 * Holds a lookup table that turns each RailShape into a fixed case number from 1 to 10. It is
 * filled once when the class initialises. Any shape not assigned here keeps the default 0.
 */
package unnamed;

final class RailShapeMap {
    /** Case number of each rail shape, indexed by its ordinal. */
    static final int[] SHAPE_CASES = new int[RailShape.values().length];
    private static final String CLASS_ID = "CL_00002138";

    static {
        // Each assignment has its own try, so a constant missing from the runtime RailShape enum
        // leaves only that entry at 0 and the others are still filled.
        try {
            SHAPE_CASES[RailShape.NORTH_SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.EAST_WEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.ASCENDING_EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.ASCENDING_WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.ASCENDING_NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.ASCENDING_SOUTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.SOUTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.SOUTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.NORTH_WEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SHAPE_CASES[RailShape.NORTH_EAST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
