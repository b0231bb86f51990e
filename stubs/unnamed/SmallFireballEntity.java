// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
// The fireball the tracker sends (SmallArrowEntity), so it flies a step of its motion each tick.
public class SmallFireballEntity extends SmallArrowEntity {
	public SmallFireballEntity(World world) {
		super(world);
	}
}
