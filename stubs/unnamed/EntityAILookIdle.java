// Stand-in for the look-idle goal under another name.
package unnamed;

public class EntityAILookIdle extends LookIdleGoal {
    public EntityAILookIdle(Mob mob) {
        super(mob);
    }
}
