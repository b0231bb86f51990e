// Stand-in for the game's slab halves.
package unnamed;

public enum SlabType implements Nameable {
    TOP("top"),
    BOTTOM("bottom");

    private final String name;

    SlabType(String name) {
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
