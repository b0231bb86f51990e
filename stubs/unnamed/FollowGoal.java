// Stand-in for a game goal that moves a mob after another entity.
// The pig's follow goal, between its tempting and its wandering, is the follow-parent
// goal the cow and sheep run there.
package unnamed;

public class FollowGoal extends FollowParentGoal {
    public FollowGoal(Mob mob, double speed) {
        super(mob, speed);
    }
}
