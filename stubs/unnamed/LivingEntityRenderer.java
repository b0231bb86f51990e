// Stand-in for the game's renderer of living entities, as the dispatcher sees it: it can be told to draw outlines.
package unnamed;

public interface LivingEntityRenderer {
	void setRenderOutlines(boolean renderOutlines);
}
