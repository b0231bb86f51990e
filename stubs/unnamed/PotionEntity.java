// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class PotionEntity extends Entity2 {
	public PotionEntity(World world) {
		super(world);
	}
}
