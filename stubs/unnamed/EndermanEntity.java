// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class EndermanEntity extends LivingEntity {
	public EndermanEntity(World world) {
		super(world);
	}
}
