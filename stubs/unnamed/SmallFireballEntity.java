// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class SmallFireballEntity extends Entity2 {
	public SmallFireballEntity(World world) {
		super(world);
	}
}
