/*
 * Two-value enum for top and bottom halves. toString and getName both return the lowercase label,
 * and the constructor stores only that label.
 */
package unnamed;

public enum Half implements Nameable {
	TOP("TOP", 0, "top"),
	BOTTOM("BOTTOM", 1, "bottom");

	private final String label;
	private static final String CLASS_ID = "CL_00002062";

	private Half(String constantName, int index, String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	public String getName() {
		return label;
	}
}
