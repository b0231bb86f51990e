// Stand-in for the game's holder of a target search (a targeting AI task): how far it looks and whether it sees an entity.
package unnamed;

public interface TargetOwner {
    double getFollowRange();

    boolean canSee(Entity entity, boolean ignoreInvisible);
}
