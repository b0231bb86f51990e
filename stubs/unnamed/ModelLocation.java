// Stand-in for a model location: a path and a variant.
package unnamed;

public class ModelLocation {
	private final String path;
	private final String variant;

	public ModelLocation(String path, String variant) {
		this.path = path;
		this.variant = variant;
	}

	@Override
	public String toString() {
		return this.path + "#" + this.variant;
	}
}
