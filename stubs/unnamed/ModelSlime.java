// Stand-in for the game's slime model: keeps the texture offset it is made with.
package unnamed;

public class ModelSlime extends Widget {
	public int textureOffset;

	public ModelSlime(int textureOffset) {
		this.textureOffset = textureOffset;
	}
}
