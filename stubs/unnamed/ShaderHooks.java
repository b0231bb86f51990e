// Stand-in for the shader mod's hooks around drawing entity eyes; without shaders they do nothing.
package unnamed;

public class ShaderHooks {
    public static void beginEyes() {
    }
}
