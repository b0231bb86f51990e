// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class GuardianEntity extends LivingEntity {
	public GuardianEntity(World world) {
		super(world);
	}
}
