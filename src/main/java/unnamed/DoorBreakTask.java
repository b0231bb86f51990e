/*
 * Makes a mob break the block at pos over 240 update ticks, showing crack progress in stages 0 to
 * 10. startExecuting zeroes the tick count and cached stage, updateTask advances both, and
 * resetTask clears the shown cracks by sending -1. The block is removed only when the count hits
 * exactly 240 on HARD difficulty.
 */
package unnamed;

public class DoorBreakTask extends BaseTask {
   private int breakTime;
   /**
    * Last crack stage sent; -1 means none yet, so the first update always sends one.
    */
   private int lastProgress;
   private static final String classId = "CL_00001577";

   public DoorBreakTask(Mob mob) {
      super(mob);
      this.lastProgress = -1;
   }

   @Override
   public boolean canContinueExecuting() {
      if (!super.canContinueExecuting()) {
         return false;
      } else if (!this.mob.worldObj.getGameRules().getBoolean("mobGriefing")) {
         return false;
      } else {
         return !BlockTrapDoor.isOpenAt(this.mob.worldObj, this.pos);
      }
   }

   @Override
   public void startExecuting() {
      super.startExecuting();
      this.breakTime = 0;
      this.lastProgress = -1;
   }

   @Override
   public boolean shouldExecute() {
      double distance = this.mob.getDistanceSq(this.pos);
      // Distance is squared, so 4.0 means closer than 2 blocks; the 240 limit is inclusive.
      return this.breakTime <= 240 && !BlockTrapDoor.isOpenAt(this.mob.worldObj, this.pos) && distance < 4.0D;
   }

   @Override
   public void resetTask() {
      super.resetTask();
      this.mob.worldObj.sendBlockBreakProgress(this.mob.getEntityId(), this.pos, -1);
   }

   @Override
   public void updateTask() {
      super.updateTask();
      if (this.mob.getRNG().nextInt(20) == 0) {
         this.mob.worldObj.playAuxSFX(1010, this.pos, 0);
      }

      ++this.breakTime;
      // Truncates to a stage, e.g. 24 ticks gives 1, 239 gives 9 and 240 gives 10.
      int progress = (int) ((float) this.breakTime / 240.0F * 10.0F);
      if (progress != this.lastProgress) {
         this.mob.worldObj.sendBlockBreakProgress(this.mob.getEntityId(), this.pos, progress);
         this.lastProgress = progress;
      }

      // Using == fires removal on one tick only; on other difficulties the count rises but the
      // block stays.
      if (this.breakTime == 240 && this.mob.worldObj.getDifficulty() == Difficulty.HARD) {
         this.mob.worldObj.setBlockToAir(this.pos);
         this.mob.worldObj.playAuxSFX(1012, this.pos, 0);
         this.mob.worldObj.playAuxSFX(2001, this.pos, Block.getIdFromBlock(this.door));
      }
   }
}
