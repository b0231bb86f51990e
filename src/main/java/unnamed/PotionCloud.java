/*
 * A thrown entity that carries a potion item stack; when it hits something on the server, it
 * applies that potion's effects to nearby living entities, scaled by distance, then plays an
 * effect and removes itself. The potion value is the stack's damage/metadata. Both accessors
 * create a default stack when none is set, which is the case after the world-only constructor.
 * Saving writes the stack under Potion, and loading falls back to an integer potionValue when no
 * such compound exists.
 */
package unnamed;

import java.util.List;

public class PotionCloud extends ThrowableEntity {
   private ItemStack potion;
   private static final String CLASS_ID = "CL_00001727";

   public PotionCloud(World world) {
      super(world);
   }

   public PotionCloud(World world, LivingEntity thrower, int potionValue) {
      // The integer overloads wrap the value as the damage of a one-item potion stack.
      this(world, thrower, new ItemStack(ItemType2.potion, 1, potionValue));
   }

   public PotionCloud(World world, LivingEntity thrower, ItemStack potion) {
      super(world, thrower);
      this.potion = potion;
   }

   public PotionCloud(World world, double x, double y, double z, int potionValue) {
      this(world, x, y, z, new ItemStack(ItemType2.potion, 1, potionValue));
   }

   public PotionCloud(World world, double x, double y, double z, ItemStack potion) {
      super(world, x, y, z);
      this.potion = potion;
   }

   @Override
   protected float getVelocity() {
      return 0.5F;
   }

   @Override
   protected float getGravityVelocity() {
      return 0.05F;
   }

   @Override
   protected float getYOffset() {
      return -20.0F;
   }

   public void setPotionValue(int potionValue) {
      if(this.potion == null) {
         this.potion = new ItemStack(ItemType2.potion, 1, 0);
      }

      this.potion.setItemDamage(potionValue);
   }

   public int getPotionValue() {
      if(this.potion == null) {
         this.potion = new ItemStack(ItemType2.potion, 1, 0);
      }

      return this.potion.getMetadata();
   }

   @Override
   protected void onImpact(MovingObjectPosition hit) {
      // Client copies skip impact handling entirely; only the server applies effects and kills the
      // entity.
      if(!this.worldObj.isRemote) {
         List effects = ItemType2.potion.getEffects(this.potion);
         if(effects != null && !effects.isEmpty()) {
            // The box grows by 4 horizontally and 2 vertically; the squared-distance test below
            // further limits hits to within 4 blocks.
            BoundingBox area = this.getEntityBoundingBox().expand(4.0D, 2.0D, 4.0D);
            List entities = this.worldObj.getEntitiesWithinAABB(LivingEntity.class, area);
            if(!entities.isEmpty()) {
               for(LivingEntity entity : (List<LivingEntity>) entities) {
                  double distanceSq = this.getDistanceSqToEntity(entity);
                  if(distanceSq < 16.0D) {
                     // Strength falls off with distance; a direct hit gets full strength
                     double strength = 1.0D - Math.sqrt(distanceSq) / 4.0D;
                     if(entity == hit.entityHit) {
                        strength = 1.0D;
                     }

                     for(PotionEffect effect : (List<PotionEffect>) effects) {
                        int potionId = effect.getPotionID();
                        // Instant effects take the strength directly and skip duration scaling.
                        if(Potion.potionTypes[potionId].isInstant()) {
                           Potion.potionTypes[potionId].applyInstantEffect(this, this.getThrower(), entity, effect.getAmplifier(), strength);
                           continue;
                        }

                        // Rounds to the nearest tick: strength 0.5 on a 300-tick effect gives
                        // (int)150.5 = 150.
                        int duration = (int)(strength * (double)effect.getDuration() + 0.5D);
                        // Scaled durations of 20 or less are dropped; for example, strength 0.05
                        // on 300 gives 15.
                        if(duration > 20) {
                           entity.addPotionEffect(new PotionEffect(potionId, duration, effect.getAmplifier()));
                        }
                     }
                  }
               }
            }
         }

         // Runs whether or not any entity was affected, passing the potion value as effect data.
         this.worldObj.playAuxSFX(2002, new BlockPos(this), this.getPotionValue());
         this.setDead();
      }

   }

   @Override
   public void readEntityFromNBT(NBTTagCompound tag) {
      super.readEntityFromNBT(tag);
      // Tag type 10 is a compound, which is what getCompoundTag reads.
      if(tag.hasKey("Potion", 10)) {
         this.potion = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("Potion"));
      } else {
         this.setPotionValue(tag.getInteger("potionValue"));
      }

      // If the stored stack fails to load, the entity is removed.
      if(this.potion == null) {
         this.setDead();
      }

   }

   @Override
   public void writeEntityToNBT(NBTTagCompound tag) {
      super.writeEntityToNBT(tag);
      if(this.potion != null) {
         tag.setTag("Potion", this.potion.writeToNBT(new NBTTagCompound()));
      }

   }
}
