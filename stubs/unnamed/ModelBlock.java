// Stand-in for a simple block model: the unculled quads, one quad list per face (in Direction order), the flags and the sprite it was built with.
package unnamed;

import java.util.List;

public class ModelBlock implements BakedModel {
	protected final List generalQuads;
	protected final List faceQuads;
	protected final boolean ambientOcclusion;
	protected final boolean gui3d;
	protected final TextureSprite texture;
	protected final QuadState cameraTransforms;

	public ModelBlock(List generalQuads, List faceQuads, boolean ambientOcclusion, boolean gui3d, TextureSprite texture, QuadState cameraTransforms) {
		this.generalQuads = generalQuads;
		this.faceQuads = faceQuads;
		this.ambientOcclusion = ambientOcclusion;
		this.gui3d = gui3d;
		this.texture = texture;
		this.cameraTransforms = cameraTransforms;
	}

	public List getQuads(Direction side) {
		return (List) this.faceQuads.get(side.ordinal());
	}

	public List getGeneralQuads() {
		return this.generalQuads;
	}

	public boolean isAmbientOcclusion() {
		return this.ambientOcclusion;
	}
}
