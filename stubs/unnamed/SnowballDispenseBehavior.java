// Stand-in for the game's dispense behaviour for the snowball item.
package unnamed;

// The projectile dispense behaviour (BoxShape), throwing the snowball.
public class SnowballDispenseBehavior extends BoxShape {
	@Override
	protected ShapeEntity createEntityAt(BaseLevel world, Vector3 position) {
		return new EntitySnowball((World) world, position.getX(), position.getY(), position.getZ());
	}
}
