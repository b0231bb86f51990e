// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class WitchEntity extends LivingEntity {
	public WitchEntity(World world) {
		super(world);
	}
}
