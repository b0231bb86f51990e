// Stand-in for the game's dispense behaviour for the arrow item.
package unnamed;

// The projectile dispense behaviour (BoxShape), firing the arrow.
public class ArrowDispenseBehavior extends BoxShape {
	@Override
	protected ShapeEntity createEntityAt(BaseLevel world, Vector3 position) {
		return new EntityArrow(world, position.getX(), position.getY(), position.getZ());
	}
}
