package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to its parent kind.
public class ZombiePigmanEntity extends ZombieEntity {
	public ZombiePigmanEntity(World world) {
		super(world);
	}
}
