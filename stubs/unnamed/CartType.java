// Stand-in for the game's minecart kinds: each has an id (its ordinal) and a name.
package unnamed;

public enum CartType {
    RIDEABLE("MinecartRideable"),
    CHEST("MinecartChest"),
    TNT("MinecartTNT");

    private final String name;

    CartType(String name) {
        this.name = name;
    }

    public int getId() {
        return ordinal();
    }

    public String getName() {
        return name;
    }

    public static CartType byId(int id) {
        CartType[] all = values();
        return id >= 0 && id < all.length ? all[id] : RIDEABLE;
    }
}
