/*
 * Defines an aquatic hostile mob whose client-visible state lives in two watched integers: slot 16
 * is a bit mask (2 = spiky, 4 = elder) and slot 17 holds the beam target's entity id, with zero
 * meaning none. setGuardianFlag and setTargetId write these slots, and notifyDataChanged reacts to
 * changes by enlarging an elder or resetting the beam charge and cached target. onLivingUpdate
 * animates the spikes, tail and beam bubbles on the client, while updateAITasks applies the
 * elder's periodic curse and moveEntityWithHeading drives swimming. The constructor must create
 * wanderGoal before setElder can run, since setElder uses it, including when readEntityFromNBT
 * calls it.
 */
package unnamed;

import java.util.List;

public class Guardian extends MonsterEntity implements EntityGuardian {
  /**
   * Spike and tail values keep previous-tick copies so that getSpikeAngle and getTailAngle can
   * interpolate between ticks.
   */
  private float spikeAngle;
  private float prevSpikeAngle;
  private float spikeSpeed;
  private float tailAngle;
  private float prevTailAngle;
  /**
   * Client-side lookup cache for the entity whose id is in slot 17; cleared whenever slot 17
   * changes.
   */
  private LivingEntity cachedTarget;
  /**
   * Ticks of beam charge, counted on the client up to getAttackDuration and reset to zero when the
   * target id changes.
   */
  private int attackTimer;
  /**
   * True when the last client tick out of water was falling onto a solid block; the next upward
   * motion then plays the flop sound.
   */
  private boolean flopping;
  /**
   * Kept as a field because setElder lengthens its duration and attackEntityFrom calls
   * triggerUpdate on it.
   */
  WanderGoal wanderGoal;
  private static final String CLASS_ID = "CL_00002213";

  public Guardian(World world) {
    super(world);
    experienceValue = 10;
    setSize(0.85F, 0.85F);
    tasks.addTask(4, new GuardianAttackGoal(this));
    FleeGoal approach;
    tasks.addTask(5, approach = new FleeGoal(this, 1.0D));
    tasks.addTask(7, wanderGoal = new WanderGoal(this, 1.0D, 80));
    tasks.addTask(8, new WatchClosestGoal(this, PlayerEntity.class, 8.0F));
    tasks.addTask(8, new WatchClosestGoal(this, Guardian.class, 12.0F, 0.01F));
    tasks.addTask(9, new LookIdleGoal(this));
    wanderGoal.setMutexBits(3);
    approach.setMutexBits(3);
    targetTasks
        .addTask(1, new NearestTargetGoal(this, LivingEntity.class, 10, true, false, new TargetSelector(this)));
    moveHelper = new MoveHelper(this);
    // Both values start equal, so the first interpolated frame does not jump, and the random start
    // staggers the animation between guardians.
    spikeAngle = prevSpikeAngle = rand.nextFloat();
  }

  @Override
  protected void registerAttributes() {
    super.registerAttributes();
    getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(6.0D);
    getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.5D);
    getEntityAttribute(Attributes.FOLLOW_RANGE).setBaseValue(16.0D);
    getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(30.0D);
  }

  @Override
  public void readEntityFromNBT(NbtCompound nbt) {
    super.readEntityFromNBT(nbt);
    // Restoring the flag through setElder also reapplies the elder size and attributes.
    setElder(nbt.getBoolean("Elder"));
  }

  @Override
  public void writeEntityToNBT(NbtCompound nbt) {
    super.writeEntityToNBT(nbt);
    nbt.setBoolean("Elder", isElder());
  }

  @Override
  protected PathNavigator createNavigator(BaseLevel world) {
    return new SwimmerPathNavigator(this, world);
  }

  @Override
  protected void entityInit() {
    super.entityInit();
    // Slot 16 holds the flag bits and slot 17 the target id; both start at zero, meaning not
    // spiky, not elder and no target.
    dataWatcher.addObject(16, 0);
    dataWatcher.addObject(17, 0);
  }

  private boolean getGuardianFlag(int i) {
    return (dataWatcher.getWatchableObjectInt(16) & i) != 0;
  }

  /**
   * Read-modify-write keeps the other bits: with flags 6 (spiky and elder), clearing bit 2 gives 6
   * & ~2 = 4, so only the elder bit remains.
   */
  private void setGuardianFlag(int i, boolean z) {
    int flags = dataWatcher.getWatchableObjectInt(16);
    if (z) {
      dataWatcher.updateObject(16, flags | i);
    } else {
      dataWatcher.updateObject(16, flags & ~i);
    }
  }

  public boolean isSpiky() {
    return getGuardianFlag(2);
  }

  final void setSpiky(boolean z) {
    setGuardianFlag(2, z);
  }

  /**
   * Elders charge in 60 ticks instead of 80, and this value also scales getAttackProgress.
   */
  public int getAttackDuration() {
    return isElder() ? 60 : 80;
  }

  public boolean isElder() {
    return getGuardianFlag(4);
  }

  /**
   * Size, attributes and the longer wander duration are applied only when z is true.
   */
  public void setElder(boolean z) {
    setGuardianFlag(4, z);
    if (z) {
      setSize(1.9975F, 1.9975F);
      getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896D);
      getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0D);
      getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(80.0D);
      updateAttributes();
      wanderGoal.setDuration(400);
    }

  }

  /**
   * Also sets the tail fully extended, so a newly made elder does not animate its tail up from
   * zero.
   */
  public void makeElder() {
    setElder(true);
    tailAngle = 1.0F;
    prevTailAngle = 1.0F;
  }

  final void setTargetId(int i) {
    dataWatcher.updateObject(17, i);
  }

  public boolean hasTarget() {
    return dataWatcher.getWatchableObjectInt(17) != 0;
  }

  /**
   * Returns null when slot 17 is zero. On the server it uses the AI attack target directly. On the
   * client it resolves the id through the world once and caches the result until notifyDataChanged
   * clears it. A missing or non-living entity yields null and is not cached.
   */
  public LivingEntity getTargetEntity() {
    if (!hasTarget()) {
      return null;
    } else if (worldObj.isRemote) {
      if (cachedTarget != null) {
        return cachedTarget;
      } else {
        Entity entity = worldObj.getEntityById(dataWatcher.getWatchableObjectInt(17));
        if (entity instanceof LivingEntity) {
          cachedTarget = (LivingEntity) entity;
          return cachedTarget;
        } else {
          return null;
        }
      }
    } else {
      return getAttackTarget();
    }
  }

  @Override
  public void notifyDataChanged(int i) {
    super.notifyDataChanged(i);
    if (i == 16) {
      // Clients learn the elder flag only through slot 16, so the box is enlarged here; a width
      // under 1.0 means the normal 0.85 size is still set.
      if (isElder() && width < 1.0F) {
        setSize(1.9975F, 1.9975F);
      }
    } else if (i == 17) {
      // A new target restarts the beam charge and forces getTargetEntity to look the id up again.
      attackTimer = 0;
      cachedTarget = null;
    }

  }

  @Override
  public int getTalkInterval() {
    return 160;
  }

  @Override
  protected String getAmbientSound() {
    return !isInWater() ? "mob.guardian.land.idle" : isElder() ? "mob.guardian.elder.idle" : "mob.guardian.idle";
  }

  @Override
  protected String getHurtSound() {
    return !isInWater() ? "mob.guardian.land.hit" : isElder() ? "mob.guardian.elder.hit" : "mob.guardian.hit";
  }

  @Override
  protected String getDeathSound() {
    return !isInWater() ? "mob.guardian.land.death" : isElder() ? "mob.guardian.elder.death" : "mob.guardian.death";
  }

  @Override
  protected boolean canBeCollidedWith() {
    return false;
  }

  @Override
  public float getEyeHeight() {
    return height * 0.5F;
  }

  @Override
  public float getBlockPathWeight(BlockPos pos) {
    // Blocks of that material type score 10 plus their light level minus 0.5 (brightness 0.5 gives
    // 10.0); all other blocks use the parent weight.
    return worldObj.getBlock(pos).getMaterial().getMaterialType() == BlockProperties.flagsLitCollidable
        ? 10.0F + worldObj.getLightBrightness(pos) - 0.5F
        : super.getBlockPathWeight(pos);
  }

  @Override
  public void onLivingUpdate() {
    // Animation and particle work runs only on the client; the movement changes further down run
    // on both sides.
    if (worldObj.isRemote) {
      prevSpikeAngle = spikeAngle;
      if (!isInWater()) {
        spikeSpeed = 2.0F;
        if (motionY > 0.0D && flopping && !isMoving()) {
          worldObj.playSound(posX, posY, posZ, "mob.guardian.flop", 1.0F, 1.0F, false);
        }

        flopping = motionY < 0.0D && worldObj.isBlockNormalCube(new BlockPos(this).down(), false);
      } else if (isSpiky()) {
        // While spiky in water, the speed jumps to 4.0 and then eases 10% per tick toward 0.5 (for
        // example, 4.0 becomes 3.65); without spikes it eases 20% per tick toward 0.125.
        if (spikeSpeed < 0.5F) {
          spikeSpeed = 4.0F;
        } else {
          spikeSpeed += (0.5F - spikeSpeed) * 0.1F;
        }
      } else {
        spikeSpeed += (0.125F - spikeSpeed) * 0.2F;
      }

      spikeAngle += spikeSpeed;
      prevTailAngle = tailAngle;
      if (!isInWater()) {
        // Out of water the tail moves randomly; in water it relaxes toward 0 when spiky and toward
        // 1 otherwise.
        tailAngle = rand.nextFloat();
      } else if (isSpiky()) {
        tailAngle += (0.0F - tailAngle) * 0.25F;
      } else {
        tailAngle += (1.0F - tailAngle) * 0.06F;
      }

      if (isSpiky() && isInWater()) {
        // Bubbles spawn behind the body, offset 1.5 blocks against the look direction.
        Vector3d2 look = getLook(0.0F);

        for (int i = 0; i < 2; ++i) {
          worldObj.spawnParticle(EnumParticle.WATER_BUBBLE,
              posX + (rand.nextDouble() - 0.5D) * width - look.xCoord * 1.5D,
              posY + rand.nextDouble() * height - look.yCoord * 1.5D,
              posZ + (rand.nextDouble() - 0.5D) * width - look.zCoord * 1.5D, 0.0D, 0.0D, 0.0D);
        }
      }

      if (hasTarget()) {
        // The charge stops growing once it reaches getAttackDuration.
        if (attackTimer < getAttackDuration()) {
          ++attackTimer;
        }

        LivingEntity entity = getTargetEntity();
        if (entity != null) {
          getLookHelper().setLookPositionWithEntity(entity, 90.0F, 90.0F);
          getLookHelper().reset();
          double d = getAttackProgress(0.0F);
          double d1 = entity.posX - posX;
          // The vector runs from this mob's eye height to the target's mid-height and is
          // normalised, so distances along it are in blocks.
          double d2 = entity.posY + entity.height * 0.5F - (posY + getEyeHeight());
          double d3 = entity.posZ - posZ;
          double sqrt = Math.sqrt(d1 * d1 + d2 * d2 + d3 * d3);
          d1 /= sqrt;
          d2 /= sqrt;
          d3 /= sqrt;
          // bubbles along the beam, denser as the attack charges up
          double nextDouble = rand.nextDouble();
          while (nextDouble < sqrt) {
            // At charge d = 0 each step is 1.8 to 3.5 blocks; at d = 1 it is 0.8 to 1.5 blocks.
            nextDouble += 1.8D - d + rand.nextDouble() * (1.7D - d);
            worldObj.spawnParticle(EnumParticle.WATER_BUBBLE, posX + d1 * nextDouble,
                posY + d2 * nextDouble + getEyeHeight(), posZ + d3 * nextDouble, 0.0D, 0.0D, 0.0D);
          }
        }
      }
    }

    if (inWater) {
      // In water the air supply is set to 300 on every tick.
      setAir(300);
    } else if (onGround) {
      // On land the mob hops: it gets an upward push, a random horizontal push of up to 0.4 each
      // way and a random heading, and clearing onGround lets the hop start this tick.
      motionY += 0.5D;
      motionX += (rand.nextFloat() * 2.0F - 1.0F) * 0.4F;
      motionZ += (rand.nextFloat() * 2.0F - 1.0F) * 0.4F;
      rotationYaw = rand.nextFloat() * 360.0F;
      onGround = false;
      velocityDirty = true;
    }

    if (hasTarget()) {
      // While a target is set, the body turns with the head.
      rotationYaw = headYaw;
    }

    super.onLivingUpdate();
  }

  /**
   * Interpolates by the partial tick f: previous 1.0, current 3.0 and f 0.25 give 1.5.
   */
  public float getSpikeAngle(float f) {
    return prevSpikeAngle + (spikeAngle - prevSpikeAngle) * f;
  }

  public float getTailAngle(float f) {
    return prevTailAngle + (tailAngle - prevTailAngle) * f;
  }

  public float getAttackProgress(float f) {
    // 40 ticks into an 80-tick charge with f = 0 gives 0.5.
    return (attackTimer + f) / getAttackDuration();
  }

  @Override
  protected void updateAITasks() {
    super.updateAITasks();
    if (isElder()) {
      int i = 1;
      int i1 = 1;
      int i2 = 1;
      int i3 = 1;
      // every 1200 ticks, curse nearby players that lack a strong enough effect
      if ((ticksExisted + getEntityId()) % 1200 == 0) {
        Potion potion = Potion.elderGuardianCurse;
        for (ServerPlayerEntity player : (List<ServerPlayerEntity>) worldObj.getEntitiesWithinAABB(ServerPlayerEntity.class, new NearbyPlayerFilter(this))) {
          // A player is cursed if the effect is missing, its amplifier is below 2 or fewer than
          // 1200 ticks remain; the new effect lasts 6000 ticks at amplifier 2.
          if (!player.isPotionActive(potion) || player.getActivePotionEffect(potion).getAmplifier() < 2 || player.getActivePotionEffect(potion).getDuration() < 1200) {
            player.netHandler.sendPacket(new GameStateChangePacket(10, 0.0F));
            player.addPotionEffect(new PotionEffect(potion.id, 6000, 2));
          }
        }
      }

      // If no radius is set, a radius of 16 is anchored at the current block position.
      if (!hasFleeRadius()) {
        setFleeTarget(new BlockPos(this), 16);
      }
    }

  }

  @Override
  protected void dropFewItems(boolean z, int i) {
    // The shard count is 0 to 2 plus 0 to i; a total of zero drops nothing.
    int i1 = rand.nextInt(3) + rand.nextInt(i + 1);
    if (i1 > 0) {
      dropItem(new ItemStack(Items.prismarineShard, i1, 0), 1.0F);
    }

    // The crystals are rolled only if the fish roll fails; with i = 0, each roll succeeds only
    // when nextInt(3) returns 2, one chance in three.
    if (rand.nextInt(3 + i) > 1) {
      dropItem(new ItemStack(Items.fish, 1, FishType.COD.getMetadata()), 1.0F);
    } else if (rand.nextInt(3 + i) > 1) {
      dropItem(new ItemStack(Items.prismarineCrystals, 1, 0), 1.0F);
    }

    if (z && isElder()) {
      dropItem(new ItemStack(Blocks.sponge, 1, 1), 1.0F);
    }

  }

  @Override
  protected void dropLoot() {
    dropItem(((LootEntry) LootTables.getRandom(rand, FishHook.getFishLoot())).getItem(rand), 1.0F);
  }

  @Override
  protected boolean canDespawn() {
    return true;
  }

  @Override
  public boolean getCanSpawnHere() {
    return worldObj.isAreaLoaded(getEntityBoundingBox(), this)
        && worldObj.getCollidingBoundingBoxes(this, getEntityBoundingBox()).isEmpty();
  }

  @Override
  public boolean isNotColliding() {
    // An air block passes only one time in 20, a non-air block always passes, and the parent check
    // must pass as well.
    return (rand.nextInt(20) == 0 || !worldObj.isAirBlock(new BlockPos(this))) && super.isNotColliding();
  }

  @Override
  public boolean attackEntityFrom(DamageSource source, float f) {
    // The attacker takes 2.0 thorns damage only while this mob is not spiky, only from non-magic
    // damage whose direct source is living, and never from explosions.
    if (!isSpiky() && !source.isMagicDamage() && source.getSourceOfDamage() instanceof LivingEntity) {
      LivingEntity attacker = (LivingEntity) source.getSourceOfDamage();
      if (!source.isExplosion()) {
        attacker.attackEntityFrom(DamageSource.thorns(this), 2.0F);
        attacker.playSound("damage.thorns", 0.5F, 1.0F);
      }
    }

    // Every hit prompts the wander goal to update before the parent applies the damage.
    wanderGoal.triggerUpdate();
    return super.attackEntityFrom(source, f);
  }

  @Override
  public int getMaxSpawnedInChunk() {
    return 180;
  }

  @Override
  public void moveEntityWithHeading(float f, float f1) {
    // On the server in water, input is applied at 0.1, the mob moves, and its velocity is then
    // damped by about 0.9 per tick; a non-spiky guardian with no attack target also sinks by 0.005
    // per tick. All other cases use the parent movement.
    if (isServerWorld()) {
      if (isInWater()) {
        moveFlying(f, f1, 0.1F);
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.8999999761581421D;
        motionY *= 0.8999999761581421D;
        motionZ *= 0.8999999761581421D;
        if (!isSpiky() && getAttackTarget() == null) {
          motionY -= 0.005D;
        }
      } else {
        super.moveEntityWithHeading(f, f1);
      }
    } else {
      super.moveEntityWithHeading(f, f1);
    }

  }
}
