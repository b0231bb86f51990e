// Stand-in for the game's stone variants: each keeps its metadata.
package unnamed;

public enum StoneType {
    STONE(0),
    GRANITE(1),
    GRANITE_SMOOTH(2),
    DIORITE(3),
    DIORITE_SMOOTH(4),
    ANDESITE(5),
    ANDESITE_SMOOTH(6);

    private final int meta;

    StoneType(int meta) {
        this.meta = meta;
    }

    public int getMetadata() {
        return this.meta;
    }
}
