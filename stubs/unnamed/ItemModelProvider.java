package unnamed;

// Stand-in for something that picks the model location of an item stack.
public interface ItemModelProvider {
	ModelLocation getModel(ItemStack stack);
}
