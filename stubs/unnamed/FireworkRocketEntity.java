package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class FireworkRocketEntity extends Entity2 {
	public FireworkRocketEntity(World world) {
		super(world);
	}
}
