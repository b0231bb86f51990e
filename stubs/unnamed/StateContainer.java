// Stand-in for the game's list of a block's state properties under a second name: the same as BlockStateContainer.
package unnamed;

public class StateContainer extends BlockStateContainer {
    public StateContainer(Block2 block, Object... properties) {
        super(block, properties);
    }
}
