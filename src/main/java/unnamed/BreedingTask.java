/*
 * Runs an AI goal that pairs an in-love animal with the nearest mate of its own class and, after a
 * courtship period, spawns a baby. shouldExecute picks the partner. updateTask steers toward it
 * each tick and counts breedTimer. continueExecuting keeps the goal alive only while the partner
 * lives, stays in love and the timer is below 60. spawnOffspring clears love on both parents, and
 * resetTask drops the partner and zeroes the timer for the next run.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BreedingTask extends Goal {
   private LovingAnimal animal;
   BaseLevel world;
   private LovingAnimal partner;
   int breedTimer;
   double moveSpeed;
   private static final String CLASS_ID = "CL_00001578";

   public BreedingTask(LovingAnimal animal, double speed) {
      this.animal = animal;
      this.world = animal.worldObj;
      this.moveSpeed = speed;
      this.setMutexBits(3);
   }

   @Override
   public boolean shouldExecute() {
      if (!this.animal.isInLove()) {
         return false;
      } else {
         // The partner is searched again on every start check, so a closer candidate can replace
         // the earlier one between runs.
         this.partner = this.findNearestPartner();
         return this.partner != null;
      }
   }

   @Override
   public boolean continueExecuting() {
      // breedTimer reaching 60 ends the goal even when the animals never got close enough to
      // breed.
      return this.partner.isAlive() && this.partner.isInLove() && this.breedTimer < 60;
   }

   @Override
   public void resetTask() {
      this.partner = null;
      this.breedTimer = 0;
   }

   @Override
   public void updateTask() {
      this.animal.getLookHelper().setLookPositionWithEntity(this.partner, 10.0F, (float)this.animal.getVerticalFaceSpeed());
      this.animal.getNavigator().tryMoveToEntityLiving(this.partner, this.moveSpeed);
      ++this.breedTimer;
      // After 60 ticks close to the partner, breed
      if (this.breedTimer >= 60 && this.animal.getDistanceSqToEntity(this.partner) < 9.0D) {
         this.spawnOffspring();
      }
   }

   /**
    * Scans entities of the animal's exact runtime class inside its box grown by 8 on every side.
    * It keeps the canMateWith candidate with the smallest squared distance, keeps the earlier list
    * entry on ties, and returns null when none qualifies.
    */
   private LovingAnimal findNearestPartner() {
      float searchRadius = 8.0F;
      List<LovingAnimal> list = this.world.getEntitiesOfClass(this.animal.getClass(), this.animal.getEntityBoundingBox().expand(searchRadius, searchRadius, searchRadius));
      double closestDistance = Double.MAX_VALUE;
      LovingAnimal nearest = null;

      for (LovingAnimal candidate : list) {
         if (this.animal.canMateWith(candidate) && this.animal.getDistanceSqToEntity(candidate) < closestDistance) {
            nearest = candidate;
            closestDistance = this.animal.getDistanceSqToEntity(candidate);
         }
      }

      return nearest;
   }

   /**
    * Does nothing if createChild returns null, which leaves both parents in love. Otherwise it
    * credits the animal's mate player or, failing that, the partner's. It sets both parents' age
    * to 6000 and the child's to -24000, then spawns the child at the animal's position.
    */
   private void spawnOffspring() {
      AgeableMob child = this.animal.createChild(this.partner);
      if (child != null) {
         EntityPlayer player = this.animal.getMate();
         if (player == null && this.partner.getMate() != null) {
            player = this.partner.getMate();
         }

         if (player != null) {
            player.addStat(Items.ADD_ACHIEVEMENT);
            if (this.animal instanceof BonusStatAnimal) {
               player.addStat(Achievements.BREEDING_ACHIEVEMENT);
            }
         }

         this.animal.setGrowingAge(6000);
         this.partner.setGrowingAge(6000);
         this.animal.resetInLove();
         this.partner.resetInLove();
         child.setGrowingAge(-24000);
         child.setLocationAndAngles(this.animal.posX, this.animal.posY, this.animal.posZ, 0.0F, 0.0F);
         this.world.spawnEntityInWorld(child);
         Random random = this.animal.getRNG();

         // Seven hearts start up to one width either side of the animal horizontally and 0.5 to
         // 0.5+height above its feet, each with a Gaussian velocity of standard deviation 0.02.
         for (int i = 0; i < 7; ++i) {
            double velocityX = random.nextGaussian() * 0.02D;
            double velocityY = random.nextGaussian() * 0.02D;
            double velocityZ = random.nextGaussian() * 0.02D;
            this.world
               .spawnParticle(
                  ParticleType.HEART,
                  this.animal.posX + (double)(random.nextFloat() * this.animal.width * 2.0F) - (double)this.animal.width,
                  this.animal.posY + 0.5D + (double)(random.nextFloat() * this.animal.height),
                  this.animal.posZ + (double)(random.nextFloat() * this.animal.width * 2.0F) - (double)this.animal.width,
                  velocityX,
                  velocityY,
                  velocityZ
               );
         }

         // The orb value is nextInt(7)+1, so it ranges from 1 to 7.
         if (this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
            this.world
               .spawnEntityInWorld(new ExperienceOrb(this.world, this.animal.posX, this.animal.posY, this.animal.posZ, random.nextInt(7) + 1));
         }
      }
   }
}
