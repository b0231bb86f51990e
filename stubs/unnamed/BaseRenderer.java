// Stand-in for the base of chunk list renderers: the queued chunk sections, a switch, and the per-chunk setup (no GL context, so it draws nothing).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRenderer {
	protected final List chunks = new ArrayList();
	protected boolean enabled;
	protected double viewX;
	protected double viewY;
	protected double viewZ;

	public void initialize(double viewX, double viewY, double viewZ) {
		this.enabled = true;
		this.chunks.clear();
		this.viewX = viewX;
		this.viewY = viewY;
		this.viewZ = viewZ;
	}

	public void addChunk(ChunkRenderer chunk) {
		this.chunks.add(chunk);
	}

	public void renderChunk(ChunkRenderer chunk) {
	}

	public abstract void renderAll(RenderLayer layer);
}
