// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class OcelotEntity extends LivingEntity {
	public OcelotEntity(World world) {
		super(world);
	}
}
