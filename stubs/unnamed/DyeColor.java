// Stand-in for the game's dye colours that callers name, each with a metadata value and an unlocalized name.
package unnamed;

public enum DyeColor implements Nameable {
    BLACK("black"),
    RED("red"),
    YELLOW("yellow");

    private final String name;

    DyeColor(String name) {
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
