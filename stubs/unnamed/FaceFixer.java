// Stand-in for the natural-texture quad hook; it leaves the quad as it is.
package unnamed;

public class FaceFixer {
	public static BakedQuad fix(BlockPos pos, BakedQuad quad) {
		return quad;
	}
}
