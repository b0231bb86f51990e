// Stand-in for one kind of the game's creatures: a hostile mob whose goal is the first-commit ranged attack.
package unnamed;

// Changed for entities: a hostile creature (the ranged attack goal's owner is a Creature), not a bare living entity.
// Changed for the renderers: through Blaze, the name its renderer casts to.
public class BlazeEntity extends Blaze {
	public BlazeEntity(World world) {
		super(world);
		// Added for entities: its volleys of projectiles are the first-commit RangedAttackGoal (priority: a plain number).
		this.goalSelector.addTask(1, new RangedAttackGoal(this));
	}
}
