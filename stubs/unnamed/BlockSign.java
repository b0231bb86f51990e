// Stand-in for the game's sign blocks (standing and on a wall): a Block whose block entity is the sign's.
package unnamed;

public class BlockSign extends Block {
    public BlockSign(Material material) {
        super(material);
    }

    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new SignBlock(); }

    // The sign item asks canBlockStay where it would put the sign; that is where a block may be
    // put (canPlaceBlockAt), so a sign no longer takes the place of a block there.
    @Override
    public boolean canBlockStay(BaseLevel world, BlockPos pos) { return canPlaceBlockAt(world, pos); }
}
