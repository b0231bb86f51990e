// Stand-in for the hook that splits quads for connected textures; it leaves the quads as they are.
package unnamed;

import java.util.List;

public class QuadSplitter {
	public static List splitQuads(WorldAccessor world, Block2 block, BlockPos pos, Direction side, List quads) {
		return quads;
	}
}
