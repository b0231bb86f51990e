/*
 * Builds, at class load, a table that turns the four horizontal Facing constants into case numbers
 * 1 to 4 by ordinal.
 */
package unnamed;

// Maps each horizontal facing to its case index for switch statements.
final class HorizontalFacingSwitchMap {
    /**
     * Only NORTH, SOUTH, WEST and EAST get an index; any other Facing constant keeps slot value 0.
     */
    static final int[] ordinals = new int[Facing.values().length];
    private static final String classId = "CL_00002142";

    static {
        // Separate try blocks let a missing constant leave just its slot at 0.
        try {
            ordinals[Facing.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Facing.SOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Facing.WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Facing.EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
