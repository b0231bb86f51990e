// Stand-in for the game's rail shapes: each keeps its metadata and name.
package unnamed;

public enum RailShape implements Nameable {
    NORTH_SOUTH(0, "north_south"),
    EAST_WEST(1, "east_west"),
    ASCENDING_EAST(2, "ascending_east"),
    ASCENDING_WEST(3, "ascending_west"),
    ASCENDING_NORTH(4, "ascending_north"),
    ASCENDING_SOUTH(5, "ascending_south"),
    SOUTH_EAST(6, "south_east"),
    SOUTH_WEST(7, "south_west"),
    NORTH_WEST(8, "north_west"),
    NORTH_EAST(9, "north_east");

    private final int meta;
    private final String name;

    RailShape(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }
    public int getMeta() { return meta; }
    public String getName() { return name; }
    public boolean isAscending() { return name.startsWith("ascending_"); }

    /**
     * Out-of-range metadata wraps here (12 gives ASCENDING_EAST), unlike the game, which falls
     * back to NORTH_SOUTH.
     */
    public static RailShape byMeta(int meta) { return values()[Math.abs(meta % values().length)]; }

    @Override
    public String toString() { return name; }
}
