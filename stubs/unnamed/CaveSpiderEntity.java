// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class CaveSpiderEntity extends LivingEntity {
	public CaveSpiderEntity(World world) {
		super(world);
	}
}
