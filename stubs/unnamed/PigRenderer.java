// Stand-in for the game's pig renderer under the name the dispatcher uses: it is the first-commit Pig
// renderer (its texture and its PigLayer).
package unnamed;

public class PigRenderer extends Pig {
	public PigRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}
}
