package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class ChickenEntity extends LivingEntity {
	public ChickenEntity(World world) {
		super(world);
	}
}
