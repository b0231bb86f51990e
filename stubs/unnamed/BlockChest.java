// Stand-in for the game's chest block: a Block with a facing property; the container at a position is the tile entity
// kept there.
package unnamed;

public class BlockChest extends Block {
    public static final DirectionProperty FACING = DirectionProperty.create("facing");

    public BlockChest(Material material) {
        super(material);
    }

    // A chest set in a world makes its own chest block entity.
    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new TileEntityChest(); }

    // The chest takes a use on both sides, as the first-commit brewing stand does, so a held block is
    // not placed against it; the window is the one the server opens.
    @Override
    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) {
        return true;
    }

    /** The chest's block entity at the position, when it is a container (else null). */
    public ContainerTileEntity getContainer(BaseLevel world, BlockPos pos) {
        TileEntity tileEntity = world.getBlockEntity(pos);
        return tileEntity instanceof ContainerTileEntity ? (ContainerTileEntity) tileEntity : null;
    }
}
