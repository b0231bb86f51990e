// Stand-in for the game's sign blocks (standing and on a wall): a Block whose block entity is the sign's.
package unnamed;

public class BlockSign extends Block {
    public BlockSign(Material material) {
        super(material);
    }

    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new SignBlock(); }
}
