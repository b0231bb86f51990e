// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class SilverfishEntity extends LivingEntity {
	public SilverfishEntity(World world) {
		super(world);
	}
}
