// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class TntMinecartEntity extends Entity2 {
	public TntMinecartEntity(World world) {
		super(world);
	}
}
