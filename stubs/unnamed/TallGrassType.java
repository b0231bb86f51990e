// Stand-in for the game's tall grass variants: each keeps its metadata.
package unnamed;

public enum TallGrassType {
    DEAD_BUSH(0),
    GRASS(1),
    FERN(2);

    private final int meta;

    TallGrassType(int meta) {
        this.meta = meta;
    }

    public int getMeta() {
        return this.meta;
    }
}
