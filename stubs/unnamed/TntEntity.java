package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class TntEntity extends Entity2 {
	public TntEntity(World world) {
		super(world);
	}
}
