// Stand-in for one kind of the game's creatures; adds nothing to its parent kind.
package unnamed;

public class ZombiePigmanEntity extends ZombieEntity {
	public ZombiePigmanEntity(World world) {
		super(world);
	}
}
