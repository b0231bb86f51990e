package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class SkeletonEntity extends LivingEntity {
	public SkeletonEntity(World world) {
		super(world);
	}
}
