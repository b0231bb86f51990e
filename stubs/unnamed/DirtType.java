// Stand-in for the game's dirt variants: each keeps its metadata and name.
package unnamed;

public enum DirtType {
    DIRT(0, "dirt"),
    COARSE_DIRT(1, "coarse_dirt"),
    PODZOL(2, "podzol");

    private final int meta;
    private final String name;

    DirtType(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public int getMetadata() { return meta; }

    @Override
    public String toString() { return name; }
}
