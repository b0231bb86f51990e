// Stand-in for the game's goal that makes a mob hit its target in close combat; keeps its mob only.
// It starts when the mob has a living attack target and goes on while that one lives; it walks
// the mob to the target through its navigator and, within reach, hits it with the mob's own attackEntityAsMob, once
// in a plain cooldown of 20 ticks. The reach is plain too: twice the mob's width plus the target's width.
package unnamed;

public class MeleeAttackGoal extends Goal {
    protected final Mob mob;
    protected int attackTick;

    public MeleeAttackGoal(Mob mob) {
        this.mob = mob;
    }

    public boolean shouldExecute() {
        LivingEntity target = mob.getAttackTarget();
        return target != null && target.isEntityAlive();
    }

    public boolean continueExecuting() {
        return shouldExecute();
    }

    public void startExecuting() {
        mob.getNavigator().tryMoveToEntityLiving(mob.getAttackTarget(), 1.0D);
    }

    public void resetTask() {
        mob.getNavigator().clearPathEntity();
    }

    public void updateTask() {
        LivingEntity target = mob.getAttackTarget();
        if (target == null) {
            return;
        }
        mob.getLookHelper().setLookPositionWithEntity(target, 30.0F, 30.0F);
        if (attackTick > 0) {
            --attackTick;
        }
        double reach = mob.width * 2.0F + target.width;
        if (mob.getDistanceSq(target) > reach * reach) {
            if (mob.getNavigator().noPath()) {
                mob.getNavigator().tryMoveToEntityLiving(target, 1.0D);
            }
        } else if (attackTick <= 0) {
            attackTick = 20;
            mob.attackEntityAsMob(target);
        }
    }
}
