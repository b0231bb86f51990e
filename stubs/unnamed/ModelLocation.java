// Stand-in name for a model location (a path and a variant): it is the first-commit NamedKey, the key the block state
// mappers give each model (path, '#', variant).
package unnamed;

public class ModelLocation extends NamedKey {
	public ModelLocation(String path, String variant) {
		super(path, variant);
	}
}
