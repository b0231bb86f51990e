/*
 * Dispenser behavior that picks up a level-0 liquid block in front of the dispenser. One liquid
 * material yields liquidBucket and the other yields altLiquidBucket. Any other block goes to the
 * parent behavior.
 */
package unnamed;

final class ChargedBowAction extends DispenseBehavior {
	private final DispenseBehavior spawner = new DispenseBehavior();
	private static final String CLASS_ID = "CL_00001400";

	@Override
	public ItemStack useInternal(BlockSource player, ItemStack stack) {
		World world = player.getWorld();
		BlockPos pos = player.getBlockPos().offset(DispenserBlock.getFacing(player.getBlockMetadata()));
		BlockState state = world.getBlockState(pos);
		Block block = state.getBlock();
		Material material = block.getMaterial();
		Item result;

		if (Material.flagsLitCollidable.equals(material) && block instanceof LiquidBlock && ((Integer)state.getValue(LiquidBlock.LEVEL)).intValue() == 0) {
			result = Items.liquidBucket;
		} else {
			if (!Material.flagsLiquid.equals(material) || !(block instanceof LiquidBlock)
					|| ((Integer)state.getValue(LiquidBlock.LEVEL)).intValue() != 0) {
				return super.useInternal(player, stack);
			}

			result = Items.altLiquidBucket;
		}

		world.setBlockToAir(pos);

		// If this was the last item, the stack becomes one filled bucket; otherwise the bucket
		// goes into the dispenser and is dispensed out when addItem returns a negative value.
		if (--stack.stackSize == 0) {
			stack.setItem(result);
			stack.stackSize = 1;
		} else if (((DispenserTileEntity)player.getBlockTileEntity()).addItem(new ItemStack(result)) < 0) {
			// no free slot in the dispenser
			spawner.dispense(player, new ItemStack(result));
		}

		return stack;
	}
}
