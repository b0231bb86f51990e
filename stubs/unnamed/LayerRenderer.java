package unnamed;

/**
 * Stand-in for an extra render layer drawn over a living entity. Layers name their drawing step in
 * several ways: the renderer's call (doRenderLayer) goes on to renderLayer, then doRender.
 */
public interface LayerRenderer {
    default void doRenderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        renderLayer(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    default void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        doRender(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    default void doRender(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    default boolean shouldCombineTextures() {
        return false;
    }

    default boolean shouldRenderOverlay() {
        return false;
    }

    default boolean isBlinking() {
        return false;
    }
}
