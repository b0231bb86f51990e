package unnamed;

/**
 * Stand-in for an extra render layer drawn over a living entity. There is no screen; layers name
 * their drawing step in several ways, so each has an empty default here.
 */
public interface LayerRenderer {
    default void doRenderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    default void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
