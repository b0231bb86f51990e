// Stand-in for the game's sand block under a second name: holds the block-state property callers read.
package unnamed;

public class BlockSand {
    // The sand's variant is one property under both names, so a cave reads the colour of the sand it leaves.
    public static final Property VARIANT = SandBlock.VARIANT;
}
