// Stand-in for the shader mod's custom armor texture rules. With no custom textures loaded, no
// item has one, no glint is skipped and no pass is forced.
package unnamed;

public class ArmorRenderRules {
    public static boolean hasTexture(ItemStack stack, int layer, String overlay) {
        return false;
    }

    public static boolean skipRender(LivingEntity entity, ItemStack stack, Widget model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float headYaw, float headPitch, float scale) {
        return false;
    }

    public static boolean isForcedPass() {
        return false;
    }
}
