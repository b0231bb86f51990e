// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class FishingHookEntity extends Entity2 {
	public FishingHookEntity(World world) {
		super(world);
	}
}
