// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class ChickenEntity extends LivingEntity {
	public ChickenEntity(World world) {
		super(world);
	}
}
