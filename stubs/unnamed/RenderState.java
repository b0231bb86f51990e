// Stand-in for what a chunk section build produced: layers started and used, block entities, the saved translucent buffer state, and visibility.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RenderState {
	/**
	 * A plain shared instance here, so marking a layer on it works and changes it for every user,
	 * whereas the game's empty state refuses such marks.
	 */
	public static final RenderState EMPTY = new RenderState();

	private final boolean[] layersStarted = new boolean[RenderLayer.values().length];
	private final boolean[] layersUsed = new boolean[RenderLayer.values().length];
	private final List tileEntities = new ArrayList();
	private BufferState translucentState;
	private VisibilityData visibility;

	public boolean isLayerStarted(RenderLayer layer) {
		return this.layersStarted[layer.ordinal()];
	}

	public void setLayerStarted(RenderLayer layer) {
		this.layersStarted[layer.ordinal()] = true;
	}

	public boolean isLayerEmpty(RenderLayer layer) {
		return !this.layersUsed[layer.ordinal()];
	}

	public void setLayerUsed(RenderLayer layer) {
		this.layersUsed[layer.ordinal()] = true;
	}

	/** Whether no layer was used. */
	public boolean isEmpty() {
		for (boolean used : this.layersUsed) {
			if (used) {
				return false;
			}
		}
		return true;
	}

	public void addTileEntity(Object tileEntity) {
		this.tileEntities.add(tileEntity);
	}

	public BufferState getTranslucentState() {
		return this.translucentState;
	}

	public void setTranslucentState(BufferState state) {
		this.translucentState = state;
	}

	public void setVisibility(VisibilityData visibility) {
		this.visibility = visibility;
	}
}
