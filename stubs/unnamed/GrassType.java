// Stand-in for the game's tall-grass kinds.
package unnamed;

public enum GrassType implements Nameable {
    GRASS("grass"),
    FERN("fern");

    private final String name;

    GrassType(String name) {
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

}
