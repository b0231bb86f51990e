// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class BatEntity extends LivingEntity {
	public BatEntity(World world) {
		super(world);
	}
}
