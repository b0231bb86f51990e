// Stand-in for the game's tall-plant kinds (dead bush, grass, fern): each has a name and a metadata value.
package unnamed;

public enum BushType implements Nameable {
    DEAD_BUSH("dead_bush"),
    GRASS("grass"),
    FERN("fern");

    private final String name;

    BushType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** The metadata value is the constant's position. */
    public int getMeta() {
        return this.ordinal();
    }

    /** Out-of-range values give the first constant. */
    public static BushType byMeta(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

}
