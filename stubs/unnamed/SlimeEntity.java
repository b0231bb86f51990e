// Stand-in for the game's slime.
package unnamed;

public class SlimeEntity extends Mob {
    public SlimeEntity(BaseLevel worldIn) {
        super(worldIn);
        // Added for entities (AI sweep): the slime, a mob without a pathfinder, looks for the nearest player through the
        // first-commit NearestTargetGoal2 (the goal for such mobs); the priority is a plain number.
        targetSelector.addTask(1, new NearestTargetGoal2(this));
    }
}
