// Stand-in for the game's squid: a mob that drifts about by its wandering goal.
package unnamed;

public class SquidEntity extends MobEntity {
	public SquidEntity(World world) {
		super(world);
		goalSelector.addTask(0, new WanderMovement(this));
	}
}
