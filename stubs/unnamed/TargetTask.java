// Stand-in for the game's targeting AI task under another name: the first-commit AbstractTargetTask, with its mob also
// reachable as owner and its attack check as isSuitableTarget.
package unnamed;

public abstract class TargetTask extends AbstractTargetTask {
    public final FleeingCreature owner;

    public TargetTask(FleeingCreature mob, boolean checkSight, boolean ignoreSight) {
        super(mob, checkSight, ignoreSight);
        this.owner = mob;
    }

    protected boolean isSuitableTarget(LivingEntity target, boolean includeInvisible) {
        return checkCanAttack(target, includeInvisible);
    }
}
