// Stand-in for something that picks the model location of an item stack.
package unnamed;

public interface ItemModelProvider {
	ModelLocation getModel(ItemStack stack);
}
