// Stand-in for the game's portal-frame block properties: whether the frame holds an eye, and its horizontal facing.
// It is the block Blocks.PORTAL_FRAME, whose states carry the two properties its callers read
// (no eye, facing north at first).
package unnamed;

public class PortalFrameBlock extends Block {
    public static final PropertyBool HAS_EYE = PropertyBool.create("eye");
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);

    public PortalFrameBlock() {
        super(Material.DEFAULT);
        setDefaultState(blockState.getBaseState().withProperty(HAS_EYE, false).withProperty(FACING, Direction.NORTH));
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, HAS_EYE, FACING);
    }
}
