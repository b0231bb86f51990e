// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class LargeFireballEntity extends Entity2 {
	public LargeFireballEntity(World world) {
		super(world);
	}
}
