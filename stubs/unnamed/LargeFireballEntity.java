// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
// The fireball the tracker sends (ArrowEntity), so it flies a step of its motion each tick.
public class LargeFireballEntity extends ArrowEntity {
	public LargeFireballEntity(World world) {
		super(world);
	}
}
