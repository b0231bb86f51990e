// Stand-in for one kind of the game's creatures: a hostile mob whose goal is the first-commit ranged attack.
package unnamed;

// A hostile creature (the ranged attack goal's owner is a Creature), not a bare living entity.
// Through Blaze, the name its renderer casts to.
public class BlazeEntity extends Blaze {
	public BlazeEntity(World world) {
		super(world);
		// Its volleys of projectiles are the first-commit RangedAttackGoal (priority: a plain number).
		this.goalSelector.addTask(1, new RangedAttackGoal(this));
	}
}
