// Stand-in for the game's door hinge sides.
package unnamed;

public enum Hinge implements Nameable {
    LEFT("left"),
    RIGHT("right");

    private final String name;

    Hinge(String name) {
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
