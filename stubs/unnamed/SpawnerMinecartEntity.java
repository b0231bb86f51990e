// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class SpawnerMinecartEntity extends Entity2 {
	public SpawnerMinecartEntity(World world) {
		super(world);
	}
}
