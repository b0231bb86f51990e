// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
public class XpOrbEntity extends Entity {
	// Made in any world, as the orbs that extend it are.
	public XpOrbEntity(BaseLevel world) {
		super(world);
	}
}
