/*
 * A BoxShape that spawns ScaledBoxEntity at the given position and uses half the inherited box
 * width and 1.25 times the inherited height.
 */
package unnamed;

final class ScaledBoxShape extends BoxShape {
	private static final String __OBFID = "CL_00001406";

	@Override
	protected ShapeEntity createEntityAt(BaseLevel world, Vector3 position) {
		return new ScaledBoxEntity(world, position.getX(), position.getY(), position.getZ());
	}

	@Override
	protected float getBoxWidth() {
		return super.getBoxWidth() * 0.5F;
	}

	@Override
	protected float getBoxHeight() {
		return super.getBoxHeight() * 1.25F;
	}
}
