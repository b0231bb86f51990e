// Stand-in for a simple block model: the first-commit EnumListHolder (unculled quads, one quad list per face in
// Direction order, the flags, the sprite and the transforms) read under the names the renderer uses.
package unnamed;

import java.util.List;

public class ModelBlock extends EnumListHolder implements BakedModel {
	public ModelBlock(List generalQuads, List faceQuads, boolean ambientOcclusion, boolean gui3d, TextureSprite texture, QuadState cameraTransforms) {
		super(generalQuads, faceQuads, ambientOcclusion, gui3d, texture, cameraTransforms);
	}

	public List getQuads(Direction side) {
		return getEntriesFor(side);
	}

	public List getGeneralQuads() {
		return getItems();
	}

	public boolean isAmbientOcclusion() {
		return isPersistent();
	}
}
