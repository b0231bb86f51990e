// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class WolfEntity extends LivingEntity {
	public WolfEntity(World world) {
		super(world);
	}
}
