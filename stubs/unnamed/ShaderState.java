// Stand-in for the shader mod's flag that shader drawing is switched off.
package unnamed;

public class ShaderState {
    public static boolean disabled;
}
