/*
 * Armor layer that holds a second renderer reference and, when initialized, builds its inner and
 * outer armor models at scales 0.5 and 1.0.
 */
package unnamed;

class DefaultLayer extends BipedArmorLayer
{
    private static final String __OBFID = "CL_00002446";
    final LivingRenderer3 renderer;

    DefaultLayer(LivingRenderer3 renderer, LivingRenderer3 modelBaseIn)
    {
        super(modelBaseIn);
        this.renderer = renderer;
    }

    @Override
    protected void initialize()
    {
        this.innerModel = new ArmorModel(0.5F);
        this.outerModel = new ArmorModel(1.0F);
    }
}
