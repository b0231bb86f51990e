// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// An entity the client world keeps under its id (the id lookup holds Entity).
// It is the end crystal (EndCrystal) the dragon heals from and the server tracks.
public class EnderCrystalEntity extends EndCrystal {
	public EnderCrystalEntity(World world) {
		super(world);
	}
}
