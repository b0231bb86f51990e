/*
 * Runs while the guardian is moving or in water. Each update starts an AI helper action with 80%
 * probability and always sets the sound ticker delay to 1.2.
 */
package unnamed;

class GuardianIdleTask extends Goal
{
    private Guardian entity;
    private static final String classTag = "CL_00002201";

    public GuardianIdleTask(Guardian guardian) {
        this.entity = guardian;
        this.setMutexBits(5);
        ((PathNavigateGround)guardian.getNavigator()).setCanEnterWater(true);
    }

    @Override
    public boolean shouldExecute() {
        return this.entity.isMoving() || this.entity.isInWater();
    }

    @Override
    public void update() {
        if(this.entity.getRand().nextFloat() < 0.8F) {
            this.entity.getAIHelper().startAction();
        }

        ((TimedSoundTicker)this.entity.getSoundTicker()).setDelay(1.2);
    }
}
