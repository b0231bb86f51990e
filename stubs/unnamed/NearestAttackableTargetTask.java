// Stand-in for the game's target goal that picks the nearest entity of a class; keeps its settings.
package unnamed;

import com.google.common.base.Predicate;

public class NearestAttackableTargetTask extends Goal {
    protected final Mob mob;
    protected final Class targetClass;
    protected final boolean checkSight;
    protected final Predicate targetSelector;

    public NearestAttackableTargetTask(Mob mob, Class targetClass, boolean checkSight, Predicate targetSelector) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkSight = checkSight;
        this.targetSelector = targetSelector;
    }

    public boolean shouldExecute() {
        return false;
    }
}
