// Stand-in for one kind of the game's creatures; adds nothing to its parent kind.
package unnamed;

public class MooshroomEntity extends CowEntity {
	public MooshroomEntity(World world) {
		super(world);
	}
}
