// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class CowEntity extends LivingEntity {
	public CowEntity(World world) {
		super(world);
	}
}
