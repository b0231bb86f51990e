package unnamed;

// Stand-in for the check whether vertex buffer objects are used; they are not unless switched on.
public class VBOSupport {
	public static boolean supported;

	public static boolean isSupported() {
		return supported;
	}
}
