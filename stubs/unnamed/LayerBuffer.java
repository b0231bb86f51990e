// Stand-in for one render layer's vertex buffer of a chunk section: its format, and bound/deleted flags (no GL context).
package unnamed;

public class LayerBuffer {
	private final VertexFormat format;
	public boolean bound;
	public boolean deleted;
	public int lastDrawMode = -1;

	public LayerBuffer(VertexFormat format) {
		this.format = format;
	}

	public void bind() {
		this.bound = true;
	}

	/** Draws the buffer with the given GL mode; only the mode is kept. */
	public void begin(int mode) {
		this.lastDrawMode = mode;
	}

	public void delete() {
		this.deleted = true;
	}
}
