// Stand-in for the shader mod's hooks around a glint pass; without shaders they do nothing.
package unnamed;

public class ShaderPasses {
    public static void beginPass() {
    }

    public static void endPass() {
    }
}
