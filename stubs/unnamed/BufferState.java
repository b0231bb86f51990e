// Stand-in for a saved copy of a vertex buffer's contents: data, position, vertex count, format and per-quad sprites.
// It is the state a compiled chunk (the first-commit FlagTracker) keeps as its owner.
package unnamed;

public class BufferState extends TrackerOwner {
	private final BufferBuilder buffer;
	private final int[] data;
	private final int bufferPosition;
	private final int vertexCount;
	private final VertexFormat vertexFormat;
	public ModelResource[] sprites;

	public BufferState(BufferBuilder buffer, int[] data, int bufferPosition, int vertexCount, VertexFormat vertexFormat, ModelResource[] sprites) {
		this.buffer = buffer;
		this.data = data;
		this.bufferPosition = bufferPosition;
		this.vertexCount = vertexCount;
		this.vertexFormat = vertexFormat;
		this.sprites = sprites;
	}

	public int[] getData() {
		return this.data;
	}

	public int getBufferPosition() {
		return this.bufferPosition;
	}

	public int getVertexCount() {
		return this.vertexCount;
	}

	public VertexFormat getVertexFormat() {
		return this.vertexFormat;
	}
}
