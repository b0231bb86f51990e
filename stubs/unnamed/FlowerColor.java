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

    /** The flower block of this colour (the block list's flower of that colour). */
    public FlowerTypeBase getFlowerBlock() {
        return (FlowerTypeBase) (this == RED ? Blocks.RED_FLOWER : Blocks.YELLOW_FLOWER);
    }

}
