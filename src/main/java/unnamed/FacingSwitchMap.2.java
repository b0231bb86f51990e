package unnamed;

// Maps each facing to its case index for switch statements.
class FacingSwitchMap {
    /**
     * Sized to all facings, so any ordinal indexes safely. A slot left at 0 matches no case.
     */
    static final int[] facingOrdinals = new int[Facing.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError. This is caught, so its slot
        // stays 0 instead of failing class setup.
        try {
            facingOrdinals[Facing.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Facing.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Facing.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Facing.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Facing.NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Facing.SOUTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
