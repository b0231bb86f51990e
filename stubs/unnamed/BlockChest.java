// Stand-in for the game's chest block: a Block with a facing property; the container at a position is the tile entity
// kept there.
package unnamed;

public class BlockChest extends Block {
    public static final DirectionProperty FACING = DirectionProperty.create("facing");

    public BlockChest(Material material) {
        super(material);
    }

    public TileEntity getContainer(BaseLevel world, BlockPos pos) {
        return world.getBlockEntity(pos);
    }
}
