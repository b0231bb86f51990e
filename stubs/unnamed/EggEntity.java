// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class EggEntity extends Entity2 {
	public EggEntity(World world) {
		super(world);
	}
}
