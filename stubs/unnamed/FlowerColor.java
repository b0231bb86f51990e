// Stand-in for the game's flower colours that callers name.
package unnamed;

public enum FlowerColor implements Nameable {
    RED("red"),
    YELLOW("yellow");

    private final String name;

    FlowerColor(String name) {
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

    /** The flower block of this colour: no such block is registered here, so none. */
    public FlowerTypeBase getFlowerBlock() {
        return null;
    }

}
