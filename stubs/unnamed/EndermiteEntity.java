// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class EndermiteEntity extends LivingEntity {
	public EndermiteEntity(World world) {
		super(world);
	}
}
