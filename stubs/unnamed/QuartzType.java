// Stand-in for the game's quartz-block variants: plain, chiseled and three pillar axes, each with a metadata value.
package unnamed;

public enum QuartzType implements Nameable {
    DEFAULT("default"),
    CHISELED("chiseled"),
    LINES_Y("lines_y"),
    LINES_X("lines_x"),
    LINES_Z("lines_z");

    private final String name;

    QuartzType(String name) {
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
