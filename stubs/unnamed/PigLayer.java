// Stand-in for the extra layer a pig renderer draws (the saddle); it draws nothing here.
package unnamed;

public class PigLayer implements LayerRenderer {
    private final Pig renderer;

    public PigLayer(Pig renderer) {
        this.renderer = renderer;
    }

    public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public boolean shouldCombineTextures() {
        return false;
    }
}
