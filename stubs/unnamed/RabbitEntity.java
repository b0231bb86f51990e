// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class RabbitEntity extends LivingEntity {
	public RabbitEntity(World world) {
		super(world);
	}
}
