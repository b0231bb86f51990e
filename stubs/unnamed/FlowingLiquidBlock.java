// Stand-in for the game's flowing liquid block.
package unnamed;

public abstract class FlowingLiquidBlock extends LiquidBlock {
    protected FlowingLiquidBlock(BlockProperties properties) {
        super(properties);
    }
}
