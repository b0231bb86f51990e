// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class BoatEntity extends Entity2 {
	public BoatEntity(World world) {
		super(world);
	}
}
