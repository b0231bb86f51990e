// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class EnderDragonEntity extends LivingEntity {
	public EnderDragonEntity(World world) {
		super(world);
	}
}
