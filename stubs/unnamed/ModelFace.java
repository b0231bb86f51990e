// Stand-in name for a block-model element face; it is a BlockFace.
package unnamed;

public class ModelFace extends BlockFace {
	public ModelFace(Direction cullFace, int tintIndex, String texture, RotatedUVs uvs) {
		super(cullFace, tintIndex, texture, uvs);
	}
}
