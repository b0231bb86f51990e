// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class EnderEyeEntity extends Entity2 {
	public EnderEyeEntity(World world) {
		super(world);
	}
}
