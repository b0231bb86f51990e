// Stand-in for the base of chunk list renderers: the queued chunk sections, a switch, and the per-chunk setup (no GL context, so it draws nothing).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRenderer {
	protected final List chunks = new ArrayList();
	protected boolean enabled;

	public void renderChunk(ChunkRenderer chunk) {
	}

	public abstract void renderAll(RenderLayer layer);
}
