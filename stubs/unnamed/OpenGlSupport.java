// Stand-in for the check whether vertex buffer objects are in use; off unless switched on.
package unnamed;

public class OpenGlSupport {
	public static boolean vboEnabled;

	public static boolean isVboEnabled() {
		return vboEnabled;
	}
}
