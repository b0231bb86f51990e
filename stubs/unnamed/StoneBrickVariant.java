// Stand-in for the game's stone-brick variants, each with a metadata value.
package unnamed;

public enum StoneBrickVariant implements Nameable {
    DEFAULT("default"),
    MOSSY("mossy"),
    CRACKED("cracked"),
    CHISELED("chiseled");

    private final String name;

    StoneBrickVariant(String name) {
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
    public int getMetadata() {
        return this.ordinal();
    }

    /** Out-of-range values give the first constant. */
    public static StoneBrickVariant fromMeta(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

}
