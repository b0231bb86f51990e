// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class GhastEntity extends LivingEntity {
	public GhastEntity(World world) {
		super(world);
	}
}
