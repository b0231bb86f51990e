// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
public class TntEntity extends Entity {
	public TntEntity(World world) {
		super(world);
	}

	public TntEntity(BaseLevel world) {
		super(world);
	}
}
