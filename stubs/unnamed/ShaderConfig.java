// Stand-in for the shader switch; shaders are off unless switched on.
package unnamed;

public class ShaderConfig {
	public static boolean enabled;

	public static boolean isEnabled() {
		return enabled;
	}
}
