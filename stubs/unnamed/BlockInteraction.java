// Stand-in for an interaction with a block: keeps the world and the position of the block.
package unnamed;

public class BlockInteraction {
    private final World world;
    private final BlockPos pos;

    public BlockInteraction(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
