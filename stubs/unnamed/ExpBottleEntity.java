// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class ExpBottleEntity extends Entity2 {
	public ExpBottleEntity(World world) {
		super(world);
	}
}
