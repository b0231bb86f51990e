// Stand-in for the wander goal under another name.
package unnamed;

public class EntityAIWander extends WanderGoal {
    public EntityAIWander(Mob mob, double speed) {
        super(mob, speed);
    }
}
