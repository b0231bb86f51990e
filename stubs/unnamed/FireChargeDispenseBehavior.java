// Stand-in for the game's dispense behaviour for the fire charge item.
package unnamed;

// The projectile dispense behaviour (BoxShape), firing a small fireball (set moving by it).
public class FireChargeDispenseBehavior extends BoxShape {
	@Override
	protected ShapeEntity createEntityAt(BaseLevel world, Vector3 position) {
		return new EntitySmallFireball((World) world, position.getX(), position.getY(), position.getZ(), 0.0D, 0.0D, 0.0D);
	}
}
