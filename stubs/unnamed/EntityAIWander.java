package unnamed;

// Stand-in for the wander goal under another name.
public class EntityAIWander extends WanderGoal {
    public EntityAIWander(Mob mob, double speed) {
        super(mob, speed);
    }
}
