// Stand-in for the game's spawner cart: a cart that adds nothing to a cart.
package unnamed;

// The spawner cart is a cart, the one the client makes for a spawner cart's kind.
public class SpawnerMinecartEntity extends AbstractMinecart {
	public SpawnerMinecartEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	// Its kind is SPAWNER.
	@Override
	protected CartType getMaterial() {
		return CartType.SPAWNER;
	}
}
