/*
 * Decides whether a mob may keep or take a target. canUse re-checks the mob's attached entity for
 * life, team, follow range, sight and player invulnerability. checkCanAttack applies the static
 * isValidTarget rules and the mob's flee area. When ignoreLineOfSight is set, it also keeps a
 * path-reachability verdict for several calls before asking the navigator again. reset clears the
 * counters, and stop detaches the target.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractTargetTask extends Goal {
   protected final FleeingCreature mob;
   protected boolean checkSight;
   private boolean ignoreLineOfSight;
   /**
    * Cached path verdict: 0 means not yet computed, 1 means a path reaches the target, 2 means
    * none does.
    */
   private int pathState;
   private int pathDelay;
   /**
    * Counts consecutive canUse calls in which the sensing check failed to see the target.
    */
   private int unseenTicks;
   private static final String classId = "CL_00001626";

   public AbstractTargetTask(FleeingCreature mob, boolean checkSight) {
      this(mob, checkSight, false);
   }

   public AbstractTargetTask(FleeingCreature mob, boolean checkSight, boolean ignoreSight) {
      this.mob = mob;
      this.checkSight = checkSight;
      this.ignoreLineOfSight = ignoreSight;
   }

   @Override
   public boolean canUse() {
      LivingEntity target = this.mob.getAttachedEntity();
      if(target == null) {
         return false;
      }

      if(!target.isAlive()) {
         return false;
      } else {
         AbstractComponent mobTeam = this.mob.getTeam();
         AbstractComponent targetTeam = target.getTeam();
         if(mobTeam != null && targetTeam == mobTeam) {
            return false;
         } else {
            double followRange = this.getFollowRange();
            // Compares squared values, so no square root is needed; with the default range of 16,
            // any squared distance above 256 rejects the target.
            if(this.mob.getDistanceSq(target) > followRange * followRange) {
               return false;
            } else {
               if(this.checkSight) {
                  if(this.mob.getSensing().canSee(target)) {
                     this.unseenTicks = 0;
                  } else if(++this.unseenTicks > 60) {
                     return false;
                  }
               }

               // Only players with the invulnerable ability are refused here; every other living
               // target passes.
               return !(target instanceof PlayerEntity) || !((PlayerEntity)target).abilities.invulnerable;
            }
         }
      }
   }

   public double getFollowRange() {
      AttributeInstance followRange = this.mob.getEntityAttribute(EntityAttributes.followRangeAttribute);
      // Falls back to 16 blocks when the mob has no follow range attribute.
      return followRange == null?16.0D:followRange.getAttributeValue();
   }

   @Override
   public void reset() {
      this.pathState = 0;
      this.pathDelay = 0;
      this.unseenTicks = 0;
   }

   @Override
   public void stop() {
      this.mob.setAttachedEntity((LivingEntity)null);
   }

   public static boolean isValidTarget(Mob mob, LivingEntity target, boolean excludeInvisible, boolean checkSight) {
      if(target == null) {
         return false;
      } else if(target == mob) {
         return false;
      } else if(!target.isAlive()) {
         return false;
      } else if(!mob.isNotExcludedClass(target.getClass())) {
         return false;
      } else {
         AbstractComponent mobTeam = mob.getTeam();
         AbstractComponent targetTeam = target.getTeam();
         if(mobTeam != null && targetTeam == mobTeam) {
            return false;
         } else if(mob instanceof OwnedEntity && StringUtils.isNotEmpty(((OwnedEntity) mob).getOwnerId())) {
            if(target instanceof OwnedEntity && ((OwnedEntity) mob).getOwnerId().equals(((OwnedEntity) target).getOwnerId())) {
               return false;
            }

            if(target == ((OwnedEntity) mob).getOwnerEntity()) {
               return false;
            }
         } else if(target instanceof PlayerEntity && !excludeInvisible && ((PlayerEntity)target).abilities.invulnerable) {
            return false;
         }

         return !checkSight || mob.getSensing().canSee(target);
      }
   }

   protected boolean checkCanAttack(LivingEntity target, boolean includeInvisible) {
      if(!isValidTarget(this.mob, target, includeInvisible, this.checkSight)) {
         return false;
      } else if(!this.mob.isInsideFleeArea(new BlockPos(target))) {
         return false;
      } else {
         if(this.ignoreLineOfSight) {
            // Each call counts pathDelay down. Once it reaches zero, pathState is cleared so the
            // path is recomputed below.
            if(--this.pathDelay <= 0) {
               this.pathState = 0;
            }

            if(this.pathState == 0) {
               this.pathState = this.isCloseEnough(target)?1:2;
            }

            if(this.pathState == 2) {
               return false;
            }
         }

         return true;
      }
   }

   private boolean isCloseEnough(LivingEntity target) {
      // Keeps the new verdict for the next 10 to 14 calls.
      this.pathDelay = 10 + this.mob.getRNG().nextInt(5);
      Path path = this.mob.getNavigator().getPathToEntity(target);
      if(path == null) {
         return false;
      } else {
         PathPoint finalPoint = path.getFinalPoint();
         if(finalPoint == null) {
            return false;
         } else {
            // the path has to end within 1.5 blocks of the target horizontally
            int i = finalPoint.x - MathHelper.floor(target.posX);
            int j = finalPoint.z - MathHelper.floor(target.posZ);
            // For example, an end point offset by (1, 1) gives 2, which passes, while an offset of
            // (2, 0) gives 4, which fails.
            return (double)(i * i + j * j) <= 2.25D;
         }
      }
   }
}
