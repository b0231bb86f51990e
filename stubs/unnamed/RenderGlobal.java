package unnamed;

// Stand-in for the game's world renderer helpers; there is no GL context, so drawing does nothing.
public class RenderGlobal {
	public static void drawOutlinedBoundingBox(BoundingBox box, int color) {
	}
}
