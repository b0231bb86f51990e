// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class CreeperEntity extends LivingEntity {
	public CreeperEntity(World world) {
		super(world);
	}
}
