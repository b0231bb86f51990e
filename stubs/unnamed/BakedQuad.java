// Stand-in for one baked quad: packed vertex data, tint index, face and sprite.
package unnamed;

public class BakedQuad {
	protected final int[] vertexData;
	protected final int tintIndex;
	protected final Direction face;
	protected final ModelResource sprite;

	public BakedQuad(int[] vertexData, int tintIndex, Direction face, ModelResource sprite) {
		this.vertexData = vertexData;
		this.tintIndex = tintIndex;
		this.face = face;
		this.sprite = sprite;
	}

	public int[] getVertexData() {
		return this.vertexData;
	}

	/** The vertex data as it is sent with sprite batching; the same data here. */
	public int[] getSpriteVertexData() {
		return this.vertexData;
	}

	public boolean hasTint() {
		return this.tintIndex != -1;
	}

	public int getTintIndex() {
		return this.tintIndex;
	}

	public Direction getFace() {
		return this.face;
	}

	public ModelResource getSprite() {
		return this.sprite;
	}
}
