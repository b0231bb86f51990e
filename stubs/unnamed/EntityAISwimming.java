// Stand-in for the swim goal under another name.
package unnamed;

public class EntityAISwimming extends SwimGoal {
    public EntityAISwimming(Mob mob) {
        super(mob);
    }
}
