// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

// A hostile mob (HostileMob), so the checks for a monster (the shared mob filter, a mob search) find it.
public class CreeperEntity extends HostileMob {
	public CreeperEntity(World world) {
		super(world);
	}
}
