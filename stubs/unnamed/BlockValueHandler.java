// Stand-in for the game's per-position value lookup used for biome colours.
package unnamed;

public interface BlockValueHandler {
    int execute(BlockAccess access, BlockPos pos);

    boolean canReturnEarly();
}
