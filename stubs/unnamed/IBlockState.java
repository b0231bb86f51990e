// Stand-in for the game's block state under a second name: a BlockState.
package unnamed;

import java.util.Map;

public class IBlockState extends BlockState {
    public IBlockState(Block2 block) {
        super(block);
    }

    public IBlockState(Block2 block, Map<Object, Comparable> properties) {
        super(block, properties);
    }

    @Override
    public IBlockState getBlockState() {
        return this;
    }
}
