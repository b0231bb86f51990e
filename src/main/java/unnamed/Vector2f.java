/*
 * Pair of floats; scaled returns a new vector with horizontal times 0.8 and vertical times 0.6,
 * leaving this one unchanged.
 */
package unnamed;

public class Vector2f {
	public float horizontal;
	public float vertical;
	private static final String CLASS_ID = "CL_00000159";

	public Vector2f(float horizontal, float vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	public Vector2f scaled() {
		return new Vector2f(this.horizontal * 0.8F, this.vertical * 0.6F);
	}
}
