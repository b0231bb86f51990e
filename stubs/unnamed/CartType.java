// Stand-in for the game's minecart kinds: each has an id (its ordinal) and a name.
package unnamed;

public enum CartType {
    RIDEABLE("MinecartRideable"),
    CHEST("MinecartChest"),
    TNT("MinecartTNT"),
    // The other kinds of cart, so every cart the tracker sends has a kind.
    FURNACE("MinecartFurnace"),
    SPAWNER("MinecartSpawner"),
    HOPPER("MinecartHopper"),
    COMMAND_BLOCK("MinecartCommandBlock");

    private final String name;

    CartType(String name) {
        this.name = name;
    }

    // A kind's id is that of the same kind in MinecartType, the id the client reads a spawned cart's kind by.
    public int getId() {
        return MinecartType.valueOf(name()).ordinal();
    }

    public String getName() {
        return name;
    }

    public static CartType byId(int id) {
        for (CartType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return RIDEABLE;
    }
}
