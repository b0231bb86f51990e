package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class SilverfishEntity extends LivingEntity {
	public SilverfishEntity(World world) {
		super(world);
	}
}
