// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class ZombieEntity extends LivingEntity {
	public ZombieEntity(World world) {
		super(world);
	}
}
