/*
 * Goal that activates only while the controlled creature is alive, not riding, allowed to sleep,
 * not busy, and near a target whose open container is a BedMovement; starting it halts navigation
 * and stopping it drops the target.
 */
package unnamed;

public class PlayerStateGoal extends Goal {
    private Creature player;
    private static final String CLASS_ID = "CL_00001617";

    public PlayerStateGoal(Creature playerToControl) {
        this.player = playerToControl;
        this.setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.player.isAlive()) {
            return false;
        } else if (this.player.isRiding()) {
            return false;
        } else if (!this.player.canSleep) {
            return false;
        } else if (this.player.busy) {
            return false;
        } else {
            PlayerEntity target = this.player.getTarget();
            if (target == null) {
                return false;
            } else if (this.player.getDistanceSq(target) > 16.0D) {
                return false;
            } else {
                // Last check, reached only after every guard above passes; a null or other
                // container fails instanceof and yields false.
                return target.openContainer instanceof BedMovement;
            }
        }
    }

    @Override
    public void start() {
        this.player.getNavigator().clearPath();
    }

    @Override
    public void stop() {
        // With the target cleared, the next shouldExecute fails at the null check until a target
        // is set again.
        this.player.setTarget((PlayerEntity)null);
    }
}
