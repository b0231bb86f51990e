// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class WitherEntity extends LivingEntity {
	public WitherEntity(World world) {
		super(world);
	}
}
