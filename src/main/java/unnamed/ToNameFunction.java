/*
 * Maps an ItemStack to the name ItemNames gives for its item, and apply casts its argument to
 * ItemStack first.
 */
package unnamed;

import com.google.common.base.Function;

final class ToNameFunction implements Function
{
	private static final String CLASS_ID = "CL_00002169";

	public String getName(ItemStack stack)
	{
		return ItemNames.lookup(stack.getItem()).getName();
	}

	@Override
	public Object apply(Object o)
	{
		return getName((ItemStack) o);
	}
}
