/*
 * Runs a flying boss entity. Each living tick it steers toward a target point or a chosen player
 * and records its yaw and height in a 64-slot ring buffer. It then places seven hitbox parts
 * around itself from delayed entries in that buffer, so the neck and tail trail behind the body.
 * On the server the parts also break blocks, shove and hurt living entities, and the dragon heals
 * from the nearest crystal. On the client it eases toward received positions and plays a flap
 * sound. After health reaches zero, onDeathUpdate counts through a 200-tick sequence that ends
 * with experience drops and an exit portal.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class EnderDragon extends MobEntity implements Updatable, RangedAttacker, FilterConstants
{

	/**
	 * The point the server steers toward; chooseNewTarget, the circling player and
	 * attackEntityFromPart all rewrite it.
	 */
	public double targetX;
	public double targetY;
	public double targetZ;
	/**
	 * Ring buffer of recent samples, with column 0 holding yaw and column 1 holding posY;
	 * getHistoricalPosition reads it at fixed lags to bend the neck and tail.
	 */
	public double[][] positionHistory;
	/**
	 * A value of -1 means the buffer has not been seeded; the first live update fills every slot
	 * with the current yaw and height so early lag lookups do not blend with zeros.
	 */
	public int historyIndex;
	/**
	 * Holds the same seven objects as the named part fields, in the order head, body, three tails,
	 * two wings; getParts returns this array.
	 */
	public DragonPart[] segments;
	public DragonPart head;
	public DragonPart body;
	public DragonPart tail1;
	public DragonPart tail2;
	public DragonPart tail3;
	public DragonPart leftWing;
	public DragonPart rightWing;
	/**
	 * One whole unit of phase is one flap cycle, because both phases are fed through cos(phase *
	 * 2π).
	 */
	public float oldWingPhase;
	public float wingPhase;
	/**
	 * Set on the server when the head or body overlaps a block it could not remove; it halves flap
	 * speed and scales each move by 0.8.
	 */
	public boolean slowFlap;
	/**
	 * Forces chooseNewTarget on the next server steering step, which then clears it.
	 */
	public boolean needsNewTarget;
	/**
	 * Player being chased; null means the dragon wanders toward targetX/Y/Z.
	 */
	private Entity2 circlingTarget;
	public int deathTicks;
	public EndCrystal healingCrystal;
	private static final String CLASS_ID = "CL_00001659";
	
	public EnderDragon(BaseLevel world)
	{
		super(world);
		positionHistory = new double[64][3];
		historyIndex = -1;
		// These part sizes are overwritten on every living update, so only the order in this array
		// is relied on elsewhere.
		segments = new DragonPart[] {head = new DragonPart(this, "head", 6.0F, 6.0F), body = new DragonPart(this, "body", 8.0F, 8.0F), tail1 = new DragonPart(this, "tail", 4.0F, 4.0F), tail2 = new DragonPart(this, "tail", 4.0F, 4.0F), tail3 = new DragonPart(this, "tail", 4.0F, 4.0F), leftWing = new DragonPart(this, "wing", 4.0F, 4.0F), rightWing = new DragonPart(this, "wing", 4.0F, 4.0F)};
		setHealth(getMaxHealth());
		setSize(16.0F, 8.0F);
		noClip = true;
		isImmuneToFire = true;
		// A starting height of 100 makes the first server ticks climb until a target is chosen.
		targetY = 100.0D;
		ignoreFrustumCheck = true;
	}

	@Override
	protected void registerAttributes()
	{
		super.registerAttributes();
		getEntityAttribute(SharedAttributes.maxHealth).setBaseValue(200.0D);
	}

	@Override
	protected void updateAITasks()
	{
		super.updateAITasks();
	}

	/**
	 * Offset counts ticks back from the newest sample, and masking with 63 wraps negative indices:
	 * historyIndex 2 with offset 5 gives -3 & 63 = 61. The result blends the sample at that lag
	 * with the next older one, weighted by 1 - partialTicks, so partialTicks 1 returns the lagged
	 * sample exactly. Yaw differences are wrapped, so 170 and -170 blend through 180 rather than
	 * through 0. While dead, partialTicks is forced to 0, which returns the older sample outright.
	 */
	public double[] getHistoricalPosition(int offset, float partialTicks)
	{
		if (getHealth() <= 0.0F)
		{
			partialTicks = 0.0F;
		}

		partialTicks = 1.0F - partialTicks;
		int currentIndex = historyIndex - offset * 1 & 63;
		int previousIndex = historyIndex - offset * 1 - 1 & 63;
		double[] result = new double[3];
		double base = positionHistory[currentIndex][0];
		double delta = MathHelper.wrapAngleTo180Double(positionHistory[previousIndex][0] - base);
		result[0] = base + delta * (double)partialTicks;
		base = positionHistory[currentIndex][1];
		delta = positionHistory[previousIndex][1] - base;
		result[1] = base + delta * (double)partialTicks;
		result[2] = positionHistory[currentIndex][2] + (positionHistory[previousIndex][2] - positionHistory[currentIndex][2]) * (double)partialTicks;
		return result;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void updateMovement()
	{
		float currentFlap;
		float previousFlap;

		if (worldObj.isRemote)
		{
			currentFlap = MathHelper.cos(wingPhase * (float)Math.PI * 2.0F);
			previousFlap = MathHelper.cos(oldWingPhase * (float)Math.PI * 2.0F);

			// The sound plays once per cycle, on the tick cos rises through -0.3.
			if (previousFlap <= -0.3F && currentFlap >= -0.3F && !isSilent())
			{
				worldObj.playSoundQuiet(posX, posY, posZ, "mob.enderdragon.wings", 5.0F, 0.8F + rand.nextFloat() * 0.3F, false);
			}
		}

		oldWingPhase = wingPhase;

		// A dead dragon only emits explosion particles here; steering and part placement stop.
		if (getHealth() <= 0.0F)
		{
			float offsetX = (rand.nextFloat() - 0.5F) * 8.0F;
			float offsetY = (rand.nextFloat() - 0.5F) * 4.0F;
			float offsetZ = (rand.nextFloat() - 0.5F) * 8.0F;
			worldObj.spawnParticle(ParticleType.EXPLOSION_LARGE, posX + (double)offsetX, posY + 2.0D + (double)offsetY, posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D);
		}
		else
		{
			findHealingCrystal();
			// Flaps are faster when the dragon moves slowly horizontally or climbs. At rest with
			// no vertical motion the phase grows 0.2 per tick, so a flap takes 5 ticks. At
			// horizontal speed 0.5 it grows 0.2/6 ≈ 0.033, and motionY 1 doubles that.
			float flapSpeed = 0.2F / (MathHelper.sqrt_double(motionX * motionX + motionZ * motionZ) * 10.0F + 1.0F);
			flapSpeed *= (float)Math.pow(2.0D, motionY);

			if (slowFlap)
			{
				wingPhase += flapSpeed * 0.5F;
			}
			else
			{
				wingPhase += flapSpeed;
			}

			rotationYaw = MathHelper.wrapAngleTo180Float(rotationYaw);

			if (historyIndex < 0)
			{
				for (int index = 0; index < positionHistory.length; ++index)
				{
					positionHistory[index][0] = rotationYaw;
					positionHistory[index][1] = posY;
				}
			}

			// Advances the write slot, wrapping from 64 back to 0; the seeding above makes this
			// land on slot 0 the first time.
			if (++historyIndex == positionHistory.length)
			{
				historyIndex = 0;
			}

			positionHistory[historyIndex][0] = rotationYaw;
			positionHistory[historyIndex][1] = posY;

			if (worldObj.isRemote)
			{
				// Each tick the client covers a 1/segmentsLeft share of the remaining gap to the
				// received path position and angles. With 3 steps left it moves a third, then half
				// of the rest, then all of it.
				if (segmentsLeft > 0)
				{
					double newX = posX + (pathX - posX) / segmentsLeft;
					double newY = posY + (pathY - posY) / segmentsLeft;
					double newZ = posZ + (pathZ - posZ) / segmentsLeft;
					double yawDelta = MathHelper.wrapAngleTo180Double(pathYaw - rotationYaw);
					rotationYaw = (float)(rotationYaw + yawDelta / segmentsLeft);
					rotationPitch = (float)(rotationPitch + (pathPitch - rotationPitch) / segmentsLeft);
					--segmentsLeft;
					setPosition(newX, newY, newZ);
					setRotation(rotationYaw, rotationPitch);
				}
			}
			else
			{
				// The deltas are taken before the target is updated below, so this tick's steering
				// uses the previous target.
				double deltaX = targetX - posX;
				double deltaY = targetY - posY;
				double deltaZ = targetZ - posZ;
				double distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;

				if (circlingTarget != null)
				{
					targetX = circlingTarget.posX;
					targetZ = circlingTarget.posZ;
					double targetDeltaX = targetX - posX;
					double targetDeltaZ = targetZ - posZ;
					double horizontalDistance = Math.sqrt(targetDeltaX * targetDeltaX + targetDeltaZ * targetDeltaZ);
					// Aims above the player's feet by an amount that grows with horizontal
					// distance: -0.6 at 0 blocks, 0.4 at 80 blocks, capped at 10, which is reached
					// at 848 blocks.
					double heightOffset = 0.4000000059604645D + horizontalDistance / 80.0D - 1.0D;

					if (heightOffset > 10.0D)
					{
						heightOffset = 10.0D;
					}

					targetY = circlingTarget.getEntityBoundingBox().minY + heightOffset;
				}
				else
				{
					// Random jitter keeps a wandering flight from heading in a straight line.
					targetX += rand.nextGaussian() * 2.0D;
					targetZ += rand.nextGaussian() * 2.0D;
				}

				// Retargets when closer than 10 blocks (100 squared), farther than 150 blocks
				// (22500 squared), or after a collision.
				if (needsNewTarget || distanceSq < 100.0D || distanceSq > 22500.0D || isCollidedHorizontally || isCollidedVertically)
				{
					chooseNewTarget();
				}

				// The vertical slope toward the target is clamped to ±0.6, then one tenth of it is
				// added to motionY each tick.
				double climb = deltaY / MathHelper.sqrtDouble(deltaX * deltaX + deltaZ * deltaZ);
				float maxClimb = 0.6F;
				climb = MathHelper.clamp(climb, (double)(-maxClimb), (double)maxClimb);
				motionY += climb * 0.10000000149011612D;
				rotationYaw = MathHelper.wrapAngleTo180Float(rotationYaw);
				// Bearing to the target minus the current yaw, wrapped and clamped to ±50 degrees,
				// drives the turn below.
				double yawOffset = 180.0D - Math.atan2(deltaX, deltaZ) * 180.0D / Math.PI - rotationYaw;
				yawOffset = MathHelper.wrapAngleTo180Double(yawOffset);

				if (yawOffset > 50.0D)
				{
					yawOffset = 50.0D;
				}

				if (yawOffset < -50.0D)
				{
					yawOffset = -50.0D;
				}

				Vector3d2 targetDirection = (new Vector3d2(targetX - posX, targetY - posY, targetZ - posZ)).normalize();
				double lookZ = (double) -MathHelper.cos(rotationYaw * (float)Math.PI / 180.0F);
				Vector3d2 lookDirection = (new Vector3d2((double)MathHelper.sin(rotationYaw * (float)Math.PI / 180.0F), motionY, lookZ)).normalize();
				// Maps the look/target dot product so that 1 gives 1 and -0.5 gives 0; anything
				// below is clamped to 0.
				float alignment = ((float)lookDirection.dot(targetDirection) + 0.5F) / 1.5F;

				if (alignment < 0.0F)
				{
					alignment = 0.0F;
				}

				// Turn speed decays 20% per tick, then gains yawOffset divided by (1 + horizontal
				// speed) twice, with one divisor capped at 40. At rest, a 50-degree offset adds
				// 35, and yaw then changes by 3.5 degrees.
				yawVelocity *= 0.8F;
				float speedFactor = MathHelper.sqrt_double(motionX * motionX + motionZ * motionZ) * 1.0F + 1.0F;
				double speed = Math.sqrt(motionX * motionX + motionZ * motionZ) * 1.0D + 1.0D;

				if (speed > 40.0D)
				{
					speed = 40.0D;
				}

				yawVelocity = (float)(yawVelocity + yawOffset * (0.699999988079071D / speed / (double)speedFactor));
				rotationYaw += yawVelocity * 0.1F;
				// At rest turnFactor is 1, so thrust scales fully with alignment. At speed 3 it is
				// 0.5, giving thrust 0.06 × (0.5 × alignment + 0.5), so faster flight keeps
				// pushing even off-target.
				float turnFactor = (float)(2.0D / (speed + 1.0D));
				float acceleration = 0.06F;
				moveFlying(0.0F, -1.0F, acceleration * (alignment * turnFactor + (1.0F - turnFactor)));

				if (slowFlap)
				{
					moveEntity(motionX * 0.800000011920929D, motionY * 0.800000011920929D, motionZ * 0.800000011920929D);
				}
				else
				{
					moveEntity(motionX, motionY, motionZ);
				}

				Vector3d2 motionDirection = (new Vector3d2(motionX, motionY, motionZ)).normalize();
				// Horizontal drag ranges from 0.8 when motion opposes the facing to 0.95 when
				// aligned; vertical motion always keeps 0.91.
				float drag = 0.8F + 0.15F * (((float)motionDirection.dot(lookDirection) + 1.0F) / 2.0F);
				motionX *= drag;
				motionZ *= drag;
				motionY *= 0.9100000262260437D;
			}

			prevRotationYaw = rotationYaw;
			DragonPart head = this.head;
			// Part sizes are reset each tick before the parts are repositioned.
			this.head.height = 3.0F;
			head.width = 3.0F;
			DragonPart tail1 = this.tail1;
			this.tail1.height = 2.0F;
			tail1.width = 2.0F;
			DragonPart tail2 = this.tail2;
			this.tail2.height = 2.0F;
			tail2.width = 2.0F;
			DragonPart tail3 = this.tail3;
			this.tail3.height = 2.0F;
			tail3.width = 2.0F;
			body.height = 3.0F;
			body.width = 5.0F;
			leftWing.height = 2.0F;
			leftWing.width = 4.0F;
			rightWing.height = 2.0F;
			rightWing.width = 4.0F;
			// Height change between the samples 5 and 10 ticks back, at 10 degrees per block
			// converted to radians, tilts the neck and tail; a 1-block drop gives 10 degrees.
			float neckPitch = (float)(getHistoricalPosition(5, 1.0F)[1] - getHistoricalPosition(10, 1.0F)[1]) * 10.0F / 180.0F * (float)Math.PI;
			float neckCos = MathHelper.cos(neckPitch);
			float neckSin = -MathHelper.sin(neckPitch);
			float yawRadians = rotationYaw * (float)Math.PI / 180.0F;
			float yawSin = MathHelper.sin(yawRadians);
			float yawCos = MathHelper.cos(yawRadians);
			body.onUpdate();
			body.moveTo(posX + (double)(yawSin * 0.5F), posY, posZ - (double)(yawCos * 0.5F), 0.0F, 0.0F);
			leftWing.onUpdate();
			leftWing.moveTo(posX + (double)(yawCos * 4.5F), posY + 2.0D, posZ + (double)(yawSin * 4.5F), 0.0F, 0.0F);
			rightWing.onUpdate();
			rightWing.moveTo(posX - (double)(yawCos * 4.5F), posY + 2.0D, posZ - (double)(yawSin * 4.5F), 0.0F, 0.0F);

			// The entity lists returned for the widened, lowered wing boxes are shoved away, and
			// those for the head box are hit. This runs only on the server while
			// healingCrystalTimer is 0.
			if (!worldObj.isRemote && healingCrystalTimer == 0)
			{
				pushEntitiesAway(worldObj.destroyBlocks(this, leftWing.getEntityBoundingBox().expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
				pushEntitiesAway(worldObj.destroyBlocks(this, rightWing.getEntityBoundingBox().expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
				attackCollidingEntities(worldObj.destroyBlocks(this, head.getEntityBoundingBox().expand(1.0D, 1.0D, 1.0D)));
			}

			double[] bodyHistory = getHistoricalPosition(5, 1.0F);
			double[] headHistory = getHistoricalPosition(0, 1.0F);
			// The head sits 5.5 blocks ahead, shortened by the neck tilt. Its yaw lags by
			// yawVelocity × 0.01 radians, and its height follows the newest sample minus the
			// 5-tick-old one.
			float headSin = MathHelper.sin(rotationYaw * 3.1415927F / 180.0F - yawVelocity * .01F);
			float headCos = MathHelper.cos(rotationYaw * 3.1415927F / 180.0F - yawVelocity * .01F);
			head.onUpdate();
			head.moveTo(posX + headSin * 5.5F * neckCos, posY + (headHistory[1] - bodyHistory[1]) * 1.0D + neckSin * 5.5F, posZ - headCos * 5.5F * neckCos, 0.0F, 0.0F);

			// Tail pieces read samples 12, 14 and 16 ticks back and sit 1.5 plus 2, 4 or 6 blocks
			// behind the body. Each turns by its wrapped yaw difference from the body sample, so
			// the tail swings after the dragon turns.
			for (int tailIndex = 0; tailIndex < 3; ++tailIndex)
			{
				DragonPart tail = null;

				if (tailIndex == 0)
				{
					tail = tail1;
				}

				if (tailIndex == 1)
				{
					tail = tail2;
				}

				if (tailIndex == 2)
				{
					tail = tail3;
				}

				double[] tailHistory = getHistoricalPosition(12 + tailIndex * 2, 1.0F);
				float tailYaw = rotationYaw * 3.1415927F / 180.0F + wrapAngle(tailHistory[0] - bodyHistory[0]) * 3.1415927F / 180.0F * 1.0F;
				float tailSin = MathHelper.sin(tailYaw);
				float tailCos = MathHelper.cos(tailYaw);
				float baseOffset = 1.5F;
				float tailOffset = (float)(tailIndex + 1) * 2.0F;
				tail.onUpdate();
				tail.moveTo(posX - (double)((yawSin * baseOffset + tailSin * tailOffset) * neckCos), posY + (tailHistory[1] - bodyHistory[1]) * 1.0D - (tailOffset + baseOffset) * neckSin + 1.5D, posZ + (double)((yawCos * baseOffset + tailCos * tailOffset) * neckCos), 0.0F, 0.0F);
			}

			if (!worldObj.isRemote)
			{
				// The non-short-circuit | makes the body box get cleared even when the head box
				// already reported a block.
				slowFlap = destroyBlocks(head.getEntityBoundingBox()) | destroyBlocks(body.getEntityBoundingBox());
			}
		}
	}

	/**
	 * A crystal that has died costs the head 10 explosion damage on the server, which passes the
	 * explosion check in attackEntityFromPart, and is then released. A live crystal heals 1 point
	 * every 10 ticks while below max. Independently, with a 1-in-10 chance per call, the nearest
	 * crystal within 32 blocks replaces the current one, or null if none is found.
	 */
	private void findHealingCrystal()
	{
		if (healingCrystal != null)
		{
			if (healingCrystal.isDead)
			{
				if (!worldObj.isRemote)
				{
					attackEntityFromPart(head, DamageSource.causeExplosionDamage((Explosion)null), 10.0F);
				}

				healingCrystal = null;
			}
			else if (ticksExisted % 10 == 0 && getHealth() < getMaxHealth())
			{
				setHealth(getHealth() + 1.0F);
			}
		}

		if (rand.nextInt(10) == 0)
		{
			float searchRange = 32.0F;
			List<EndCrystal> crystals = worldObj.getEntitiesWithinAABB(EndCrystal.class, getEntityBoundingBox().expand((double)searchRange, (double)searchRange, (double)searchRange));
			EndCrystal nearest = null;
			double nearestDistance = Double.MAX_VALUE;
			Iterator<EndCrystal> iterator = crystals.iterator();

			while (iterator.hasNext())
			{
				EndCrystal crystal = (EndCrystal)iterator.next();
				double distance = crystal.distanceToDragon(this);

				if (distance < nearestDistance)
				{
					nearestDistance = distance;
					nearest = crystal;
				}
			}

			healingCrystal = nearest;
		}
	}

	/**
	 * Pushes each living entity horizontally away from the body center with magnitude 4 /
	 * distance, plus 0.2 upward; one 2 blocks away gets speed 2. Other entities are ignored.
	 */
	private void pushEntitiesAway(List entities)
	{
		double centerX = (body.getEntityBoundingBox().minX + body.getEntityBoundingBox().maxX) / 2.0D;
		double centerZ = (body.getEntityBoundingBox().minZ + body.getEntityBoundingBox().maxZ) / 2.0D;
		Iterator<Entity2> iterator = entities.iterator();

		while (iterator.hasNext())
		{
			Entity2 entity = (Entity2)iterator.next();

			if (entity instanceof LivingEntity)
			{
				double offsetX = entity.posX - centerX;
				double offsetZ = entity.posZ - centerZ;
				double distanceSq = offsetX * offsetX + offsetZ * offsetZ;
				entity.addVelocity(offsetX / distanceSq * 4.0D, 0.20000000298023224D, offsetZ / distanceSq * 4.0D);
			}
		}
	}

	/**
	 * Each living entity takes 10 mob damage, and then the dragon's enchantment effects are
	 * applied to it.
	 */
	private void attackCollidingEntities(List<Entity2> entities)
	{
		for (int index = 0; index < entities.size(); ++index)
		{
			Entity2 entity = (Entity2)entities.get(index);

			if (entity instanceof LivingEntity)
			{
				entity.attackEntityFrom(DamageSource.causeMobDamage(this), 10.0F);
				applyEnchantments(this, entity);
			}
		}
	}

	/**
	 * Copies the player list so removing spectators leaves the world's list untouched. Half the
	 * time, if any players remain, one is picked to chase. Otherwise x and z are drawn from [-60,
	 * 60) and y from [70, 120), redrawn until the point is more than 10 blocks away.
	 */
	private void chooseNewTarget()
	{
		needsNewTarget = false;
		List list = Lists.newArrayList(worldObj.playerEntities);
		Iterator iterator = list.iterator();

		while (iterator.hasNext())
		{
			if (((PlayerEntity)iterator.next()).isSpectator())
			{
				iterator.remove();
			}
		}

		if (rand.nextInt(2) == 0 && !list.isEmpty())
		{
			circlingTarget = (Entity2)list.get(rand.nextInt(list.size()));
		}
		else
		{
			boolean farEnough = false;

			do
			{
				targetX = 0.0D;
				targetY = 70.0F + rand.nextFloat() * 50.0F;
				targetZ = 0.0D;
				targetX += rand.nextFloat() * 120.0F - 60.0F;
				targetZ += rand.nextFloat() * 120.0F - 60.0F;
				double offsetX = posX - targetX;
				double offsetY = posY - targetY;
				double offsetZ = posZ - targetZ;
				farEnough = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ > 100.0D;
			}
			while (!farEnough);

			circlingTarget = null;
		}
	}

	private float wrapAngle(double angle)
	{
		return (float) MathHelper.wrapAngleTo180Double(angle);
	}

	/**
	 * Scans every block whose floored coordinates lie in the box, corners included. Non-air blocks
	 * are set to air only when mobGriefing is on and they are not one of the five excluded kinds;
	 * any other non-air block marks the box as blocked. One particle marks a removal, and the
	 * blocked flag feeds slowFlap.
	 */
	private boolean destroyBlocks(AxisAlignedBB box)
	{
		int minX = MathHelper.floor(box.minX);
		int minY = MathHelper.floor(box.minY);
		int minZ = MathHelper.floor(box.minZ);
		int maxX = MathHelper.floor(box.maxX);
		int maxY = MathHelper.floor(box.maxY);
		int maxZ = MathHelper.floor(box.maxZ);
		boolean blocked = false;
		boolean destroyed = false;

		for (int x = minX; x <= maxX; ++x)
		{
			for (int y = minY; y <= maxY; ++y)
			{
				for (int z = minZ; z <= maxZ; ++z)
				{
					Block block = worldObj.getBlockState(new BlockPos(x, y, z)).getBlock();

					if (block.getMaterial() != Material.air)
					{
						if (block != Blocks.barrier && block != Blocks.portal && block != Blocks.obsidian && block != Blocks.endPortalFrame && block != Blocks.bedrock && worldObj.getGameRules().getBoolean("mobGriefing"))
						{
							destroyed = worldObj.setBlockToAir(new BlockPos(x, y, z)) || destroyed;
						}
						else
						{
							blocked = true;
						}
					}
				}
			}
		}

		if (destroyed)
		{
			double particleX = box.minX + (box.maxX - box.minX) * rand.nextFloat();
			double particleY = box.minY + (box.maxY - box.minY) * rand.nextFloat();
			double particleZ = box.minZ + (box.maxZ - box.minZ) * rand.nextFloat();
			worldObj.spawnParticle(ParticleType.EXPLOSION_LARGE, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
		}

		return blocked;
	}

	/**
	 * Hits on parts other than the head become damage / 4 + 1, so 20 becomes 6. Any hit redirects
	 * the dragon to a point about 5 blocks ahead and 1 to 4 blocks up and drops the chased player.
	 * Damage is applied only for player or explosion sources.
	 */
	@Override
	public boolean attackEntityFromPart(DragonPart part, DamageSource source, float damage)
	{
		if (part != head)
		{
			damage = damage / 4.0F + 1.0F;
		}

		float yawRadians = rotationYaw * 3.1415927F / 180.0F;
		float yawSin = MathHelper.sin(yawRadians);
		float yawCos = MathHelper.cos(yawRadians);
		targetX = posX + yawSin * 5.0F + (rand.nextFloat() - 0.5F) * 2.0F;
		targetY = posY + (double)(rand.nextFloat() * 3.0F) + 1.0D;
		targetZ = posZ - yawCos * 5.0F + (rand.nextFloat() - 0.5F) * 2.0F;
		circlingTarget = null;

		if (source.getEntity() instanceof PlayerEntity || source.isExplosion())
		{
			applyDamage(source, damage);
		}

		return true;
	}

	/**
	 * Hits on the main entity count only when they are player attacks.
	 */
	@Override
	public boolean attackEntityFrom(DamageSource source, float damage)
	{
		if (source instanceof EntityDamageSource && ((EntityDamageSource)source).isPlayerAttack())
		{
			applyDamage(source, damage);
		}

		return false;
	}

	/**
	 * Passes damage to the inherited handling, skipping the filters above.
	 */
	protected boolean applyDamage(DamageSource source, float damage)
	{
		return super.attackEntityFrom(source, damage);
	}

	@Override
	public void updateAI()
	{
		setDead();
	}

	/**
	 * Makes an entity die
	 */
	@Override
	protected void onDeathUpdate()
	{
		++deathTicks;

		if (deathTicks >= 180 && deathTicks <= 200)
		{
			float offsetX = (rand.nextFloat() - 0.5F) * 8.0F;
			float offsetY = (rand.nextFloat() - 0.5F) * 4.0F;
			float offsetZ = (rand.nextFloat() - 0.5F) * 8.0F;
			worldObj.spawnParticle(ParticleType.EXPLOSION_HUGE, posX + (double)offsetX, posY + 2.0D + (double)offsetY, posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D);
		}

		if (!worldObj.isRemote)
		{
			if (deathTicks > 150 && deathTicks % 5 == 0 && worldObj.getGameRules().getBoolean("doMobLoot"))
			{
				int experience = 1000;

				// getXPSplit sizes each orb, and the loop ends once the whole amount has been
				// spawned.
				while (experience > 0)
				{
					int split = ExperienceOrb.getXPSplit(experience);
					experience -= split;
					worldObj.spawnEntity(new ExperienceOrb(worldObj, posX, posY, posZ, split));
				}
			}

			if (deathTicks == 1)
			{
				worldObj.playBroadcast(1018, new BlockPos(this), 0);
			}
		}

		moveEntity(0.0D, 0.10000000149011612D, 0.0D);
		prevRotationYaw = rotationYaw += 20.0F;

		if (deathTicks == 200 && !worldObj.isRemote)
		{
			int experience = 2000;

			while (experience > 0)
			{
				int split = ExperienceOrb.getXPSplit(experience);
				experience -= split;
				worldObj.spawnEntity(new ExperienceOrb(worldObj, posX, posY, posZ, split));
			}

			generateExitPortal(new BlockPos(posX, 64.0D, posZ));
			setDead();
		}
	}

	/**
	 * Works within a radius of 3.5 (12.25 squared) around the column at height 64. The layer below
	 * gets a frame disk of radius 2.5; layer 0 gets a frame ring with portal blocks inside, and
	 * layers 1–32 are cleared to air. For example, (3,0) scores 9 and (2,2) scores 8, so both get
	 * ring frame, while (2,1) scores 5 and gets a portal block.
	 */
	private void generateExitPortal(BlockPos pos)
	{
		int step = 1;
		double outerRadiusSq = 12.25D;
		double innerRadiusSq = 6.25D;

		for (int dy = -1; dy <= 32; ++dy)
		{
			for (int dx = -4; dx <= 4; ++dx)
			{
				for (int dz = -4; dz <= 4; ++dz)
				{
					double distanceSq = (double)(dx * dx + dz * dz);

					if (distanceSq <= 12.25D)
					{
						BlockPos target = pos.addOffset(dx, dy, dz);
						
						if (dy < 0)
						{
							if (distanceSq <= 6.25D)
							{
								worldObj.setBlockState(target, Blocks.endPortalFrame.getDefaultState());
							}
						}
						else if (dy > 0)
						{
							worldObj.setBlockState(target, Blocks.AIR.getDefaultState());
						}
						else if (distanceSq > 6.25D)
						{
							worldObj.setBlockState(target, Blocks.endPortalFrame.getDefaultState());
						}
						else
						{
							worldObj.setBlockState(target, Blocks.endPortal.getDefaultState());
						}
					}
				}
			}
		}

		// The central pillar overwrites the middle of the layers just built, with torches around
		// its third block and the egg on top.
		worldObj.setBlockState(pos, Blocks.endPortalFrame.getDefaultState());
		worldObj.setBlockState(pos.up(), Blocks.endPortalFrame.getDefaultState());
		BlockPos torchLevel = pos.up(2);
		worldObj.setBlockState(torchLevel, Blocks.endPortalFrame.getDefaultState());
		worldObj.setBlockState(torchLevel.north(), Blocks.torch.getDefaultState().withProperty(BlockTorch.FACING, Direction.EAST));
		worldObj.setBlockState(torchLevel.south(), Blocks.torch.getDefaultState().withProperty(BlockTorch.FACING, Direction.WEST));
		worldObj.setBlockState(torchLevel.west(), Blocks.torch.getDefaultState().withProperty(BlockTorch.FACING, Direction.SOUTH));
		worldObj.setBlockState(torchLevel.east(), Blocks.torch.getDefaultState().withProperty(BlockTorch.FACING, Direction.NORTH));
		worldObj.setBlockState(pos.up(3), Blocks.endPortalFrame.getDefaultState());
		worldObj.setBlockState(pos.up(4), Blocks.dragonEgg.getDefaultState());
	}

	/**
	 * Drops no equipment.
	 */
	@Override
	protected void dropEquipment() {}

	@Override
	public Entity2[] getParts()
	{
		return segments;
	}

	/**
	 * The dragon never despawns.
	 */
	@Override
	public boolean canDespawn2()
	{
		return false;
	}

	@Override
	public BaseLevel getFightManager()
	{
		return worldObj;
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	@Override
	protected String getLivingSound()
	{
		return "mob.enderdragon.growl";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	@Override
	protected String getHurtSound()
	{
		return "mob.enderdragon.hit";
	}

	/**
	 * Returns the volume for the sounds this mob makes.
	 */
	@Override
	protected float getSoundVolume()
	{
		return 5.0F;
	}
}
