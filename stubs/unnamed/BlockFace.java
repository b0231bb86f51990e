// Stand-in name for one face of a block-model element: the first-commit SettingEntry (the side it is culled against, tint
// index, texture name and coordinates).
package unnamed;

public class BlockFace extends SettingEntry {
	public BlockFace(Direction cullFace, int tintIndex, String texture, RotatedUVs uvs) {
		super(cullFace, tintIndex, texture, uvs);
	}
}
