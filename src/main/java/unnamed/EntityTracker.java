/*
 * Keeps one server-side entity in step with the player connections that watch it. Each
 * updatePlayers call refreshes the watcher set when the entity has moved more than 4 blocks. It
 * then compares the entity's position, angles, motion, metadata and attributes with the last
 * values sent, and broadcasts only what changed, using a full position packet when a relative move
 * won't do. addWatcher sends a newly admitted watcher a spawn packet from createSpawnPacket
 * followed by the entity's current state, while removeWatcher, untrackWatcher and
 * notifyWatchersRemoved make watchers drop it.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityTracker {
   private static final Logger logger = LogManager.getLogger();
   /**
    * Entity whose state is mirrored to watchers; equals and hashCode use only its entity id.
    */
   public Entity2 trackedEntity;
   /**
    * Half-width in blocks of the square on X and Z around the encoded position in which a watcher
    * is accepted; with 64, offsets from -64 to +64 pass and Y is ignored.
    */
   public int trackingDistance;
   /**
    * Movement and rotation are checked when tickCounter is a multiple of this; it is used as a
    * modulus, so zero would throw ArithmeticException.
    */
   public int updateFrequency;
   /**
    * Last position sent, in 1/32-block units, so posX 10.5 is stored as 336; the deltas in
    * updatePlayers are measured from these.
    */
   public int encodedPosX;
   public int encodedPosY;
   public int encodedPosZ;
   /**
    * Angles are scaled to 256 steps per full turn before toPackedAngle, so 90 degrees becomes 64.
    */
   public int encodedRotYaw;
   public int encodedRotPitch;
   public int encodedHeadYaw;
   /**
    * Last motion sent to watchers, the baseline for deciding when a new velocity packet is due.
    */
   public double lastMotionX;
   public double lastMotionY;
   public double lastMotionZ;
   /**
    * Zero until the first updatePlayers call finishes; at zero, movement packets are skipped
    * unless the entity is an AbstractArrow.
    */
   public int tickCounter;
   /**
    * Position at which the watcher list was last refreshed, used for the 4-block movement test.
    */
   private double lastPosX;
   private double lastPosY;
   private double lastPosZ;
   private boolean hasLastPosition;
   private boolean sendVelocityUpdates;
   /**
    * Updates since the last full position packet; more than 400 forces a full one.
    */
   private int relativeMoveCount;
   /**
    * Vehicle last announced with an attach packet, compared each call to detect mounting and
    * dismounting.
    */
   private Entity2 lastVehicle;
   /**
    * Set while the entity rides something, so the first update after it dismounts sends a full
    * position packet.
    */
   private boolean needsFullUpdate;
   /**
    * onGround value recorded at the last full position packet; any change from it forces a full
    * packet.
    */
   private boolean lastOnGround;
   /**
    * True only during updatePlayers calls that refreshed the watcher list.
    */
   public boolean hasMoved;
   /**
    * EntryHolder watchers that currently receive this entity's updates; the tracked entity itself
    * is never in it.
    */
   public Set trackingPlayers;
   private static final String CLASS_ID = "CL_00001443";

   /**
    * Seeds the encoded values from the entity's state at creation, so the first deltas are
    * measured from there.
    */
   public EntityTracker(Entity2 trackedEntity, int trackingDistance, int updateFrequency, boolean sendVelocityUpdates) {
      this.trackingPlayers = Sets.newHashSet();
      this.trackedEntity = trackedEntity;
      this.trackingDistance = trackingDistance;
      this.updateFrequency = updateFrequency;
      this.sendVelocityUpdates = sendVelocityUpdates;
      // floorDouble rounds down, so posX -0.1 gives floor(-3.2) = -4, not -3.
      this.encodedPosX = MathHelper3.floorDouble(trackedEntity.posX * 32.0D);
      this.encodedPosY = MathHelper3.floorDouble(trackedEntity.posY * 32.0D);
      this.encodedPosZ = MathHelper3.floorDouble(trackedEntity.posZ * 32.0D);
      this.encodedRotYaw = MathHelper3.toPackedAngle(trackedEntity.rotationYaw * 256.0F / 360.0F);
      this.encodedRotPitch = MathHelper3.toPackedAngle(trackedEntity.rotationPitch * 256.0F / 360.0F);
      this.encodedHeadYaw = MathHelper3.toPackedAngle(trackedEntity.getHeadYaw() * 256.0F / 360.0F);
      this.lastOnGround = trackedEntity.onGround;
   }

   /**
    * Two trackers are equal when their entities share an id, which matches hashCode and lets a set
    * hold one tracker per entity.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof EntityTracker ? ((EntityTracker)other).trackedEntity.getEntityId() == this.trackedEntity.getEntityId() : false;
   }

   @Override
   public int hashCode() {
      return this.trackedEntity.getEntityId();
   }

   /**
    * Runs the per-call sync against the given players. Each element must be an EntryHolder for the
    * watcher refresh and a PlayerEntity/EntryHolder for the map step. Each call advances
    * tickCounter by one.
    */
   public void updatePlayers(List players) {
      this.hasMoved = false;
      // 16.0 is a squared distance, so the refresh happens once the entity is more than 4 blocks
      // from the last refresh point; the first call always refreshes.
      if(!this.hasLastPosition || this.trackedEntity.getDistanceSq(this.lastPosX, this.lastPosY, this.lastPosZ) > 16.0D) {
         this.lastPosX = this.trackedEntity.posX;
         this.lastPosY = this.trackedEntity.posY;
         this.lastPosZ = this.trackedEntity.posZ;
         this.hasLastPosition = true;
         this.hasMoved = true;
         this.addAllWatchers(players);
      }

      // Announces a vehicle change at once, including dismounting to null, and repeats the attach
      // every 60 calls while riding.
      if(this.lastVehicle != this.trackedEntity.ridingEntity || this.trackedEntity.ridingEntity != null && this.tickCounter % 60 == 0) {
         this.lastVehicle = this.trackedEntity.ridingEntity;
         this.sendToWatchers(new EntityAttachPacket(0, this.trackedEntity, this.trackedEntity.ridingEntity));
      }

      // Every 10 calls a LeashKnotEntity holding a map item updates that map for every player in
      // the list, not only for current watchers.
      if(this.trackedEntity instanceof LeashKnotEntity && this.tickCounter % 10 == 0) {
         ItemStack heldItem = ((LeashKnotEntity)this.trackedEntity).getHeldItem();
         if(heldItem != null && heldItem.getItem() instanceof MapItem) {
            MapData mapData = Items.map.getMapData(heldItem, this.trackedEntity.worldObj);
            Iterator iterator = players.iterator();

            while(iterator.hasNext()) {
               PlayerEntity player = (PlayerEntity)iterator.next();
               EntryHolder holder = (EntryHolder)player;
               mapData.updateVisiblePlayers(holder, heldItem);
               Packet mapPacket = Items.map.createInstance(heldItem, this.trackedEntity.worldObj, holder);
               if(mapPacket != null) {
                  holder.playerConnection.sendPacket(mapPacket);
               }
            }
         }

         // This sync runs every 10 calls for any LeashKnotEntity, whether or not it holds a map.
         this.syncDataAndAttributes();
      }

      // Runs on update-frequency multiples, or earlier when velocity or metadata is flagged dirty.
      if(this.tickCounter % this.updateFrequency == 0 || this.trackedEntity.velocityDirty || this.trackedEntity.getDataWatcher().isDirty()) {
         if(this.trackedEntity.ridingEntity == null) {
            ++this.relativeMoveCount;
            // positions are encoded in 1/32 block units
            int posX = MathHelper3.floorDouble(this.trackedEntity.posX * 32.0D);
            int posY = MathHelper3.floorDouble(this.trackedEntity.posY * 32.0D);
            int posZ = MathHelper3.floorDouble(this.trackedEntity.posZ * 32.0D);
            int yaw = MathHelper3.toPackedAngle(this.trackedEntity.rotationYaw * 256.0F / 360.0F);
            int pitch = MathHelper3.toPackedAngle(this.trackedEntity.rotationPitch * 256.0F / 360.0F);
            int deltaX = posX - this.encodedPosX;
            int deltaY = posY - this.encodedPosY;
            int deltaZ = posZ - this.encodedPosZ;
            Object packet = null;
            // A threshold of 4 units is 1/8 block; every 60th call counts as a position change
            // regardless, so watchers get a periodic resync.
            boolean positionChanged = Math.abs(deltaX) >= 4 || Math.abs(deltaY) >= 4 || Math.abs(deltaZ) >= 4 || this.tickCounter % 60 == 0;
            // 4 of 256 steps is about 5.6 degrees of yaw or pitch.
            boolean rotationChanged = Math.abs(yaw - this.encodedRotYaw) >= 4 || Math.abs(pitch - this.encodedRotPitch) >= 4;
            if(this.tickCounter > 0 || this.trackedEntity instanceof AbstractArrow) {
               // relative moves only fit in a byte; otherwise a full position update is sent
               if(deltaX >= -128 && deltaX < 128 && deltaY >= -128 && deltaY < 128 && deltaZ >= -128 && deltaZ < 128 && this.relativeMoveCount <= 400 && !this.needsFullUpdate && this.lastOnGround == this.trackedEntity.onGround) {
                  // Example: encodedPosX 320 and posX 10.1 give posX 323 and deltaX 3; if the
                  // other axes also stay under 4, only a rotation packet or nothing is sent.
                  // deltaX 130 would take the full PositionData branch instead.
                  if(positionChanged && rotationChanged) {
                     packet = new EntityRelMoveLookPacket(this.trackedEntity.getEntityId(), (byte)deltaX, (byte)deltaY, (byte)deltaZ, (byte)yaw, (byte)pitch, this.trackedEntity.onGround);
                  } else if(positionChanged) {
                     packet = new EntityRelMovePacket(this.trackedEntity.getEntityId(), (byte)deltaX, (byte)deltaY, (byte)deltaZ, this.trackedEntity.onGround);
                  } else if(rotationChanged) {
                     packet = new ByteDataNode(this.trackedEntity.getEntityId(), (byte)yaw, (byte)pitch, this.trackedEntity.onGround);
                  }
               } else {
                  // A full packet resets the relative-move budget and records the onGround value
                  // that later relative moves must match.
                  this.lastOnGround = this.trackedEntity.onGround;
                  this.relativeMoveCount = 0;
                  packet = new PositionData(this.trackedEntity.getEntityId(), posX, posY, posZ, (byte)yaw, (byte)pitch, this.trackedEntity.onGround);
               }
            }

            // Motion changes are compared by squared length against 0.02 squared. Any change to a
            // complete stop is also sent: for example, going from 0.01 to 0 gives 0.0001, which is
            // under 0.0004, but the packet still goes out.
            if(this.sendVelocityUpdates) {
               double deltaMotionX = this.trackedEntity.motionX - this.lastMotionX;
               double deltaMotionY = this.trackedEntity.motionY - this.lastMotionY;
               double deltaMotionZ = this.trackedEntity.motionZ - this.lastMotionZ;
               double threshold = 0.02D;
               double deltaMotionSq = deltaMotionX * deltaMotionX + deltaMotionY * deltaMotionY + deltaMotionZ * deltaMotionZ;
               if(deltaMotionSq > threshold * threshold || deltaMotionSq > 0.0D && this.trackedEntity.motionX == 0.0D && this.trackedEntity.motionY == 0.0D && this.trackedEntity.motionZ == 0.0D) {
                  this.lastMotionX = this.trackedEntity.motionX;
                  this.lastMotionY = this.trackedEntity.motionY;
                  this.lastMotionZ = this.trackedEntity.motionZ;
                  this.sendToWatchers(new EntityVelocityPacket(this.trackedEntity.getEntityId(), this.lastMotionX, this.lastMotionY, this.lastMotionZ));
               }
            }

            // The velocity packet, if any, goes out before the movement packet.
            if(packet != null) {
               this.sendToWatchers((Packet)packet);
            }

            this.syncDataAndAttributes();
            // Encoded values advance only when a change crossed its threshold, so small drifts add
            // up until they reach 4 units.
            if(positionChanged) {
               this.encodedPosX = posX;
               this.encodedPosY = posY;
               this.encodedPosZ = posZ;
            }

            if(rotationChanged) {
               this.encodedRotYaw = yaw;
               this.encodedRotPitch = pitch;
            }

            // Cleared after a non-riding update, so a pending full update is used at most once.
            this.needsFullUpdate = false;
         } else {
            // While riding, no position packet is sent; only rotation is checked, and the encoded
            // position is updated silently.
            int yaw = MathHelper3.toPackedAngle(this.trackedEntity.rotationYaw * 256.0F / 360.0F);
            int pitch = MathHelper3.toPackedAngle(this.trackedEntity.rotationPitch * 256.0F / 360.0F);
            boolean rotationChanged = Math.abs(yaw - this.encodedRotYaw) >= 4 || Math.abs(pitch - this.encodedRotPitch) >= 4;
            if(rotationChanged) {
               this.sendToWatchers(new ByteDataNode(this.trackedEntity.getEntityId(), (byte)yaw, (byte)pitch, this.trackedEntity.onGround));
               this.encodedRotYaw = yaw;
               this.encodedRotPitch = pitch;
            }

            this.encodedPosX = MathHelper3.floorDouble(this.trackedEntity.posX * 32.0D);
            this.encodedPosY = MathHelper3.floorDouble(this.trackedEntity.posY * 32.0D);
            this.encodedPosZ = MathHelper3.floorDouble(this.trackedEntity.posZ * 32.0D);
            this.syncDataAndAttributes();
            // Makes the first update after dismounting take the full-position branch, because the
            // relative baseline was never sent.
            this.needsFullUpdate = true;
         }

         // Head yaw is checked on both branches with the same 4-step threshold.
         int headYaw = MathHelper3.toPackedAngle(this.trackedEntity.getHeadYaw() * 256.0F / 360.0F);
         if(Math.abs(headYaw - this.encodedHeadYaw) >= 4) {
            this.sendToWatchers(new EntityHeadLookPacket(this.trackedEntity, (byte)headYaw));
            this.encodedHeadYaw = headYaw;
         }

         // velocityDirty is cleared only when the movement block ran.
         this.trackedEntity.velocityDirty = false;
      }

      // Incremented after every modulus test above, so those tests see the value from before this
      // call.
      ++this.tickCounter;
      // A velocityChanged flag is sent on every call, regardless of update frequency, to watchers
      // and to the entity itself when it is an EntryHolder.
      if(this.trackedEntity.velocityChanged) {
         this.sendToWatchersAndSelf(new EntityVelocityPacket(this.trackedEntity));
         this.trackedEntity.velocityChanged = false;
      }

   }

   /**
    * Sends changed metadata and, for living entities, changed attributes to watchers and to the
    * entity itself. The set returned by getDirtyAttributes is cleared after sending, including
    * when it was empty.
    */
   private void syncDataAndAttributes() {
      DataWatcher dataWatcher = this.trackedEntity.getDataWatcher();
      if(dataWatcher.isDirty()) {
         this.sendToWatchersAndSelf(new EntityMetadataPacket(this.trackedEntity.getEntityId(), dataWatcher, false));
      }

      if(this.trackedEntity instanceof LivingEntity) {
         Set dirtyAttributes = ((AttributeMap)((LivingEntity)this.trackedEntity).getAttributeMap()).getDirtyAttributes();
         if(!dirtyAttributes.isEmpty()) {
            this.sendToWatchersAndSelf(new AttributeSetData(this.trackedEntity.getEntityId(), dirtyAttributes));
         }

         dirtyAttributes.clear();
      }

   }

   /**
    * Reaches only trackingPlayers; use sendToWatchersAndSelf when the tracked player must also
    * receive the packet.
    */
   public void sendToWatchers(Packet packet) {
      Iterator iterator = this.trackingPlayers.iterator();

      while(iterator.hasNext()) {
         EntryHolder watcher = (EntryHolder)iterator.next();
         watcher.playerConnection.sendPacket(packet);
      }

   }

   /**
    * The entity itself is never in trackingPlayers because addWatcher skips it, so it is reached
    * here separately when it is an EntryHolder.
    */
   public void sendToWatchersAndSelf(Packet packet) {
      this.sendToWatchers(packet);
      if(this.trackedEntity instanceof EntryHolder) {
         ((EntryHolder)this.trackedEntity).playerConnection.sendPacket(packet);
      }

   }

   /**
    * Tells each watcher to drop the entity but leaves trackingPlayers unchanged.
    */
   public void notifyWatchersRemoved() {
      Iterator iterator = this.trackingPlayers.iterator();

      while(iterator.hasNext()) {
         EntryHolder watcher = (EntryHolder)iterator.next();
         watcher.removeFromTracker(this.trackedEntity);
      }

   }

   /**
    * Does nothing for a non-watcher; otherwise it notifies the watcher before removing it from the
    * set.
    */
   public void removeWatcher(EntryHolder watcher) {
      if(this.trackingPlayers.contains(watcher)) {
         watcher.removeFromTracker(this.trackedEntity);
         this.trackingPlayers.remove(watcher);
      }

   }

   /**
    * Admits a watcher that is in range, not yet tracking and either chunk-visible or covered by
    * forceSpawn, or drops a watcher that has left range. A watcher in range that is already
    * tracking gets nothing.
    */
   public void addWatcher(EntryHolder watcher) {
      if(watcher != this.trackedEntity) {
         if(this.isWithinRange(watcher)) {
            if(!this.trackingPlayers.contains(watcher) && (this.isVisibleTo(watcher) || this.trackedEntity.forceSpawn)) {
               this.trackingPlayers.add(watcher);
               // The spawn packet goes first; every packet after it in this block carries the
               // entity's id.
               Packet spawnPacket = this.createSpawnPacket();
               watcher.playerConnection.sendPacket(spawnPacket);
               if(!this.trackedEntity.getDataWatcher().hasMetadata()) {
                  watcher.playerConnection.sendPacket(new EntityMetadataPacket(this.trackedEntity.getEntityId(), this.trackedEntity.getDataWatcher(), true));
               }

               PotionCloud potionCloud = this.trackedEntity.getPotionCloud();
               if(potionCloud != null) {
                  watcher.playerConnection.sendPacket(new PotionCloudPacket(this.trackedEntity.getEntityId(), potionCloud));
               }

               if(this.trackedEntity instanceof LivingEntity) {
                  Collection attributes = ((AttributeMap)((LivingEntity)this.trackedEntity).getAttributeMap()).getAllAttributes();
                  if(!attributes.isEmpty()) {
                     watcher.playerConnection.sendPacket(new AttributeSetData(this.trackedEntity.getEntityId(), attributes));
                  }
               }

               // Records the current motion as the baseline for the next velocity comparison in
               // updatePlayers.
               this.lastMotionX = this.trackedEntity.motionX;
               this.lastMotionY = this.trackedEntity.motionY;
               this.lastMotionZ = this.trackedEntity.motionZ;
               // No separate velocity packet is sent when the spawn packet is an
               // ChunkStateData.
               if(this.sendVelocityUpdates && !(spawnPacket instanceof ChunkStateData)) {
                  watcher.playerConnection.sendPacket(new EntityVelocityPacket(this.trackedEntity.getEntityId(), this.trackedEntity.motionX, this.trackedEntity.motionY, this.trackedEntity.motionZ));
               }

               // Rider and leash attachments use attach types 0 and 1, the same values
               // updatePlayers uses for the riding case.
               if(this.trackedEntity.ridingEntity != null) {
                  watcher.playerConnection.sendPacket(new EntityAttachPacket(0, this.trackedEntity, this.trackedEntity.ridingEntity));
               }

               int slot;
               // The leashed mob is the first-commit Mob, whose leash MobEntity is another name of.
               if(this.trackedEntity instanceof Mob && ((Mob)this.trackedEntity).getLeashHolder() != null) {
                  watcher.playerConnection.sendPacket(new EntityAttachPacket(1, this.trackedEntity, ((Mob)this.trackedEntity).getLeashHolder()));
               }

               if(this.trackedEntity instanceof LivingEntity) {
                  // Slots 0 through 4 are checked, and only non-null stacks are sent.
                  for(slot = 0; slot < 5; ++slot) {
                     ItemStack equipment = ((LivingEntity)this.trackedEntity).getEquipmentInSlot(slot);
                     if(equipment != null) {
                        watcher.playerConnection.sendPacket(new EntityEquipmentPacket(this.trackedEntity.getEntityId(), slot, equipment));
                     }
                  }
               }

               if(this.trackedEntity instanceof PlayerEntity) {
                  PlayerEntity player = (PlayerEntity)this.trackedEntity;
                  if(player.isSleeping()) {
                     // A sleeping player is sent with the block position it occupies.
                     watcher.playerConnection.sendPacket(new EntitySleepPacket(player, new BlockPos(this.trackedEntity)));
                  }
               }

               if(this.trackedEntity instanceof LivingEntity) {
                  LivingEntity living = (LivingEntity)this.trackedEntity;
                  // Each active potion effect is sent in its own packet.
                  Iterator iterator = living.getActivePotionEffects().iterator();

                  while(iterator.hasNext()) {
                     PotionEffect effect = (PotionEffect)iterator.next();
                     watcher.playerConnection.sendPacket(new EntityEffectPacket(this.trackedEntity.getEntityId(), effect));
                  }
               }
            }
         } else if(this.trackingPlayers.contains(watcher)) {
            this.trackingPlayers.remove(watcher);
            watcher.removeFromTracker(this.trackedEntity);
         }

      }
   }

   /**
    * Integer division turns the encoded position into whole blocks, so encodedPosX 336 gives 10.
    * It tests the last sent position rather than the live one, and also requires isSpectatedBy to
    * pass.
    */
   public boolean isWithinRange(EntryHolder watcher) {
      double distanceX = watcher.posX - this.encodedPosX / 32;
      double distanceZ = watcher.posZ - this.encodedPosZ / 32;
      return distanceX >= (double)(-this.trackingDistance) && distanceX <= (double) this.trackingDistance && distanceZ >= (double)(-this.trackingDistance) && distanceZ <= (double) this.trackingDistance && this.trackedEntity.isSpectatedBy(watcher);
   }

   private boolean isVisibleTo(EntryHolder watcher) {
      // Checks the entity's chunk coordinates against the chunk range of the watcher's player
      // manager.
      return watcher.getPlayerManager().getChunkStates().isInRange(watcher, this.trackedEntity.chunkX, this.trackedEntity.chunkZ);
   }

   public void addAllWatchers(List players) {
      for(int index = 0; index < players.size(); ++index) {
         // Each element is cast to EntryHolder, so the list must hold only those.
         this.addWatcher((EntryHolder)players.get(index));
      }

   }

   /**
    * Builds the spawn packet for the entity's type. The instanceof tests run top to bottom and the
    * first match decides, so a subclass must be tested before any class it extends. A dead entity
    * only logs a warning and still gets a packet.
    */
   private Packet createSpawnPacket() {
      if(this.trackedEntity.isDead) {
         logger.warn("Fetching addPacket for removed entity");
      }

      if(this.trackedEntity instanceof DroppedItemEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 2, 1);
      } else if(this.trackedEntity instanceof EntryHolder) {
         return new EntityPlayerSpawnPacket((PlayerEntity)this.trackedEntity);
      } else if(this.trackedEntity instanceof AbstractMinecart) {
         AbstractMinecart minecart = (AbstractMinecart)this.trackedEntity;
         return new EntitySpawnPacket(this.trackedEntity, 10, minecart.getCartType().getId());
      } else if(this.trackedEntity instanceof Boat) {
         return new EntitySpawnPacket(this.trackedEntity, 1);
      } else if(this.trackedEntity instanceof CreatureEntity) {
         // Records the current head yaw so the next updatePlayers call compares against the value
         // this spawn carries.
         this.encodedHeadYaw = MathHelper3.toPackedAngle(this.trackedEntity.getHeadYaw() * 256.0F / 360.0F);
         return new ChunkStateData((LivingEntity)this.trackedEntity);
      } else if(this.trackedEntity instanceof FishHook) {
         PlayerEntity angler = ((FishHook)this.trackedEntity).angler;
         // The extra value is the angler's id, or the hook's own id when there is no angler; the
         // AbstractArrow branch uses the same fallback with its shooter.
         return new EntitySpawnPacket(this.trackedEntity, 90, angler != null?angler.getEntityId():this.trackedEntity.getEntityId());
      } else if(this.trackedEntity instanceof AbstractArrow) {
         Entity2 shooter = ((AbstractArrow)this.trackedEntity).shootingEntity;
         return new EntitySpawnPacket(this.trackedEntity, 60, shooter != null?shooter.getEntityId():this.trackedEntity.getEntityId());
      } else if(this.trackedEntity instanceof SnowballEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 61);
      } else if(this.trackedEntity instanceof ArmorStandEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 78, ((ArmorStandEntity)this.trackedEntity).getItemId());
      } else if(this.trackedEntity instanceof ExpBottleEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 75);
      } else if(this.trackedEntity instanceof WitherSkull) {
         return new EntitySpawnPacket(this.trackedEntity, 65);
      } else if(this.trackedEntity instanceof ParticleOrbitEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 72);
      } else if(this.trackedEntity instanceof FireworkRocketEntity) {
         return new EntitySpawnPacket(this.trackedEntity, 76);
      } else {

         EntitySpawnPacket spawnPacket;
         if(this.trackedEntity instanceof ArrowEntity) {
            ArrowEntity arrow = (ArrowEntity)this.trackedEntity;
            Object unusedPacket = null;
            int type = 63;
            if(this.trackedEntity instanceof SmallArrowEntity) {
               type = 64;
            } else if(this.trackedEntity instanceof HeavyArrowEntity) {
               type = 66;
            }

            // An ArrowEntity without a shooter passes 0 instead of an id.
            if(arrow.shooter != null) {
               spawnPacket = new EntitySpawnPacket(this.trackedEntity, type, ((ArrowEntity)this.trackedEntity).shooter.getEntityId());
            } else {
               spawnPacket = new EntitySpawnPacket(this.trackedEntity, type, 0);
            }

            // Acceleration is scaled by 8000 and truncated toward zero, so 0.1 becomes 800 and
            // -0.00001 becomes 0.
            spawnPacket.setVelocityX((int)(arrow.accelerationX * 8000.0D));
            spawnPacket.setVelocityY((int)(arrow.accelerationY * 8000.0D));
            spawnPacket.setVelocityZ((int)(arrow.accelerationZ * 8000.0D));
            return spawnPacket;
         } else if(this.trackedEntity instanceof EggEntity) {
            return new EntitySpawnPacket(this.trackedEntity, 62);
         } else if(this.trackedEntity instanceof EnderPearlEntity) {
            return new EntitySpawnPacket(this.trackedEntity, 72);
         } else if(this.trackedEntity instanceof EndCrystal) {
            return new EntitySpawnPacket(this.trackedEntity, 51);
         } else if(this.trackedEntity instanceof ItemFrameEntity) {
            ItemFrameEntity itemFrame = (ItemFrameEntity)this.trackedEntity;
            return new EntitySpawnPacket(this.trackedEntity, 71, itemFrame.facing.getHorizontalIndex());
         } else if(this.trackedEntity instanceof FallingBlockEntity) {
            return new EntitySpawnPacket(this.trackedEntity, 70);
         } else if(this.trackedEntity instanceof MinecartEntity) {
            return new EntitySpawnPacketMinecart((MinecartEntity)this.trackedEntity);
         } else if(this.trackedEntity instanceof PaintingEntity) {
            PaintingEntity leashKnot = (PaintingEntity)this.trackedEntity;
            spawnPacket = new EntitySpawnPacket(this.trackedEntity, 71, leashKnot.art.getTitle());
            BlockPos position = leashKnot.getPosition();
            spawnPacket.setPosX(MathHelper3.toPackedAngle(position.getX() * 32));
            spawnPacket.setPosY(MathHelper3.toPackedAngle(position.getY() * 32));
            spawnPacket.setPosZ(MathHelper3.toPackedAngle(position.getZ() * 32));
            return spawnPacket;
         } else if(this.trackedEntity instanceof LeashKnotEntity) {
            LeashKnotEntity painting = (LeashKnotEntity)this.trackedEntity;
            spawnPacket = new EntitySpawnPacket(this.trackedEntity, 77);
            BlockPos position = painting.getPosition();
            spawnPacket.setPosX(MathHelper3.toPackedAngle(position.getX() * 32));
            spawnPacket.setPosY(MathHelper3.toPackedAngle(position.getY() * 32));
            spawnPacket.setPosZ(MathHelper3.toPackedAngle(position.getZ() * 32));
            return spawnPacket;
         } else if(this.trackedEntity instanceof ExperienceOrb) {
            return new ExperienceOrbPacket((ExperienceOrb)this.trackedEntity);
         } else {
            // Any entity type not matched above ends here, and the exception propagates to the
            // addWatcher caller.
            throw new IllegalArgumentException("Don\'t know how to add " + this.trackedEntity.getClass() + "!");
         }
      }
   }

   /**
    * Same outcome as removeWatcher, but removes from the set before notifying the watcher.
    */
   public void untrackWatcher(EntryHolder watcher) {
      if(this.trackingPlayers.contains(watcher)) {
         this.trackingPlayers.remove(watcher);
         watcher.removeFromTracker(this.trackedEntity);
      }

   }
}
