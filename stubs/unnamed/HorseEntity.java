// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class HorseEntity extends LivingEntity {
	public HorseEntity(World world) {
		super(world);
	}
}
