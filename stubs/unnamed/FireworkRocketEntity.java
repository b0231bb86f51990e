// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
public class FireworkRocketEntity extends Entity {
	public FireworkRocketEntity(World world) {
		super(world);
	}
}
