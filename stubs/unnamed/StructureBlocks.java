// Stand-in for the game's shared block chooser for structure walls: stone bricks on the outer
// faces of a fill, air inside.
package unnamed;

public class StructureBlocks {
    public static final BlockSelector PRIMARY = new BlockSelector() {
        @Override
        public void select(java.util.Random random, int x, int y, int z, boolean onEdge) {
            this.blockState = onEdge ? Blocks.STONEBRICK.getDefaultState() : Blocks.AIR.getDefaultState();
        }
    };
}
