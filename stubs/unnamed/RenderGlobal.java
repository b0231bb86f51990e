// Stand-in for the game's world renderer helpers (the render view the per-frame updates get); there is no GL context,
// so drawing does nothing.
package unnamed;

public class RenderGlobal extends TickContext {
	public static void drawOutlinedBoundingBox(BoundingBox box, int color) {
	}

	public int reloads;

	/** Rebuilds the world's chunk renderers; the stand-in counts the rebuilds. */
	public void reloadRenderers() {
		reloads++;
	}
}
