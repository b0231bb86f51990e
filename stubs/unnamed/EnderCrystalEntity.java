package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class EnderCrystalEntity extends Entity2 {
	public EnderCrystalEntity(World world) {
		super(world);
	}
}
