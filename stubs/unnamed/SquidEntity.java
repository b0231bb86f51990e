// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class SquidEntity extends LivingEntity {
	public SquidEntity(World world) {
		super(world);
	}
}
