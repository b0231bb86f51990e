// Stand-in for the game's goal that makes a mob follow a player holding a given item; keeps its settings and a running flag.
package unnamed;

public class TemptGoal extends Goal {
    protected final Mob mob;
    protected final double speed;
    protected final Item temptItem;
    protected final boolean scaredByPlayerMovement;
    protected boolean isRunning;

    public TemptGoal(Mob mob, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this.mob = mob;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        // It moves and looks, so it claims the move and look bits, as the first-commit breeding goal does.
        setMutexBits(3);
    }

    public boolean isRunning() {
        return isRunning;
    }

    // The goal starts when the closest player within a plain 10 blocks holds the tempt item, and
    // runs (isRunning) while that player holds it within that distance, the mob's navigator walking it to the player
    // until a plain 2.5 blocks from it.
    // Being scared off by the player's movement is not done.
    protected PlayerEntity temptingPlayer;

    public boolean shouldExecute() {
        temptingPlayer = mob.worldObj.getClosestPlayer(mob, 10.0D);
        return temptingPlayer != null && isTempting(temptingPlayer);
    }

    protected boolean isTempting(PlayerEntity player) {
        ItemStack held = player.getCurrentEquippedItem();
        return held != null && held.getItem() == temptItem;
    }

    public boolean continueExecuting() {
        return temptingPlayer != null && temptingPlayer.isEntityAlive() && isTempting(temptingPlayer) && mob.getDistanceSq(temptingPlayer) <= 100.0D;
    }

    public void startExecuting() {
        isRunning = true;
    }

    public void updateTask() {
        mob.getLookHelper().setLookPositionWithEntity(temptingPlayer, 30.0F, 30.0F);
        if (mob.getDistanceSq(temptingPlayer) < 6.25D) {
            mob.getNavigator().clearPathEntity();
        } else {
            mob.getNavigator().tryMoveToEntityLiving(temptingPlayer, speed);
        }
    }

    public void resetTask() {
        temptingPlayer = null;
        mob.getNavigator().clearPathEntity();
        isRunning = false;
    }
}
