// Stand-in for one face of a block-model element: the side it is culled against, tint index, texture name and coordinates.
package unnamed;

public class BlockFace {
	public final Direction cullFace;
	public final int tintIndex;
	public final String texture;
	public final RotatedUVs uvs;

	public BlockFace(Direction cullFace, int tintIndex, String texture, RotatedUVs uvs) {
		this.cullFace = cullFace;
		this.tintIndex = tintIndex;
		this.texture = texture;
		this.uvs = uvs;
	}
}
