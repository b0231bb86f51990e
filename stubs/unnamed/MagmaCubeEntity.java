// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

public class MagmaCubeEntity extends LivingEntity {
	public MagmaCubeEntity(World world) {
		super(world);
	}
}
