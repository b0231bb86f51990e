package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class WitherEntity extends LivingEntity {
	public WitherEntity(World world) {
		super(world);
	}
}
