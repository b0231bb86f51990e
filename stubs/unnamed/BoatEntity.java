package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class BoatEntity extends Entity2 {
	public BoatEntity(World world) {
		super(world);
	}
}
