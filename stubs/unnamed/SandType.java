// Stand-in for the game's sand variants: each keeps its metadata.
package unnamed;

public enum SandType {
    SAND(0),
    RED_SAND(1);

    private final int meta;

    SandType(int meta) {
        this.meta = meta;
    }

    public int getMetadata() {
        return this.meta;
    }
}
