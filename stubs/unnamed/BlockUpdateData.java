// Stand-in for one changed block in the game's multi-block-change packet: keeps its position and state.
package unnamed;

public class BlockUpdateData {
    private BlockPos position;
    private BlockState blockState;

    public BlockUpdateData(BlockPos position, BlockState blockState) {
        this.position = position;
        this.blockState = blockState;
    }

    public BlockPos getPosition() {
        return position;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
