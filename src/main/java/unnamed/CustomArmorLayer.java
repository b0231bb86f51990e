/*
 * Armor layer that keeps a reference to its owning renderer and replaces both armor models with
 * ArmPoseModel instances built with 0.5 and 1.0.
 */
package unnamed;

class CustomArmorLayer extends BipedArmorLayer {
  private static final String CLASS_ID = "CL_00002429";
  final OwnerRenderer owner;

  CustomArmorLayer(OwnerRenderer ownerRenderer, LivingRenderer renderer) {
    super(renderer);
    owner = ownerRenderer;
  }

  @Override
  protected void initArmorModels() {
    innerModel = new ArmPoseModel(0.5F, true);
    outerModel = new ArmPoseModel(1.0F, true);
  }
}
