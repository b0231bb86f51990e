// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class FireworkRocketEntity extends Entity2 {
	public FireworkRocketEntity(World world) {
		super(world);
	}
}
