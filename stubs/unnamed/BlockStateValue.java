// Stand-in for the game's per-state value triple: keeps a scale, an offset and a flag.
package unnamed;

public class BlockStateValue {
    public final float scale;
    public final int offset;
    public final boolean enabled;

    public BlockStateValue(float scale, int offset, boolean enabled) {
        this.scale = scale;
        this.offset = offset;
        this.enabled = enabled;
    }
}
