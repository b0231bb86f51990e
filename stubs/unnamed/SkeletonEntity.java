// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class SkeletonEntity extends LivingEntity {
	public SkeletonEntity(World world) {
		super(world);
	}
}
