// Stand-in for the value-list matcher: a missing (null) list puts no restriction, otherwise a value must be in it.
package unnamed;

public class ValueMatcher {
	public static boolean contains(int value, int[] allowed) {
		if (allowed == null) {
			return true;
		}
		for (int a : allowed) {
			if (a == value) {
				return true;
			}
		}
		return false;
	}

	/** True when any of the values is allowed (a null list of values has none). */
	public static boolean contains(int[] values, int[] allowed) {
		if (allowed == null) {
			return true;
		}
		if (values == null) {
			return false;
		}
		for (int v : values) {
			if (contains(v, allowed)) {
				return true;
			}
		}
		return false;
	}
}
