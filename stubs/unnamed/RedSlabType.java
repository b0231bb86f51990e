// Stand-in for the game's second slab-kind list, each with a metadata value.
package unnamed;

public enum RedSlabType implements Nameable {
    RED_SANDSTONE("red_sandstone");

    private final String name;

    RedSlabType(String name) {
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
