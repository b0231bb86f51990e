// Stand-in for the game's tree kinds, each with an id (its metadata value) and a name.
package unnamed;

public enum TreeType implements Nameable {
    OAK("oak"),
    SPRUCE("spruce"),
    BIRCH("birch"),
    JUNGLE("jungle"),
    ACACIA("acacia"),
    DARK_OAK("dark_oak");

    private final String name;

    TreeType(String name) {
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
    public static TreeType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

    /** Out-of-range values give the first constant. */
    public static TreeType fromId(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

    /** An item carries no tree kind of its own here, so every item gives the first kind. */
    public static TreeType fromItem(Item item) {
        return values()[0];
    }
}
