// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class GiantZombieEntity extends LivingEntity {
	public GiantZombieEntity(World world) {
		super(world);
	}
}
