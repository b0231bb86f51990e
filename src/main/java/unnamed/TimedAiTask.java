/*
 * Activates the target block when started and, only for repeatable tasks, deactivates it on reset.
 * startExecuting sets a 20-update cooldown that updateTask counts down, and
 * shouldContinueExecuting requires it to be positive, so non-repeatable tasks never continue.
 */
package unnamed;

public class TimedAiTask extends BlockInteractTask {
   boolean repeatable;
   int cooldown;
   private static final String CLASS_ID = "CL_00001603";

   public TimedAiTask(Mob entity, boolean repeatable) {
      super(entity);
      this.entity = entity;
      this.repeatable = repeatable;
   }

   @Override
   public boolean shouldContinueExecuting() {
      return this.repeatable && this.cooldown > 0 && super.shouldContinueExecuting();
   }

   @Override
   public void startExecuting() {
      this.cooldown = 20;
      targetBlock.setActivated(this.entity.worldObj, this.targetPos, true);
   }

   @Override
   public void resetTask() {
      if(this.repeatable) {
         targetBlock.setActivated(this.entity.worldObj, this.targetPos, false);
      }

   }

   @Override
   public void updateTask() {
      --this.cooldown;
      super.updateTask();
   }
}
