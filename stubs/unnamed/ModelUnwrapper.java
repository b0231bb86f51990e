// Stand-in for the hook that unwraps a wrapped block model; nothing is wrapped here, so the model comes back as it is.
package unnamed;

public class ModelUnwrapper {
	public static BakedModel unwrap(BakedModel model) {
		return model;
	}
}
