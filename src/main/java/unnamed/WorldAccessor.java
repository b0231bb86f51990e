package unnamed;

public interface WorldAccessor
{
    TileEntity getBlock(BlockPos pos);

    int getMetadata(BlockPos pos, int value);

    BlockState getBlockState(BlockPos pos);

    boolean isAirBlock(BlockPos pos);
    LootTable getBiome(BlockPos pos);

    boolean isRemote();

    int getLightFor(BlockPos pos, Direction direction);

    WorldBorder getWorldBorder();
}
