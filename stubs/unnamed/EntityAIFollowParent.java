// Stand-in for the follow-parent goal under another name.
package unnamed;

public class EntityAIFollowParent extends FollowParentGoal {
    public EntityAIFollowParent(Mob mob, double speed) {
        super(mob, speed);
    }
}
