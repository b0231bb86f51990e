// Stand-in for the tempt goal under another name.
package unnamed;

public class EntityAITempt extends TemptGoal {
    public EntityAITempt(Mob mob, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        super(mob, speed, temptItem, scaredByPlayerMovement);
    }
}
