// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class EnderCrystalEntity extends Entity2 {
	public EnderCrystalEntity(World world) {
		super(world);
	}
}
