// Stand-in for the game's armour materials that callers test for.
package unnamed;

public enum ItemMaterial implements Nameable {
    LEATHER("leather");

    private final String name;

    ItemMaterial(String name) {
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
