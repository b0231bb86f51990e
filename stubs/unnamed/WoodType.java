// Stand-in for the game's wood kinds, each with a metadata value.
package unnamed;

public enum WoodType implements Nameable {
    OAK("oak"),
    SPRUCE("spruce"),
    BIRCH("birch"),
    JUNGLE("jungle"),
    ACACIA("acacia"),
    DARK_OAK("dark_oak");

    private final String name;

    WoodType(String name) {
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
    public static WoodType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

}
