// Stand-in for the game's block type under a second name: a Block2, with the id registry that hands out numbers.
package unnamed;

public class Block extends Block2 {
    /** Blocks and block states by number. */
    public static final IdRegistry registry = new IdRegistry();

    /** The axis a block such as a log lies along (callers read it as LogBlock.AXIS). */
    public static final PropertyEnum AXIS = PropertyEnum.create("axis", Axis.class);

    public Block(Material material) {
        super(material);
    }

    /** Block states by number, in the order they were first asked for. */
    public static class IdRegistry {
        public int get(Object value) { return value instanceof BlockState ? blockStateIds.getId((BlockState) value) : getIdFromBlock((Block2) value); }
        public Object getById(int id) { return blockStateIds.getByIndex(id); }
    }

    /** Whether a liquid block of this kind always gives light; kept as set. */
    protected boolean alwaysLit;

    protected void setAlwaysLit(boolean alwaysLit) {
        this.alwaysLit = alwaysLit;
    }

    // The flowing liquid block of a material is the one the first-commit liquid code gives for it.
    public static FlowingLiquidBlock getFireBlock(BlockProperties material) {
        return LiquidBlock.getFlowHelper(material);
    }

    /** Called when fire reaches the block, with the state it is given; nothing is done here. */
    public void updateSpread(BaseLevel world, BlockPos pos, BlockState state) {
    }
}
