// Stand-in for the game's sandstone variants, each with a metadata value.
package unnamed;

public enum SandstoneType implements Nameable {
    DEFAULT("default"),
    CHISELED("chiseled"),
    SMOOTH("smooth");

    private final String name;

    SandstoneType(String name) {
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

}
