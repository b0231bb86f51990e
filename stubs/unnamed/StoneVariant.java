// Stand-in for the game's stone variants, each with a metadata value.
package unnamed;

public enum StoneVariant implements Nameable {
    STONE("stone"),
    // The other variants ChunkDecorator and the recipes ask of the stone block (as StoneType),
    // in StoneType's metadata order; each name is the constant's own.
    GRANITE("granite"),
    GRANITE_SMOOTH("granite_smooth"),
    DIORITE("diorite"),
    DIORITE_SMOOTH("diorite_smooth"),
    ANDESITE("andesite"),
    ANDESITE_SMOOTH("andesite_smooth");

    private final String name;

    StoneVariant(String name) {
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
    public static StoneVariant byMeta(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

}
