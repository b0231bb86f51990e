// Stand-in for the game's skull block: a block with a facing property; a dispenser may place it on air, and the
// check for a built wither has nothing to do here.
package unnamed;

public class SkullBlock extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing");

    public SkullBlock(Material material) {
        super(material);
    }

    // The skull block makes its skull block entity, which a dispenser sets up.
    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new SkullTileEntity(); }

    /** Whether a dispenser may place the skull at the position: it may where there is air. */
    public boolean canDispenserPlace(World world, BlockPos pos, ItemStack stack) {
        return world.isAirBlock(pos);
    }

    /** Looks for a finished wither build around a placed skull; the stand-in builds nothing. */
    public void checkWitherSpawn(World world, BlockPos pos, SkullTileEntity skull) {
    }
}
