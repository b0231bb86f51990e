// Stand-in for the game's item kinds that callers test for: each has a damage value (its position).
package unnamed;

public enum ItemType implements Nameable {
    DOOR("door");

    private final String name;

    ItemType(String name) {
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

    public boolean isDoor() {
        return this == DOOR;
    }

    public int getDamage() {
        return this.ordinal();
    }
}
