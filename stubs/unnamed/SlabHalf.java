// Stand-in for the game's slab halves: each keeps its metadata.
package unnamed;

public enum SlabHalf {
    BOTTOM(0),
    TOP(1);

    private final int meta;

    SlabHalf(int meta) {
        this.meta = meta;
    }
}
