// Stand-in name for the slime's model: the first-commit ModelHead (outer cube, and with a texture offset the inner cube,
// eyes and mouth); keeps the texture offset it is made with.
package unnamed;

public class ModelSlime extends ModelHead {
	public int textureOffset;

	public ModelSlime(int textureOffset) {
		super(textureOffset);
		this.textureOffset = textureOffset;
	}
}
