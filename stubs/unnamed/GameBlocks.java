// Stand-in for the game's block holder under another name: the same blocks as Blocks, by the names its callers use.
package unnamed;

public final class GameBlocks {
    public static final Block tnt = Blocks.TNT;
    public static final Block pumpkin = Blocks.PUMPKIN;
    public static final Block commandBlock = Blocks.commandBlock;

    private GameBlocks() {
    }
}
