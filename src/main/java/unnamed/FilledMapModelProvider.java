/*
 * Resolves the model for any item stack to one fixed location, filled_map with the inventory
 * variant; the stack's contents never change the result.
 */
package unnamed;

class FilledMapModelProvider implements ItemModelProvider {

  private static final String CLASS_ID = "CL_00002436";
  final ModelRegistry registry;

  FilledMapModelProvider(ModelRegistry registry) {
    this.registry = registry;
  }

  @Override
  public ModelLocation getModel(ItemStack stack) {
    ModelLocation model = new ModelLocation("filled_map", "inventory");
    return model;
  }
}
