// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class WitherSkullEntity extends Entity2 {
	public WitherSkullEntity(World world) {
		super(world);
	}
}
