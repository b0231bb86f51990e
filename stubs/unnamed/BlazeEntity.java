// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class BlazeEntity extends LivingEntity {
	public BlazeEntity(World world) {
		super(world);
	}
}
