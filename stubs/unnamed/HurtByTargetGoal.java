// Stand-in for the game's target goal that picks whoever last hurt the mob; keeps its mob and the call-for-help flag.
package unnamed;

public class HurtByTargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean entityCallsForHelp;

    public HurtByTargetGoal(Mob mob, boolean entityCallsForHelp) {
        this.mob = mob;
        this.entityCallsForHelp = entityCallsForHelp;
        // It picks the mob's target, so it claims the target goals' bit, as the first-commit nearest-target goal does.
        setMutexBits(1);
    }

    // The goal starts when the mob has a living revenge target (whoever last hurt it) that is not
    // already its attack target, and makes it the attack target; it goes on while that one stays the mob's living
    // attack target. Calling others for help is not done.
    public boolean shouldExecute() {
        LivingEntity attacker = mob.getRevengeTarget();
        return attacker != null && attacker.isEntityAlive() && attacker != mob.getAttackTarget();
    }

    public boolean continueExecuting() {
        LivingEntity target = mob.getAttackTarget();
        return target != null && target == mob.getRevengeTarget() && target.isEntityAlive();
    }

    public void startExecuting() {
        mob.setAttackTarget(mob.getRevengeTarget());
    }

    // As the first-commit target goals' stop does, the goal ending lets go of the target it set (the
    // revenge target, once dead), so the mob no longer attacks it.
    public void stop() {
        if (mob.getAttackTarget() == mob.getRevengeTarget()) mob.setAttackTarget(null);
    }
}
