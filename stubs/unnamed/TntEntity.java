// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class TntEntity extends Entity2 {
	public TntEntity(World world) {
		super(world);
	}

	public TntEntity(BaseLevel world) {
		super(world);
	}
}
