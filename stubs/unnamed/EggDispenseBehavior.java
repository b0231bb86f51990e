// Stand-in for the game's dispense behaviour for the egg item.
package unnamed;

// The projectile dispense behaviour (BoxShape), throwing the first-commit egg.
public class EggDispenseBehavior extends BoxShape {
	@Override
	protected ShapeEntity createEntityAt(BaseLevel world, Vector3 position) {
		return new EntityEgg((World) world, position.getX(), position.getY(), position.getZ());
	}
}
