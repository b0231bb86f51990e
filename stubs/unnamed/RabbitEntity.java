package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class RabbitEntity extends LivingEntity {
	public RabbitEntity(World world) {
		super(world);
	}
}
