// Stand-in name for what a chunk section build produced: it is the first-commit FlagTracker under the names the chunk
// renderer calls (a layer used is a layer triggered, a started one completed; the block entities are its items, the
// saved translucent buffer state its owner, the visibility its resolver).
package unnamed;

public class RenderState extends FlagTracker {
	public static final RenderState EMPTY = new RenderState();

	public boolean isLayerStarted(RenderLayer layer) {
		return isCompleted(layer);
	}

	public void setLayerStarted(RenderLayer layer) {
		complete(layer);
	}

	public boolean isLayerEmpty(RenderLayer layer) {
		return isPending(layer);
	}

	public void setLayerUsed(RenderLayer layer) {
		trigger(layer);
	}

	/** Whether no layer was used. */
	public boolean isEmpty() {
		return isFresh();
	}

	public void addTileEntity(Object tileEntity) {
		getItems().add(tileEntity);
	}

	public BufferState getTranslucentState() {
		return (BufferState) getOwner();
	}

	public void setTranslucentState(BufferState state) {
		setOwner(state);
	}

	public void setVisibility(VisibilityData visibility) {
		setResolver(visibility);
	}
}
