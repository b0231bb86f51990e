// Stand-in for the game's wooden pressure plate: the first-commit AbstractPressurePlate made concrete. Its input is
// full power while any entity stands in the plate's sensitive box, else none, and the power is kept in a POWER
// property (0 to 15). Which entities the game's plate counts cannot be told from the code: here every entity does.
package unnamed;

public class WoodenPressurePlate extends AbstractPressurePlate {
    public static final PropertyInteger POWER = PropertyInteger.create("power", 0, 15);

    public WoodenPressurePlate() {
        super(Material.WOOD);
        setDefaultState(blockState.getBaseState().withProperty(POWER, 0));
    }

    @Override
    protected int getInputSignal(World world, BlockPosition pos) {
        return world.getEntitiesWithinAABB(RenderEntity.class, getSensitiveBox(pos)).isEmpty() ? 0 : 15;
    }

    @Override
    protected int getPowerOutput(BlockState state) {
        return (Integer) state.getValue(POWER);
    }

    @Override
    protected BlockState withPower(BlockState state, int strength) {
        return state.withProperty(POWER, strength);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, POWER);
    }
}
