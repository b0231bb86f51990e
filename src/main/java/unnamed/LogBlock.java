/*
 * Defines a wood-material block with one variant property: a plain form, a chiseled form and a
 * pillar form on three axes. Placement picks the pillar axis from the clicked face, while the drop
 * index and the creative listing fold every axis back to the single LINES_Y item.
 */
package unnamed;

import java.util.List;

public class LogBlock extends Block {
	
	private static final String classId = "CL_00000292";
	public static final PropertyEnum VARIANT
			= PropertyEnum.create("variant", LogType.class);

	public LogBlock() {
		super(Material.WOOD);
		setDefaultState(blockState.getBaseState().withProperty(VARIANT, LogType.DEFAULT));
		setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
	}

	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos,
											Direction facing, float hitX,
											float hitY, float hitZ, int meta,
											LivingEntity placer) {
		// Only an item whose metadata is LINES_Y becomes a pillar, and the axis of the clicked
		// face picks the state, so clicking the side of a block lays the pillar horizontally.
		if (meta == LogType.LINES_Y.getMetadata()) {
			// pillar variants follow the axis of the clicked face
			switch (facing.getAxis()) {
				case Z:
					return this.getDefaultState()
							.withProperty(VARIANT, LogType.LINES_Z);
				case X:
					return this.getDefaultState()
							.withProperty(VARIANT, LogType.LINES_X);
				default:
					return this.getDefaultState()
							.withProperty(VARIANT, LogType.LINES_Y);
			}
		}
		// Any metadata other than LINES_Y or CHISELED, including values outside the known set,
		// yields DEFAULT.
		return meta == LogType.CHISELED.getMetadata() ? this.getDefaultState()
				.withProperty(VARIANT, LogType.CHISELED)
				: this.getDefaultState()
						.withProperty(VARIANT, LogType.DEFAULT);
	}

	@Override
	public int getDefaultIndex(BlockState state) {
		LogType type = (LogType) state.getValue(VARIANT);
		// X and Z pillars drop under the LINES_Y metadata, so this value does not record the
		// axis.
		return type != LogType.LINES_X && type != LogType.LINES_Z
				? type.getMetadata()
				: LogType.LINES_Y.getMetadata();
	}

	@Override
	protected ItemStack getItemDropped(IBlockState state) {
		LogType type = (LogType) state.getValue(VARIANT);
		// Axis pillars drop a new one-count stack with LINES_Y metadata instead of the inherited
		// drop, so all three axes give the same item.
		return type != LogType.LINES_X && type != LogType.LINES_Z
				? super.getItemDropped(state)
				: new ItemStack(Item.getItemFromBlock(this), 1,
								LogType.LINES_Y.getMetadata());
	}

	@Override
	public void getSubBlocks(Item itemIn, CreativeTabs tab, List list) {
		// Lists exactly three stacks, one per item form; the X and Z pillar states have no entry
		// of their own.
		list.add(new ItemStack(itemIn, 1, LogType.DEFAULT.getMetadata()));
		list.add(new ItemStack(itemIn, 1, LogType.CHISELED.getMetadata()));
		list.add(new ItemStack(itemIn, 1, LogType.LINES_Y.getMetadata()));
	}

	@Override
	public MapColor getMaterial(IBlockState state) {
		return MapColor.QUARTZ;
	}

	@Override
	public IBlockState getStateFromMeta(int meta) {
		// Relies on LogType.getStateFromMeta to turn a number back into a variant, which is the
		// reverse of getMetaFromVariant.
		return this.getDefaultState()
				.withProperty(VARIANT, LogType.getStateFromMeta(meta));
	}

	@Override
	public int getMetaFromVariant(IBlockState state) {
		// Unlike getDefaultIndex, this keeps the distinct metadata of each variant.
		LogType type = (LogType) state.getValue(VARIANT);
		return type.getMetadata();
	}

	@Override
	protected BlockStateContainer createBlockState() {
		// Registers VARIANT as the only property, which the withProperty calls in this class
		// depend on.
		return new BlockStateContainer(this, VARIANT);
	}
}
