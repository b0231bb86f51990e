/*
 * A three-headed flying boss mob. onUpdate steers the body toward the centre head's target and
 * turns the two side heads toward theirs. updateAITasks counts down the spawn invulnerability,
 * picks side-head targets and fires skulls. Head targets and the invulnerability timer sit in the
 * data watcher, while head angles and cooldowns are per-instance fields. Head index 0 is the
 * centre head and 1 and 2 are the side heads, but the angle and cooldown arrays hold side heads
 * only, so head i uses slot i - 1. Accepted damage raises skullCounters and arms
 * destroyBlockTimer, which the AI tick then consumes.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

public class WitherBoss extends HostileMob implements RangedAttacker, BossMonster
{
	/**
	 * Side-head angles only; the prev arrays are copied from these at the start of each angle
	 * update in onUpdate.
	 */
	private float[] headPitch = new float[2];
	private float[] headYaw = new float[2];
	private float[] prevHeadPitch = new float[2];
	private float[] prevHeadYaw = new float[2];
	/**
	 * Tick count at which each side head may next act, compared against ticksExisted.
	 */
	private int[] headAttackCooldowns = new int[2];
	/**
	 * Counts attack opportunities on NORMAL or HARD difficulty, plus 3 per accepted hit; once a
	 * count has passed 15 the head fires a skull at a random point and the count resets.
	 */
	private int[] skullCounters = new int[2];
	private int destroyBlockTimer;
	/**
	 * Shared by the nearest-target goal and the side-head target search, so both apply the same
	 * filter.
	 */
	private static final Predicate attackEntitySelector = new NonUndeadPredicate();
	private static final String __OBFID = "CL_00001661";
	
	public WitherBoss(BaseLevel world)
	{
		super(world);
		setHealth(getMaxHealth());
		setSize(0.9f, 3.5f);
		isImmuneToFire = true;
		((PathNavigateGround)getNavigator()).setCanEnterWater(true);
		goalSelector.addGoal(0, new SwimTask(this));
		// Lower numbers take priority; this ranged goal's attacks arrive through
		// attackEntityWithRangedAttack, which fires from the centre head.
		goalSelector.addGoal(2, new RangedBowAttackGoal(this, 1.0d, 40, 20.0f));
		goalSelector.addGoal(5, new WanderGoal(this, 1.0d));
		goalSelector.addGoal(6, new WatchClosestGoal(this, PlayerEntity.class, 8.0f));
		goalSelector.addGoal(7, new LookIdleGoal(this));
		targetSelector.addGoal(1, new HurtByTargetGoal(this, false));
		targetSelector.addGoal(2, new NearestTargetGoal(this, Mob.class, 0, false, false, attackEntitySelector));
		experienceValue = 50;
	}
	
	@Override
	protected void entityInit()
	{
		super.entityInit();
		// Watcher slots 17-19 hold the head targets, slot 20 the invulnerability timer
		dataWatcher.addObject(17, new Integer(0));
		dataWatcher.addObject(18, new Integer(0));
		dataWatcher.addObject(19, new Integer(0));
		dataWatcher.addObject(20, new Integer(0));
	}
	
	@Override
	public void writeEntityToNBT(NbtCompound nbt)
	{
		super.writeEntityToNBT(nbt);
		nbt.setInteger("Invul", getInvulTimer());
	}
	
	@Override
	public void readEntityFromNBT(NbtCompound nbt)
	{
		super.readEntityFromNBT(nbt);
		setInvulTimer(nbt.getInteger("Invul"));
	}
	
	@Override
	protected String getAmbientSound()
	{
		return "mob.wither.idle";
	}
	
	@Override
	protected String getHurtSound()
	{
		return "mob.wither.hurt";
	}
	
	@Override
	protected String getDeathSound()
	{
		return "mob.wither.death";
	}
	
	@Override
	public void onUpdate()
	{
		// Vertical speed keeps 60% each tick before steering, so 0.5 becomes 0.3 and the mob
		// hovers instead of dropping.
		motionY *= 0.6000000238418579d;
		Entity2 entity2;
		double d0;
		double d1;
		double d2;
		double d6;
		// Only the server steers, and it follows the centre head's target, which updateAITasks
		// sets from getAttachedEntity.
		if(!worldObj.isRemote && getHeadTarget(0) > 0)
		{
			entity2 = worldObj.getEntityById(getHeadTarget(0));
			if(entity2 != null)
			{
				// Because && binds tighter than ||, it climbs whenever it is below the target, and
				// above half health also until it is 5 blocks higher. Upward speed is clamped to
				// at least 0, then moves 60% of the way to 0.5, so from 0 it becomes 0.3.
				if(posY < entity2.posY || !isBelowHalfHealth() && posY < entity2.posY + 5.0d)
				{
					if(motionY < 0.0d)
					{
						motionY = 0.0d;
					}
					motionY += (0.5d - motionY) * 0.6000000238418579d;
				}
				d0 = entity2.posX - posX;
				d1 = entity2.posZ - posZ;
				d2 = d0 * d0 + d1 * d1;
				// It chases horizontally only beyond 3 blocks (9 is 3 squared), blending velocity
				// 60% toward a speed-0.5 vector pointed at the target.
				if(d2 > 9.0d)
				{
					d6 = MathHelper.sqrt(d2);
					motionX += (d0 / d6 * 0.5d - motionX) * 0.6000000238418579d;
					motionZ += (d1 / d6 * 0.5d - motionZ) * 0.6000000238418579d;
				}
			}
		}
		// Faces its direction of travel only when squared horizontal speed exceeds 0.05; atan2
		// gives radians, and 57.295776 converts them to degrees.
		if(motionX * motionX + motionZ * motionZ > 0.05000000074505806d)
		{
			rotationYaw = (float)Math.atan2(motionZ, motionX) * 57.295776f - 90.0f;
		}
		super.onUpdate();
		int i;
		for(i = 0; i < 2; ++i)
		{
			prevHeadYaw[i] = headYaw[i];
			prevHeadPitch[i] = headPitch[i];
		}
		Entity2 entity3;
		for(i = 0; i < 2; ++i)
		{
			// Side head i reads watcher target i + 1 but stores its angles in slot i.
			int j = getHeadTarget(i + 1);
			entity3 = null;
			if(j > 0)
			{
				entity3 = worldObj.getEntityById(j);
			}
			if(entity3 != null)
			{
				d0 = getHeadX(i + 1);
				d1 = getHeadY(i + 1);
				d2 = getHeadZ(i + 1);
				double d3 = entity3.posX - d0;
				// Aims at the target's position raised by its height; d6 is the horizontal
				// distance used for pitch.
				double d4 = entity3.posY + entity3.getHeight() - d1;
				double d5 = entity3.posZ - d2;
				d6 = MathHelper.sqrt(d3 * d3 + d5 * d5);
				float f = (float)(Math.atan2(d5, d3) * 180.0d / 3.141592653589793d) - 90.0f;
				float f1 = (float)(-(Math.atan2(d4, d6) * 180.0d / 3.141592653589793d));
				// Pitch may turn 40 degrees per tick and yaw only 10; with no target, yaw drifts
				// back to the body yaw and pitch is left unchanged.
				headPitch[i] = rotateTowards(headPitch[i], f1, 40.0f);
				headYaw[i] = rotateTowards(headYaw[i], f, 10.0f);
			}
			else
			{
				headYaw[i] = rotateTowards(headYaw[i], renderYawOffset, 10.0f);
			}
		}
		boolean flag = isBelowHalfHealth();
		// Here i runs over all three heads, so i = 0 puts smoke at the centre head.
		for(i = 0; i < 3; ++i)
		{
			double d7 = getHeadX(i);
			double d8 = getHeadY(i);
			double d9 = getHeadZ(i);
			worldObj.spawnParticle(ParticleType.SMOKE_NORMAL, d7 + rand.nextGaussian() * 0.30000001192092896d, d8 + rand.nextGaussian() * 0.30000001192092896d, d9 + rand.nextGaussian() * 0.30000001192092896d, 0.0d, 0.0d, 0.0d);
			if(flag && worldObj.random.nextInt(4) == 0)
			{
				worldObj.spawnParticle(ParticleType.SPELL_MOB, d7 + rand.nextGaussian() * 0.30000001192092896d, d8 + rand.nextGaussian() * 0.30000001192092896d, d9 + rand.nextGaussian() * 0.30000001192092896d, 0.699999988079071d, 0.699999988079071d, 0.5d);
			}
		}
		if(getInvulTimer() > 0)
		{
			for(i = 0; i < 3; ++i)
			{
				worldObj.spawnParticle(ParticleType.SPELL_MOB, posX + rand.nextGaussian() * 1.0d, posY + rand.nextFloat() * 3.3f, posZ + rand.nextGaussian() * 1.0d, 0.699999988079071d, 0.699999988079071d, 0.8999999761581421d);
			}
		}
	}
	
	@Override
	protected void updateAITasks()
	{
		boolean flag;
		List list;
		int j1;
		int i;
		// While invulnerable, the normal AI is skipped. On the tick the timer would reach 0, a
		// power-7 explosion goes off, breaking blocks only if mobGriefing is on. Over the 220
		// ticks set by beginSpawn this grants 22 heals of 10.
		if(getInvulTimer() > 0)
		{
			i = getInvulTimer() - 1;
			if(i <= 0)
			{
				worldObj.createExplosion(this, posX, posY + getHeight(), posZ, 7.0f, false, worldObj.getGameRules().getBoolean("mobGriefing"));
				worldObj.playEvent(1013, new BlockPos(this), 0);
			}
			setInvulTimer(i);
			if(ticksExisted % 10 == 0)
			{
				heal(10.0f);
			}
		}
		else
		{
			super.updateAITasks();
			// The label lets a successful target pick jump straight to the next head.
			label167:
			for(i = 1; i < 3; ++i)
			{
				if(ticksExisted >= headAttackCooldowns[i - 1])
				{
					// The next chance comes in 10 to 19 ticks; a shot at a valid target pushes it
					// to 40 to 59.
					headAttackCooldowns[i - 1] = ticksExisted + 10 + rand.nextInt(10);
					if(worldObj.getDifficulty() == Difficulty.NORMAL || worldObj.getDifficulty() == Difficulty.HARD)
					{
						j1 = i - 1;
						// j is the count before the increment, so from 0 the random skull fires on
						// the 17th opportunity, when j is 16. The 3 added per hit shortens this.
						int j = skullCounters[i - 1];
						int[] i2 = skullCounters;
						int j2 = i - 1;
						i2[j2]++;
						if(j > 15)
						{
							float d0 = 10.0f;
							float d1 = 5.0f;
							// The random aim point lies within 10 blocks horizontally and 5
							// vertically, and this skull is always made dangerous.
							double d2 = MathHelper.randomInRange(rand, posX - d0, posX + (double)d0);
							double d3 = MathHelper.randomInRange(rand, posY - d1, posY + (double)d1);
							double d4 = MathHelper.randomInRange(rand, posZ - d0, posZ + (double)d0);
							launchSkull(i, d2, d3, d4, true);
							skullCounters[i - 1] = 0;
						}
					}
					int j3 = getHeadTarget(i);
					if(j3 > 0)
					{
						Entity2 entity = worldObj.getEntityById(j3);
						// The current target is kept only while it is alive, within 30 blocks (900
						// is 30 squared) and suitable; otherwise it is cleared, and a later
						// opportunity searches again.
						if(entity != null && entity.isAlive() && getDistanceSqToEntity(entity) <= 900.0d && isSuitableTarget(entity))
						{
							shootSkull(i, (LivingEntity)entity);
							headAttackCooldowns[i - 1] = ticksExisted + 40 + rand.nextInt(20);
							skullCounters[i - 1] = 0;
							continue;
						}
						setHeadTarget(i, 0);
						continue;
					}
					// The box grows by 20 horizontally and 8 vertically. Up to 10 random picks are
					// made, and each rejected entity is removed so it is not drawn again.
					list = worldObj.getEntitiesWithPredicate(LivingEntity.class, getEntityBoundingBox().expand(20.0d, 8.0d, 20.0d), Predicates.and(attackEntitySelector, Selector.ALIVE));
					for(int j2 = 0; j2 < 10 && !list.isEmpty(); ++j2)
					{
						LivingEntity livingEntity = (LivingEntity)list.get(rand.nextInt(list.size()));
						if(livingEntity != this && livingEntity.isAlive() && isSuitableTarget(livingEntity))
						{
							if(livingEntity instanceof PlayerEntity)
							{
								// An instabuild player is not targeted, but the search for this
								// head still ends, because the labelled continue runs after either
								// branch.
								if(!((PlayerEntity)livingEntity).abilities.instabuild)
								{
									setHeadTarget(i, livingEntity.getEntityId());
								}
							}
							else
							{
								setHeadTarget(i, livingEntity.getEntityId());
							}
							continue label167;
						}
						list.remove(livingEntity);
					}
				}
			}
			if(getAttachedEntity() != null)
			{
				setHeadTarget(0, getAttachedEntity().getEntityId());
			}
			else
			{
				setHeadTarget(0, 0);
			}
			// attackEntityFrom arms this timer to 20, so it expires 20 ticks after the first
			// accepted hit of a burst.
			if(destroyBlockTimer > 0)
			{
				--destroyBlockTimer;
				// Break the blocks around the body once the timer set by taking damage runs out
				if(destroyBlockTimer == 0 && worldObj.getGameRules().getBoolean("mobGriefing"))
				{
					i = MathHelper.floor(posY);
					int j = MathHelper.floor(posX);
					j1 = MathHelper.floor(posZ);
					flag = false;
					// Scans a 3x3 column four blocks high from the feet up, skipping non-colliding
					// material and the listed blocks.
					for(int k1 = -1; k1 <= 1; ++k1)
					{
						for(int l1 = -1; l1 <= 1; ++l1)
						{
							for(int k = 0; k <= 3; ++k)
							{
								int i2 = j + k1;
								int j2 = i + k;
								int k2 = j1 + l1;
								Block block = worldObj.getBlockState(new BlockPos(i2, j2, k2)).getBlock();
								if(block.getMaterial() != BlockProperties.flagsNoCollision && block != Blocks.bedrock && block != Blocks.endPortal && block != Blocks.endPortalFrame && block != Blocks.barrier && block != Blocks.commandBlock)
								{
									// The flag becomes true if any qualifying position reports
									// loaded, and only then is the sound event played.
									flag = flag | worldObj.isBlockLoaded(new BlockPos(i2, j2, k2), true);
								}
							}
						}
					}
					if(flag)
					{
						worldObj.playAuxSFX((PlayerEntity)null, 1012, new BlockPos(this), 0);
					}
				}
			}
			// Outside invulnerability, it regains 1 health every 20 ticks.
			if(ticksExisted % 20 == 0)
			{
				heal(1.0f);
			}
		}
	}
	
	public void beginSpawn()
	{
		setInvulTimer(220);
		// With the 300 max health from registerAttributes, it starts at 100 and heals during the
		// 220-tick invulnerability.
		setHealth(getMaxHealth() / 3.0f);
	}
	
	@Override
	public void updateRidden()
	{
	}
	
	@Override
	public int getTotalArmorValue()
	{
		return 4;
	}
	
	private double getHeadX(int i)
	{
		// Head 0 sits on the body axis 3 blocks up. Side heads sit 2.2 up and 1.3 out, head 2
		// rotated 180 degrees from head 1; at yaw 0, head 1 is at x + 1.3 and head 2 at x - 1.3.
		if(i <= 0)
		{
			return posX;
		}
		float f = MathHelper.cos((renderYawOffset + 180 * (i - 1)) / 180.0f * 3.1415927f);
		return posX + f * 1.3d;
	}
	
	private double getHeadY(int i)
	{
		return i <= 0 ? posY + 3.0d : posY + 2.2d;
	}
	
	private double getHeadZ(int i)
	{
		if(i <= 0)
		{
			return posZ;
		}
		float f = MathHelper.sin((renderYawOffset + 180 * (i - 1)) / 180.0f * 3.1415927f);
		return posZ + f * 1.3d;
	}
	
	private float rotateTowards(float current, float target, float max)
	{
		// wrapDegrees yields the shortest signed turn: from 350 toward 10 it gives +20, clamped to
		// max 10, giving 360.
		float f3 = MathHelper.wrapDegrees(target - current);
		if(f3 > max)
		{
			f3 = max;
		}
		if(f3 < -max)
		{
			f3 = -max;
		}
		return current + f3;
	}
	
	private void shootSkull(int i, LivingEntity target)
	{
		// Only head 0 can fire a dangerous skull, with a 0.1% chance. Side heads call this with
		// index 1 or 2, the head whose target it is.
		launchSkull(i, target.posX, target.posY + target.getHeight() * 0.5d, target.posZ, i == 0 && rand.nextFloat() < 0.001f);
	}
	
	private void launchSkull(int i, double x, double y, double z, boolean invulnerable)
	{
		worldObj.playAuxSFX((PlayerEntity)null, 1014, new BlockPos(this), 0);
		double d4 = getHeadX(i);
		double d5 = getHeadY(i);
		double d6 = getHeadZ(i);
		// The skull's velocity argument is the vector from the firing head to the aim point, and
		// the skull is placed at that head before spawning.
		double d7 = x - d4;
		double d8 = y - d5;
		double d9 = z - d6;
		WitherSkull entitywitherskull = new WitherSkull(worldObj, this, d7, d8, d9);
		if(invulnerable)
		{
			entitywitherskull.setDangerous(true);
		}
		entitywitherskull.posY = d5;
		entitywitherskull.posX = d4;
		entitywitherskull.posZ = d6;
		worldObj.spawnEntity(entitywitherskull);
	}
	
	@Override
	public void attackEntityWithRangedAttack(LivingEntity target, float f)
	{
		shootSkull(0, target);
	}
	
	@Override
	public boolean attackEntityFrom(DamageSource source, float amount)
	{
		// Damage of the wither type or from another WitherBoss is always refused. During
		// invulnerability only outOfWorld gets through, below half health arrows are refused, and
		// non-player living attackers with the same creature attribute are refused.
		if(isInvulnerableTo(source))
		{
			return false;
		}
		if(source != DamageSource.wither && !(source.getEntity() instanceof WitherBoss))
		{
			if(getInvulTimer() > 0 && source != DamageSource.outOfWorld)
			{
				return false;
			}
			if(isBelowHalfHealth() && source.getSourceOfDamage() instanceof EntityArrow)
			{
				return false;
			}
			Entity2 entity = source.getEntity();
			if(entity != null && !(entity instanceof PlayerEntity) && entity instanceof LivingEntity && ((LivingEntity)entity).getCreatureAttribute() == getCreatureAttribute())
			{
				return false;
			}
			// A running timer is not restarted, so repeated hits do not delay the block check.
			if(destroyBlockTimer <= 0)
			{
				destroyBlockTimer = 20;
			}
			for(int i = 0; i < skullCounters.length; ++i)
			{
				int[] skullCounters2 = skullCounters;
				int j = i;
				skullCounters2[j] += 3;
			}
			return super.attackEntityFrom(source, amount);
		}
		return false;
	}
	
	@Override
	protected void dropFewItems(boolean recentlyHit, int looting)
	{
		// The nether star is marked not to despawn.
		BossBar entityitem = dropItem(Items.NETHER_STAR, 1);
		if(entityitem != null)
		{
			entityitem.setNoDespawn();
		}
		if(!worldObj.isRemote)
		{
			// Covers every player within 50 blocks horizontally and 100 vertically.
			for(Object aList : worldObj.getEntitiesOfType(PlayerEntity.class, getEntityBoundingBox().expand(50.0d, 100.0d, 50.0d)))
			{
				PlayerEntity entityplayer = (PlayerEntity)aList;
				entityplayer.applyRandomSpawnBonus(Achievements.witherEffect);
			}
		}
	}
	
	@Override
	protected void resetTimer()
	{
		ageTicks = 0;
	}
	
	@Override
	public int getBrightnessForRender(float f)
	{
		return 15728880;
	}
	
	@Override
	public void moveEntityWithHeading(float strafe, float forward)
	{
	}
	
	@Override
	public void addPotionEffect(PotionEffect effect)
	{
	}
	
	@Override
	protected void registerAttributes()
	{
		super.registerAttributes();
		getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(300.0d);
		getEntityAttribute(SharedMonsterAttributes.knockbackResistance).setBaseValue(0.6000000238418579d);
		getEntityAttribute(SharedMonsterAttributes.followRange).setBaseValue(40.0d);
	}

	@Override
	public MobType getCreatureAttribute()
	{
		return MobType.UNDEAD;
	}

	@Override
	public void mountEntity(RenderEntity entity)
	{
		// Clears ridingEntity instead of mounting, so it never rides anything.
		ridingEntity = null;
	}

	public float getHeadYaw(int i)
	{
		return headYaw[i];
	}

	public float getHeadPitch(int i)
	{
		return headPitch[i];
	}

	public int getInvulTimer()
	{
		return dataWatcher.getWatchableObjectInt(20);
	}

	public void setInvulTimer(int i)
	{
		dataWatcher.updateObject(20, i);
	}

	public int getHeadTarget(int i)
	{
		// Valid i runs from 0 to 2, mapping to watcher slots 17 to 19.
		return dataWatcher.getWatchableObjectInt(17 + i);
	}

	public void setHeadTarget(int i, int i1)
	{
		dataWatcher.updateObject(17 + i, i1);
	}

	public boolean isBelowHalfHealth()
	{
		// The comparison is inclusive: at 150 of 300 it already counts as below half, which
		// enables arrow immunity and halts the climb margin.
		return getHealth() <= getMaxHealth() / 2.0f;
	}
}
