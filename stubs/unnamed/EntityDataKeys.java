// Stand-in for a holder of some game values: a particle kind and a few optional hooks that one renderer and the
// player look up by name. No hook exists here, so calls through them give back the value passed in or nothing.
package unnamed;

public class EntityDataKeys {
    public static final ParticleType REDSTONE = ParticleType.REDSTONE;
    public static final Hook fovModifierHook = new Hook("fovModifier");
    public static final Hook pendingKey = new Hook("pending");
    public static final Hook armorModelHook = new Hook("armorModel");
    public static final Hook overlayHook = new Hook("armorTexture");

    public static final class Hook {
        private final String name;

        public Hook(String name) {
            this.name = name;
        }

        public boolean exists() {
            return false;
        }
    }

    public static Object callArmorHook(Hook hook, LivingEntity entity, ItemStack stack, int slot, Widget model) {
        return model;
    }

    public static String getTexturePath(Hook hook, Entity2 entity, ItemStack stack, String path, int layer, String suffix) {
        return path;
    }

    public static float invokeFloat(Hook hook, AbstractPlayer player, float value) {
        return value;
    }

    public static void setDirty(Hook hook, boolean dirty) {
    }
}
