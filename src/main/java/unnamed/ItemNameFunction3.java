/*
 * Guava Function that turns an ItemStack into text showing its damage value in red; apply casts
 * its input to ItemStack.
 */
package unnamed;

import com.google.common.base.Function;

final class ItemNameFunction3 implements Function {
	private static final String CLASS_ID = "CL_00002176";

	public String formatName(ItemStack stack) {
		return StyledText.of(ChatColor.RED, stack.getDamageValue()).toText();
	}

	@Override
	public Object apply(Object input) {
		return this.formatName((ItemStack)input);
	}
}
