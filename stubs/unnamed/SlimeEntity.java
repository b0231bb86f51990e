// Stand-in for the game's slime.
package unnamed;

// A mob, so it carries the marker of those sent to clients as mobs (CreatureEntity), as the
// magma cube does (it was sent as the tracker's kind 62, which the client makes an egg of).
public class SlimeEntity extends Mob implements CreatureEntity {
    public SlimeEntity(BaseLevel worldIn) {
        super(worldIn);
        // The slime, a mob without a pathfinder, looks for the nearest player through the
        // first-commit NearestTargetGoal2 (the goal for such mobs); the priority is a plain number.
        targetSelector.addTask(1, new NearestTargetGoal2(this));
    }
}
