// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

// A hostile mob (HostileMob), so the checks for a monster (the shared mob filter, a mob search) find it.
public class SilverfishEntity extends HostileMob {
	public SilverfishEntity(World world) {
		super(world);
	}
}
