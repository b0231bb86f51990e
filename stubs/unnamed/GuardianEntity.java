package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class GuardianEntity extends LivingEntity {
	public GuardianEntity(World world) {
		super(world);
	}
}
