// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
// A thrown projectile (ThrowableEntity), so it flies a step each tick as the others thrown do.
public class ExpBottleEntity extends ThrowableEntity {
	public ExpBottleEntity(World world) {
		super(world);
	}
}
