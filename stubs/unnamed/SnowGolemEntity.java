// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class SnowGolemEntity extends LivingEntity {
	public SnowGolemEntity(World world) {
		super(world);
	}
}
