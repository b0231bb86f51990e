// Stand-in for the game's armor layer of two-legged models: the concrete armor layer the renderers' own layers extend.
// It builds its models through the hook a subclass overrides (callers name it initArmorModels or initialize);
// showing the model parts of a slot is drawing work, so setModelSlot does nothing.
package unnamed;

public class BipedArmorLayer extends ArmorLayer {
    public BipedArmorLayer(LivingRenderer3 renderer) {
        super(renderer);
    }

    @Override
    protected void initModels() {
        initArmorModels();
        initialize();
    }

    protected void initArmorModels() {
    }

    protected void initialize() {
    }

    @Override
    protected void setModelSlot(Widget model, int armorSlot) {
    }
}
