// Stand-in for the game's dispenser position and world, as seen by a dispense behaviour.
package unnamed;

public interface BlockSource {
    World getWorld();

    BlockPos getBlockPos();

    BlockPos getPos();

    BlockPos getPosition();

    int getBlockMetadata();

    int getBlockMeta();

    int getMetadata();

    TileEntity getBlockTileEntity();
}
