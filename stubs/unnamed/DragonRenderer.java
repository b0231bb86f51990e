// Stand-in for the game's dragon renderer as its eye layer uses it: binds textures and draws the
// model it keeps. Drawing needs GL, so those calls do nothing.
package unnamed;

public class DragonRenderer {
    private final ModelDragon model;

    public DragonRenderer(ModelDragon model) {
        this.model = model;
    }

    public ModelDragon getModel() {
        return this.model;
    }

    public void bindTexture(ResourceLocation texture) {
    }

    public void renderEyes(EnderDragon dragon, float partialTicks) {
    }
}
