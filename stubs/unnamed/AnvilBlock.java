// Stand-in for the game's anvil block: a block whose use opens the first-commit anvil window (AnvilBlockType) for the
// player.
package unnamed;

public class AnvilBlock extends Block {
    public AnvilBlock(Material material) {
        super(material);
    }

    @Override
    public boolean onBlockActivated(BaseLevel world, BlockPos pos, BlockState state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
        // only the server opens the window, as the first-commit brewing stand and hopper do
        if (!world.isRemote) player.displayGui(new AnvilBlockType(world, pos));
        return true;
    }
}
