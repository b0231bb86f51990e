// Stand-in for a behavior that makes an entity at a position, with a box width and height subclasses can scale.
package unnamed;

public abstract class BoxShape {
	protected float boxWidth = 1.0F;
	protected float boxHeight = 1.0F;

	protected abstract ShapeEntity createEntityAt(BaseLevel world, Vector3 position);

	protected float getBoxWidth() {
		return this.boxWidth;
	}

	protected float getBoxHeight() {
		return this.boxHeight;
	}
}
