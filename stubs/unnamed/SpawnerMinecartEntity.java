package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class SpawnerMinecartEntity extends Entity2 {
	public SpawnerMinecartEntity(World world) {
		super(world);
	}
}
