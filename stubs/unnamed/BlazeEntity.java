package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class BlazeEntity extends LivingEntity {
	public BlazeEntity(World world) {
		super(world);
	}
}
