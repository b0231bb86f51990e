// Stand-in for the check whether vertex buffer objects are used; they are not unless switched on.
package unnamed;

public class VBOSupport {
	public static boolean supported;

	public static boolean isSupported() {
		return supported;
	}
}
