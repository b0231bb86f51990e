/*
 * Targets whatever last hurt a tamed creature's owner. shouldExecute reads the owner's revenge
 * target and runs only when the owner's revenge timer differs from the value stored at the last
 * reset, so the same hit is not answered twice. reset attaches the target found by shouldExecute,
 * so it must follow that call.
 */
package unnamed;

public class MoveToTargetTask extends AbstractTargetTask {

    TameableCreature entity;
    LivingEntity target;
    private int lastTargetId;
    private static final String CLASS_ID = "CL_00001624";

    public MoveToTargetTask(TameableCreature entity) {
        super(entity, false);
        this.entity = entity;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!entity.isTamed()) {
            return false;
        } else {
            LivingEntity owner = entity.getOwner();

            if (owner == null) {
                return false;
            } else {
                this.target = owner.getRevengeTarget();
                // lastTargetId holds a revenge timer value, not an entity id.
                return owner.getRevengeTimer() != this.lastTargetId && this.checkCanAttack(this.target, false) && entity.canAttackEntity(target, owner);
            }
        }
    }

    @Override
    public void reset() {
        this.mob.setAttachedEntity(this.target);
        LivingEntity owner = entity.getOwner();

        if (owner != null) {
            this.lastTargetId = owner.getRevengeTimer();
        }

        super.reset();
    }
}
