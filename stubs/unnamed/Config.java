// Stand-in for the renderer add-on's settings and helpers: every option is a plain field that keeps
// what it is set to (all off: no shaders, no debug), the hooks are looked up like Reflector's (in a
// class that is not there), and the small helpers compute.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class Config {
    private static final String HOOKS = "hooks.OptionalHooks";

    public static boolean debugMode;
    public static boolean shaders;
    public static boolean shadowPass;
    public static boolean secondPass;
    public static boolean ambientOcclusion;
    public static boolean randomOffset;
    public static boolean quadSplit;
    public static boolean faceFix;
    public static boolean enabled;
    public static boolean spriteBatching;
    public static boolean shadows;
    public static boolean ownLight;
    public static boolean modelWrapping;
    public static boolean fastRender;
    public static boolean fastMode;
    public static boolean dynamicLights;
    public static float smoothSetting;
    public static ResourcePack[] resourcePacks = new ResourcePack[0];
    private static final Context context = new Context();

    // A settings object may also be made for a category, which it keeps.
    protected String category;

    public Config(String category) {
        this.category = category;
    }

    public static final ReflectorMethod setRenderLayerHook = new ReflectorMethod(new ReflectorClass(HOOKS), "setRenderLayer");
    public static final ReflectorMethod chunkCacheHook = new ReflectorMethod(new ReflectorClass(HOOKS), "onChunkCache");
    public static final ReflectorMethod canRenderInLayerHook = new ReflectorMethod(new ReflectorClass(HOOKS), "canRenderInLayer");
    public static final ReflectorMethod mipmapLayerHook = new ReflectorMethod(new ReflectorClass(HOOKS), "mipmapLayer");
    public static final ReflectorMethod blockRenderHook = new ReflectorMethod(new ReflectorClass(HOOKS), "renderBlock");

    /** The GL context's limits, as the renderer last read them. */
    public static class Context {
        private final Caps caps = new Caps();

        public Caps getCaps() {
            return caps;
        }
    }

    public static class Caps {
        public int maxTextureUnits;

        public int getMaxTextureUnits() {
            return maxTextureUnits;
        }
    }

    public static boolean isDebugMode() { return debugMode; }
    public static boolean isDebugEnabled() { return debugMode; }
    public static boolean isShadersEnabled() { return shaders; }
    public static boolean isShaders() { return shaders; }
    public static boolean isShadowPassEnabled() { return shadowPass; }
    public static boolean isSecondPassEnabled() { return secondPass; }
    public static boolean isAmbientOcclusion() { return ambientOcclusion; }
    public static boolean isRandomOffsetEnabled() { return randomOffset; }
    public static boolean isQuadSplitEnabled() { return quadSplit; }
    public static boolean isFaceFixEnabled() { return faceFix; }
    public static boolean isEnabled() { return enabled; }
    public static boolean isSpriteBatching() { return spriteBatching; }
    public static boolean isShadowsEnabled() { return shadows; }
    public static boolean isOwnLightEnabled() { return ownLight; }
    public static boolean isModelWrappingEnabled() { return modelWrapping; }
    public static boolean isFastRender() { return fastRender; }
    public static boolean isFastMode() { return fastMode; }
    public static boolean isDynamicLights() { return dynamicLights; }
    // Whether the client's world is in the day half of its time (its isDaytime).
    public static boolean isDaytime() { return getClient().world.isDaytime(); }
    public static float getSmoothSetting() { return smoothSetting; }
    public static ResourcePack[] getResourcePacks() { return resourcePacks; }
    public static Context getContext() { return context; }
    public static Minecraft getClient() { return Minecraft.getMinecraft(); }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static void logMessage(String message) {
        System.out.println(message);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Object call(ReflectorMethod method, Object... args) {
        return Reflector.call(null, method, args);
    }

    public static boolean callBoolean(Object target, ReflectorMethod method, Object... args) {
        return Reflector.callBooleanOn(target, method, args);
    }

    public static void callStatic(ReflectorMethod method, Object... args) {
        Reflector.callVoid(method, args);
    }
}
