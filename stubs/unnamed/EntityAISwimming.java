package unnamed;

// Stand-in for the swim goal under another name.
public class EntityAISwimming extends SwimGoal {
    public EntityAISwimming(Mob mob) {
        super(mob);
    }
}
