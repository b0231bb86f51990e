package unnamed;

// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
public class GhastEntity extends LivingEntity {
	public GhastEntity(World world) {
		super(world);
	}
}
