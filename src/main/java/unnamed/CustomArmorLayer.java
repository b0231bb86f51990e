package unnamed;

/**
 * Replaces the parent's armor models. The outer model gets 1.0 as its first argument, the inner
 * 0.5.
 */
class CustomArmorLayer extends ArmorLayer {
  private static final String CLASS_ID = "CL_00002429";
  final OwnerRenderer owner;

  CustomArmorLayer(OwnerRenderer ownerRenderer, LivingRenderer renderer) {
    super(renderer);
    owner = ownerRenderer;
  }

  @Override
  protected void initArmorModels() {
    innerModel = new ArmorModel(0.5F, true);
    outerModel = new ArmorModel(1.0F, true);
  }
}
