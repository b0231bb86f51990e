/*
 * Runs a Guardian's beam attack as an AI goal: it starts once the guardian has a living attack
 * target and continues while the guardian is elder or the target is over 3 blocks away. Each tick
 * counts attackTime up while the target stays visible, publishing the target id at 0 and dealing
 * damage at the attack duration; resetTask clears the target and nudges the wander goal.
 */
package unnamed;

class GuardianAttackGoal extends Goal {
    final Guardian owner;
    private Guardian guardian;
    private int attackTime;
    private static final String classId = "CL_00002211";

    public GuardianAttackGoal(Guardian guardian) {
        owner = guardian;
        this.guardian = owner;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        LivingEntity entityLivingBase = guardian.getAttackTarget();
        return entityLivingBase != null && entityLivingBase.isAlive();
    }

    @Override
    public boolean shouldContinueExecuting() {
        // The squared distance 9.0 means 3 blocks, so a non-elder guardian stops once the target
        // comes within that range, while an elder keeps going at any distance.
        return super.shouldContinueExecuting() && (guardian.isElder() || guardian.getDistanceSq(guardian.getAttackTarget()) > 9.0);
    }

    @Override
    public void startExecuting() {
        // Starting at -10 delays the target-id step by ten visible ticks, because updateTask
        // increments before it tests for 0.
        this.attackTime = -10;
        guardian.getNavigator().clearPath();
        guardian.getLookHelper().setLookPositionWithEntity(guardian.getAttackTarget(), 90.0f, 90.0f);
        guardian.velocityDirty = true;
    }

    @Override
    public void resetTask() {
        guardian.setTargetId(0);
        guardian.setAttackTarget((LivingEntity) null);
        guardian.wanderGoal.triggerUpdate();
    }

    @Override
    public void updateTask() {
        LivingEntity entityLivingBase = guardian.getAttackTarget();
        guardian.getNavigator().clearPath();
        guardian.getLookHelper().setLookPositionWithEntity(entityLivingBase, 90.0f, 90.0f);
        // Losing sight clears the target and leaves attackTime where it was.
        if (!guardian.canEntityBeSeen(entityLivingBase)) {
            guardian.setAttackTarget((LivingEntity) null);
        } else {
            this.attackTime++;
            if (this.attackTime == 0) {
                guardian.setTargetId(guardian.getAttackTarget().getEntityId());
                guardian.worldObj.setEntityState(guardian, (byte) 21);
            } else if (this.attackTime >= guardian.getAttackDuration()) {
                // Damage is 1, plus 2 on hard difficulty, plus 2 for an elder: an elder on hard
                // deals 5 here, before the second hit from the attack-damage attribute.
                float f = 1.0f;
                if (guardian.worldObj.getDifficulty() == Difficulty.HARD) {
                    f += 2.0f;
                }
                if (guardian.isElder()) {
                    f += 2.0f;
                }
                entityLivingBase.attackEntityFrom(DamageSource.causeIndirectMagicDamage(guardian, guardian), f);
                entityLivingBase.attackEntityFrom(DamageSource.causeMagicDamage(guardian), (float) guardian.getEntityAttribute(Attributes.attackDamage).getAttributeValue());
                // Clearing the target after the hits makes shouldExecute false until a new target
                // is set.
                guardian.setAttackTarget((LivingEntity) null);
            } else if (this.attackTime >= 60 && this.attackTime % 20 == 0) {
            }
            super.updateTask();
        }
    }
}
