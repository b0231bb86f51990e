package unnamed;

/**
 * Holds a mutable float and returns it through FloatSource.
 */
public class FloatValue implements FloatSource {
	public float value;

	public FloatValue(float initialFloat) {
		value = initialFloat;
	}

	public float getValue() {
		return value;
	}
}
