// Stand-in for the game's stone slab variants: each keeps its metadata.
package unnamed;

public enum StoneSlabType {
    STONE(0),
    SAND(1),
    WOOD(2),
    COBBLESTONE(3),
    BRICK(4),
    SMOOTHBRICK(5),
    NETHERBRICK(6),
    QUARTZ(7);

    private final int meta;

    StoneSlabType(int meta) {
        this.meta = meta;
    }

    public int getMetadata() {
        return this.meta;
    }
}
