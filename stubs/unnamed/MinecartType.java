// Stand-in for the game's kinds of minecart.
package unnamed;

public enum MinecartType {
    RIDEABLE,
    CHEST,
    FURNACE,
    TNT,
    SPAWNER,
    HOPPER,
    COMMAND_BLOCK;

    /** Looks a kind up by its position in the list; RIDEABLE for ids out of range. */
    public static MinecartType byId(int id) {
        MinecartType[] all = values();
        return id >= 0 && id < all.length ? all[id] : RIDEABLE;
    }
}
