/*
 * A fishing hook entity that is thrown from a player's eye position and then flies, sticks in
 * blocks, hooks creatures or floats in water. While it floats, the server runs a bite cycle on
 * tick(): a wait, then a fish approaching, then a short bite window. reelIn() acts on the state
 * that cycle leaves, pulling a hooked entity, spawning weighted loot, or just removing the hook.
 * The hook and its angler point at each other through angler.fishHook, which the thrower
 * constructors set and which setDead() and reelIn() clear.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class FishHook extends Entity
{
    /**
     * Junk table for chooseLootItem(); its weights add up to 83, so each weight-10 entry has a 10
     * in 83 chance once junk is chosen.
     */
    private static final List junkLoot = Arrays.asList(new WeightedItem[] {new WeightedItem(new ItemStack(Items.leatherBoots), 10).withFactor(0.9F), new WeightedItem(new ItemStack(Items.leather), 10), new WeightedItem(new ItemStack(Items.bone), 10), new WeightedItem(new ItemStack(Items.potion), 10), new WeightedItem(new ItemStack(Items.string), 5), new WeightedItem(new ItemStack(Items.fishingRod), 2).withFactor(0.9F), new WeightedItem(new ItemStack(Items.bowl), 10), new WeightedItem(new ItemStack(Items.stick), 5), new WeightedItem(new ItemStack(Items.dye, 10, DyeColor.BLACK.getMetadata()), 1), new WeightedItem(new ItemStack(Blocks.tripwireHook), 10), new WeightedItem(new ItemStack(Items.rottenFlesh), 10)});
    /**
     * Treasure table with six entries of weight 1, so each has a one in six chance once treasure
     * is chosen.
     */
    private static final List treasureLoot = Arrays.asList(new WeightedItem[] {new WeightedItem(new ItemStack(Blocks.waterlily), 1), new WeightedItem(new ItemStack(Items.nameTag), 1), new WeightedItem(new ItemStack(Items.saddle), 1), new WeightedItem(new ItemStack(Items.bow), 1).withFactor(0.25F).withTrait(), new WeightedItem(new ItemStack(Items.fishingRod), 1).withFactor(0.25F).withTrait(), new WeightedItem(new ItemStack(Items.book), 1).withTrait()});
    /**
     * Fish table whose weights add up to 100, so each weight is directly a percentage: 60 cod, 25
     * salmon, 2 clownfish, 13 pufferfish.
     */
    private static final List fishLoot = Arrays.asList(new WeightedItem[] {new WeightedItem(new ItemStack(Items.rawFish, 1, FishType.COD.getMetadata()), 60), new WeightedItem(new ItemStack(Items.rawFish, 1, FishType.SALMON.getMetadata()), 25), new WeightedItem(new ItemStack(Items.rawFish, 1, FishType.CLOWNFISH.getMetadata()), 2), new WeightedItem(new ItemStack(Items.rawFish, 1, FishType.PUFFERFISH.getMetadata()), 13)});
    /**
     * Coordinates of the block the hook is stuck in; the constructors set them to -1 until tick()
     * records a block hit.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private Block inBlock;
    private boolean inGround;
    /**
     * Counted down by one each tick while positive; only readNbt, writeNbt and this countdown
     * touch it here.
     */
    public int shake;
    public PlayerEntity angler;
    /**
     * Ticks spent stuck in an unchanged block; tick() kills the hook when it reaches 1200.
     */
    private int idleTicks;
    /**
     * Ticks since the hook last left the ground, used so the hook cannot hit its own angler right
     * after the throw.
     */
    private int ticksInAir;
    /**
     * Length of the bite window; while it is positive, reelIn() yields loot.
     */
    private int fishWaitTime;
    /**
     * Countdown while a fish approaches; it also sets how far from the hook the wake particles
     * appear.
     */
    private int ticksUntilBite;
    /**
     * Countdown of the first wait before a fish starts approaching.
     */
    private int ticksUntilHooked;
    private float fishYaw;
    public Entity2 caughtEntity;
    /**
     * Interpolation state set by setLerpedPosition() and consumed one step per tick by tick().
     */
    private int lerpSteps;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;
    /**
     * Last velocity given to setVelocity(), restored by setLerpedPosition() so position updates do
     * not wipe the motion.
     */
    private double lastX;
    private double lastY;
    private double lastZ;
    private static final String CLASS_ID = "CL_00001663";

    public static List getFishLoot()
    {
        return fishLoot;
    }

    public FishHook(BaseLevel world)
    {
        // Tile coordinates start at -1 so that no stuck block is recorded yet.
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        setSize(0.25F, 0.25F);
        ignoreFrustumCheck = true;
    }

    public FishHook(BaseLevel world, double x, double y, double z, PlayerEntity angler)
    {
        this(world);
        setPosition(x, y, z);
        ignoreFrustumCheck = true;
        this.angler = angler;
        // Links the player back to the hook so that later code can find and clear it.
        angler.fishHook = this;
    }

    /**
     * Throw constructor: starts at the angler's eye, offsets the hook 0.16 to the side and 0.1
     * down, and aims it along the look direction. The 0.4 starting speed is later normalised away
     * by throwTowards().
     */
    public FishHook(final BaseLevel world, PlayerEntity angler)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        ignoreFrustumCheck = true;
        this.angler = angler;
        this.angler.fishHook = this;
        setSize(0.25F, 0.25F);
        setLocationAndAngles(angler.posX, angler.posY + (double)angler.getEyeHeight(), angler.posZ, angler.rotationYaw, angler.rotationPitch);
        posX -= (double)(MathHelper.cos(rotationYaw / 180.0F * (float)3.141592653589793) * 0.16F);
        posY -= 0.10000000149011612D;
        posZ -= (double)(MathHelper.sin(rotationYaw / 180.0F * (float)3.141592653589793) * 0.16F);
        setPosition(posX, posY, posZ);
        float f = 0.4F;
        motionX = (double)(-MathHelper.sin(rotationYaw / 180.0F * (float)3.141592653589793) * MathHelper.cos(rotationPitch / 180.0F * (float)3.141592653589793) * f);
        motionZ = (double)(MathHelper.cos(rotationYaw / 180.0F * (float)3.141592653589793) * MathHelper.cos(rotationPitch / 180.0F * (float)3.141592653589793) * f);
        motionY = (double)(-MathHelper.sin(rotationPitch / 180.0F * (float)3.141592653589793) * f);
        // throwTowards() rescales the look vector to length 1.5 with slight random spread.
        throwTowards(motionX, motionY, motionZ, 1.5F, 1.0F);
    }

    @Override
    protected void entityInit() {}

    @Override
    public boolean isInRenderRange(double distance)
    {
        // For the 0.25 wide hook this gives 0.25*4*64 = 64, so the hook renders while the passed
        // distance is under 64 squared, 4096; the argument is compared as a squared distance.
        double d1 = getEntityBoundingBox().getWidth() * 4.0D * 64.0D;
        return distance < d1 * d1;
    }

    /**
     * Normalises (x, y, z) to unit length, adds Gaussian jitter of 0.0075 times fraction to each
     * axis, and scales the result by speed. It then points yaw and pitch along the motion and sets
     * prev values equal to them, so there is no turning from the old facing.
     */
    public void throwTowards(double x, double y, double z, float speed, float fraction)
    {
        float f2 = MathHelper.sqrt(x * x + y * y + z * z);
        x /= (double)f2;
        y /= (double)f2;
        z /= (double)f2;
        x += rand.nextGaussian() * 0.007499999832361937D * (double)fraction;
        y += rand.nextGaussian() * 0.007499999832361937D * (double)fraction;
        z += rand.nextGaussian() * 0.007499999832361937D * (double)fraction;
        x *= (double)speed;
        y *= (double)speed;
        z *= (double)speed;
        motionX = x;
        motionY = y;
        motionZ = z;
        float f3 = MathHelper.sqrt(x * x + z * z);
        prevRotationYaw = rotationYaw = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D);
        prevRotationPitch = rotationPitch = (float)(Math.atan2(y, (double)f3) * 180.0D / 3.141592653589793D);
        idleTicks = 0;
    }

    @Override
    public void setLerpedPosition(double x, double y, double z, float yaw, float pitch, int lerp, boolean angled)
    {
        targetX = x;
        targetY = y;
        targetZ = z;
        targetYaw = (double)yaw;
        targetPitch = (double)pitch;
        lerpSteps = lerp;
        motionX = lastX;
        motionY = lastY;
        motionZ = lastZ;
    }

    @Override
    public void setVelocity(double x, double y, double z)
    {
        motionX = x;
        lastX = x;
        motionY = y;
        lastY = y;
        motionZ = z;
        lastZ = z;
    }

    @Override
    public void tick()
    {
        super.tick();
        double d3;
        double d4;
        double d5;

        // Each step covers 1/lerpSteps of the remaining gap, so a move from 0 to 6 with three
        // steps lands on 2, 4 and then 6. Yaw uses the wrapped difference so it turns the short
        // way across ±180.
        if (lerpSteps > 0)
        {
            d3 = posX + (targetX - posX) / (double)lerpSteps;
            d4 = posY + (targetY - posY) / (double)lerpSteps;
            d5 = posZ + (targetZ - posZ) / (double)lerpSteps;
            double d2 = MathHelper.wrapDegrees(targetYaw - (double)rotationYaw);
            rotationYaw = (float)((double)rotationYaw + d2 / (double)lerpSteps);
            rotationPitch = (float)((double)rotationPitch + (targetPitch - (double)rotationPitch) / (double)lerpSteps);
            --lerpSteps;
            setPosition(d3, d4, d5);
            setRotation(rotationYaw, rotationPitch);
        }
        else
        {
            // Only the server checks the angler and follows a hooked entity.
            if (!worldObj.isRemote)
            {
                ItemStack heldItem = angler.getHeldItem();

                // The hook is removed if the angler has died, is not holding a fishing rod, or is
                // more than 32 blocks away (32 squared is 1024).
                if (angler.isDead || !angler.isEntityAlive() || heldItem == null || heldItem.getItem() != Items.fishingRod || getDistanceSqToEntity(angler) > 1024.0D)
                {
                    setDead();
                    angler.fishHook = null;
                    return;
                }

                // A hooked living entity carries the hook at 80% of its height above its box
                // bottom; the rest of the tick is skipped. A dead one is released.
                if (caughtEntity != null)
                {
                    if (!caughtEntity.isDead)
                    {
                        posX = caughtEntity.posX;
                        d3 = (double) caughtEntity.height;
                        posY = caughtEntity.getEntityBoundingBox().minY + d3 * 0.8D;
                        posZ = caughtEntity.posZ;
                        return;
                    }

                    caughtEntity = null;
                }
            }

            if (shake > 0)
            {
                --shake;
            }

            // While the stuck block is unchanged the hook stays put. Once that block changes, the
            // hook falls free with its motion cut to a random 0 to 20%.
            if (inGround)
            {
                if (worldObj.getBlockState(new BlockPos(xTile, yTile, zTile)).getBlock() == inBlock)
                {
                    ++idleTicks;

                    if (idleTicks == 1200)
                    {
                        setDead();
                    }

                    return;
                }

                inGround = false;
                motionX *= (double)(rand.nextFloat() * 0.2F);
                motionY *= (double)(rand.nextFloat() * 0.2F);
                motionZ *= (double)(rand.nextFloat() * 0.2F);
                idleTicks = 0;
                ticksInAir = 0;
            }
            else
            {
                ++ticksInAir;
            }

            Vec3 startVec = new Vec3(posX, posY, posZ);
            Vec3 endVec = new Vec3(posX + motionX, posY + motionY, posZ + motionZ);
            // Ray trace along this tick's motion. When a block is hit, the end point is pulled
            // back to the hit, so entities behind the block are ignored.
            MovingObjectPosition hitResult = worldObj.rayTraceBlocks(startVec, endVec);
            startVec = new Vec3(posX, posY, posZ);
            endVec = new Vec3(posX + motionX, posY + motionY, posZ + motionZ);

            if (hitResult != null)
            {
                endVec = new Vec3(hitResult.hitVec.xCoord, hitResult.hitVec.yCoord, hitResult.hitVec.zCoord);
            }

            Entity2 hitEntity = null;
            // Candidates come from the hook's box swept along its motion and grown by one block on
            // every side.
            List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, getEntityBoundingBox().addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
            double d7 = 0.0D;

            for (int i1 = 0; i1 < list.size(); ++i1)
            {
                Entity2 candidate = (Entity2)list.get(i1);

                // The angler can only be hit after five ticks in the air, so a fresh cast does not
                // hook its thrower.
                if (candidate.canBeCollidedWith() && (candidate != angler || ticksInAir >= 5))
                {
                    float f = 0.3F;
                    // Boxes are grown by 0.3, and the nearest intercept along the path wins; d7 ==
                    // 0 marks that nothing has been found yet.
                    MovingObjectPosition intercept = candidate.getEntityBoundingBox().expand((double)f, (double)f, (double)f).calculateIntercept(startVec, endVec);

                    if (intercept != null)
                    {
                        double d8 = startVec.distanceTo(intercept.hitVec);

                        if (d8 < d7 || d7 == 0.0D)
                        {
                            hitEntity = candidate;
                            d7 = d8;
                        }
                    }
                }
            }

            // An entity hit replaces any block hit from the ray trace.
            if (hitEntity != null)
            {
                hitResult = new MovingObjectPosition(hitEntity);
            }

            if (hitResult != null)
            {
                if (hitResult.entityHit != null)
                {
                    // The hit uses zero damage; the entity counts as caught only if
                    // attackEntityFrom accepts it.
                    if (hitResult.entityHit.attackEntityFrom(DamageSource.causeFishingDamage(this, angler), 0.0F))
                    {
                        caughtEntity = hitResult.entityHit;
                    }
                }
                else
                {
                    // The hook keeps the block it stuck in, which holds it while that block stays.
                    BlockPos stuck = hitResult.getBlockPos();
                    xTile = stuck.getX();
                    yTile = stuck.getY();
                    zTile = stuck.getZ();
                    inBlock = worldObj.getBlockState(stuck).getBlock();
                    inGround = true;
                }
            }

            if (!inGround)
            {
                moveEntity(motionX, motionY, motionZ);
                float f = MathHelper.sqrt(motionX * motionX + motionZ * motionZ);
                rotationYaw = (float)(Math.atan2(motionX, motionZ) * 180.0D / 3.141592653589793D);

                // The loops shift prev angles by 360 until the difference lies in [-180, 180), so
                // the 20% easing below takes the short way. For example, with prev 170 and new
                // -170, prev becomes -190, the gap is 20, and the eased yaw is -186.
                for (rotationPitch = (float)(Math.atan2(motionY, (double)f) * 180.0D / 3.141592653589793D); rotationPitch - prevRotationPitch < -180.0F; prevRotationPitch -= 360.0F)
                {
                    ;
                }

                while (rotationPitch - prevRotationPitch >= 180.0F)
                {
                    prevRotationPitch += 360.0F;
                }

                while (rotationYaw - prevRotationYaw < -180.0F)
                {
                    prevRotationYaw -= 360.0F;
                }

                while (rotationYaw - prevRotationYaw >= 180.0F)
                {
                    prevRotationYaw += 360.0F;
                }

                rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * 0.2F;
                rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * 0.2F;
                // Per-tick drag factor, dropped to 0.5 when touching the ground or a wall.
                float f1 = 0.92F;

                if (onGround || isCollidedHorizontally)
                {
                    f1 = 0.5F;
                }

                byte b0 = 5;
                double d9 = 0.0D;

                // fraction of the hook's height that lies in water, sampled in horizontal slices
                for (int i1 = 0; i1 < b0; ++i1)
                {
                    AxisAlignedBB box = getEntityBoundingBox();
                    double d10 = box.maxY - box.minY;
                    double d11 = box.minY + d10 * (double)i1 / (double)b0;
                    double d12 = box.minY + d10 * (double)(i1 + 1) / (double)b0;
                    AxisAlignedBB slice = new AxisAlignedBB(box.minX, d11, box.minZ, box.maxX, d12, box.maxZ);

                    if (worldObj.isAABBInMaterial(slice, Material.water))
                    {
                        // Each of the five slices adds 0.2, so three wet slices give d9 = 0.6.
                        d9 += 1.0D / (double)b0;
                    }
                }

                if (!worldObj.isRemote && d9 > 0.0D)
                {
                    World serverWorld = (World)worldObj;
                    // Bite speed per tick: 2 on a 25% roll when lightning can strike above the
                    // hook, otherwise 1, and 1 less on a 50% roll under a covered sky, so it can
                    // be 0, 1 or 2.
                    int i2 = 1;
                    BlockPos abovePos = (new BlockPos(this)).up();

                    if (rand.nextFloat() < 0.25F && worldObj.canLightningStrike(abovePos))
                    {
                        i2 = 2;
                    }

                    if (rand.nextFloat() < 0.5F && !worldObj.canSeeSky(abovePos))
                    {
                        --i2;
                    }

                    // When the bite window runs out, both countdowns are zeroed, so the next tick
                    // starts a new wait.
                    if (fishWaitTime > 0)
                    {
                        --fishWaitTime;

                        if (fishWaitTime <= 0)
                        {
                            ticksUntilHooked = 0;
                            ticksUntilBite = 0;
                        }
                    }
                    else if (ticksUntilBite > 0)
                    {
                        ticksUntilBite -= i2;

                        // The bite: the hook jerks down by 0.2, a splash plays, and a bite window
                        // of 10 to 30 ticks opens.
                        if (ticksUntilBite <= 0)
                        {
                            motionY -= 0.20000000298023224D;
                            playSound("random.splash", 0.25F, 1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.4F);
                            float f2 = (float)MathHelper.floor(getEntityBoundingBox().minY);
                            serverWorld.spawnParticle(EnumParticle.WATER_BUBBLE, posX, (double)(f2 + 1.0F), posZ, (int)(1.0F + width * 20.0F), (double)width, 0.0D, (double)width, 0.20000000298023224D);
                            serverWorld.spawnParticle(EnumParticle.WATER_WAKE, posX, (double)(f2 + 1.0F), posZ, (int)(1.0F + width * 20.0F), (double)width, 0.0D, (double)width, 0.20000000298023224D);
                            fishWaitTime = MathHelper.randomInt(rand, 10, 30);
                        }
                        else
                        {
                            // The fish's heading drifts randomly, and its wake is drawn
                            // ticksUntilBite × 0.1 blocks away along that heading, so at 40 ticks
                            // left it is 4 blocks out and it closes in as the count falls.
                            fishYaw = (float)((double)fishYaw + rand.nextGaussian() * 4.0D);
                            float f2 = fishYaw * 0.017453292F;
                            float f3 = MathHelper.sin(f2);
                            float f4 = MathHelper.cos(f2);
                            double d13 = posX + (double)(f3 * (float)ticksUntilBite * 0.1F);
                            double d14 = (double)((float)MathHelper.floor(getEntityBoundingBox().minY) + 1.0F);
                            double d15 = posZ + (double)(f4 * (float)ticksUntilBite * 0.1F);

                            if (rand.nextFloat() < 0.15F)
                            {
                                serverWorld.spawnParticle(EnumParticle.WATER_BUBBLE, d13, d14 - 0.10000000149011612D, d15, 1, (double)f3, 0.1D, (double)f4, 0.0D);
                            }

                            float f5 = f3 * 0.04F;
                            float f6 = f4 * 0.04F;
                            serverWorld.spawnParticle(EnumParticle.WATER_WAKE, d13, d14, d15, 0, (double)f6, 0.01D, (double)(-f5), 1.0D);
                            serverWorld.spawnParticle(EnumParticle.WATER_WAKE, d13, d14, d15, 0, (double)(-f6), 0.01D, (double)f5, 1.0D);
                        }
                    }
                    else if (ticksUntilHooked > 0)
                    {
                        ticksUntilHooked -= i2;
                        // Splash chance rises as the wait ends, for example 0.15 + (20 − 10) ×
                        // 0.05 = 0.65 at 10 ticks, 0.15 + 10 × 0.02 = 0.35 at 30, and 0.25 at 50.
                        float f7 = 0.15F;

                        if (ticksUntilHooked < 20)
                        {
                            f7 = (float)((double)f7 + (double)(20 - ticksUntilHooked) * 0.05D);
                        }
                        else if (ticksUntilHooked < 40)
                        {
                            f7 = (float)((double)f7 + (double)(40 - ticksUntilHooked) * 0.02D);
                        }
                        else if (ticksUntilHooked < 60)
                        {
                            f7 = (float)((double)f7 + (double)(60 - ticksUntilHooked) * 0.01D);
                        }

                        if (rand.nextFloat() < f7)
                        {
                            float f2 = MathHelper.randomFloat(rand, 0.0F, 360.0F) * 0.017453292F;
                            float f3 = MathHelper.randomFloat(rand, 25.0F, 60.0F);
                            double d16 = posX + (double)(MathHelper.sin(f2) * f3 * 0.1F);
                            double d17 = (double)((float)MathHelper.floor(getEntityBoundingBox().minY) + 1.0F);
                            double d18 = posZ + (double)(MathHelper.cos(f2) * f3 * 0.1F);
                            serverWorld.spawnParticle(EnumParticle.WATER_SPLASH, d16, d17, d18, 2 + rand.nextInt(2), 0.10000000149011612D, 0.0D, 0.10000000149011612D, 0.0D);
                        }

                        // When the wait ends, a heading is chosen and a fish approaches over 20 to
                        // 80 ticks.
                        if (ticksUntilHooked <= 0)
                        {
                            fishYaw = MathHelper.randomFloat(rand, 0.0F, 360.0F);
                            ticksUntilBite = MathHelper.randomInt(rand, 20, 80);
                        }
                    }
                    else
                    {
                        // The wait is 100 to 900 ticks, minus 100 per lure level. A result at or
                        // below zero leaves every counter non-positive, so the next tick rolls
                        // again.
                        ticksUntilHooked = MathHelper.randomInt(rand, 100, 900);
                        ticksUntilHooked -= EnchantmentHelper.getLureLevel(angler) * 20 * 5;
                    }

                    if (fishWaitTime > 0)
                    {
                        // During the bite window, the product of three random floats skews the
                        // downward tug toward small values, with a maximum of 0.2.
                        motionY -= (double)(rand.nextFloat() * rand.nextFloat() * rand.nextFloat()) * 0.2D;
                    }
                }

                // Buoyancy runs from −0.04 when dry to +0.04 when fully under water, and is
                // neutral when half under; d9 = 0.6 gives +0.008.
                d4 = d9 * 2.0D - 1.0D;
                motionY += 0.03999999910593033D * d4;

                // In water, drag is multiplied by another 0.9 and vertical motion by a further
                // 0.8.
                if (d9 > 0.0D)
                {
                    f1 = (float)((double)f1 * 0.9D);
                    motionY *= 0.8D;
                }

                motionX *= (double)f1;
                motionY *= (double)f1;
                motionZ *= (double)f1;
                setPosition(posX, posY, posZ);
            }
        }
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag)
    {
        // Tile coordinates are stored as shorts, and the stuck block is stored by its registry
        // name, or "" when the registry has no name for it.
        tag.setShort("xTile", (short)xTile);
        tag.setShort("yTile", (short)yTile);
        tag.setShort("zTile", (short)zTile);
        Object blockName = Block.blockRegistry.getNameForObject(inBlock);
        tag.setString("inTile", blockName == null ? "" : blockName.toString());
        tag.setByte("shake", (byte)shake);
        tag.setByte("inGround", (byte)(inGround ? 1 : 0));
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag)
    {
        xTile = tag.getShort("xTile");
        yTile = tag.getShort("yTile");
        zTile = tag.getShort("zTile");

        // Type 8 is a string tag. Otherwise inTile is read as a numeric block id held in a byte
        // and masked to 0–255.
        if (tag.hasKey("inTile", 8))
        {
            inBlock = Block.getBlockFromName(tag.getString("inTile"));
        }
        else
        {
            inBlock = Block.getBlockById(tag.getByte("inTile") & 255);
        }

        shake = tag.getByte("shake") & 255;
        inGround = tag.getByte("inGround") == 1;
    }

    /**
     * Returns 0 on the client. On the server it returns 3 after pulling a hooked entity and 1
     * after landing loot during the bite window. If the hook is stuck in a block the result is 2,
     * overriding the others. The hook is removed in every server case.
     */
    public int reelIn()
    {
        if (worldObj.isRemote)
        {
            return 0;
        }
        else
        {
            byte b0 = 0;

            if (caughtEntity != null)
            {
                // The pull is 0.1 of the offset to the angler plus an upward lift of
                // sqrt(distance) × 0.08. At 4 blocks away on level ground this gives 0.4
                // horizontally and 0.16 up.
                double d0 = angler.posX - posX;
                double d1 = angler.posY - posY;
                double d2 = angler.posZ - posZ;
                double d3 = (double)MathHelper.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                double d4 = 0.1D;
                caughtEntity.motionX += d0 * d4;
                caughtEntity.motionY += d1 * d4 + (double)MathHelper.sqrt(d3) * 0.08D;
                caughtEntity.motionZ += d2 * d4;
                b0 = 3;
            }
            else if (fishWaitTime > 0)
            {
                ItemEntity itemEntity = new ItemEntity(worldObj, posX, posY, posZ, chooseLootItem());
                double d5 = angler.posX - posX;
                double d6 = angler.posY - posY;
                double d7 = angler.posZ - posZ;
                double d8 = (double)MathHelper.sqrt(d5 * d5 + d6 * d6 + d7 * d7);
                double d9 = 0.1D;
                itemEntity.motionX = d5 * d9;
                itemEntity.motionY = d6 * d9 + (double)MathHelper.sqrt(d8) * 0.08D;
                itemEntity.motionZ = d7 * d9;
                worldObj.spawnEntityInWorld(itemEntity);
                // Also spawns an experience orb worth 1 to 6 next to the angler.
                angler.worldObj.spawnEntityInWorld(new ExperienceOrb(angler.worldObj, angler.posX, angler.posY + 0.5D, angler.posZ + 0.5D, rand.nextInt(6) + 1));
                b0 = 1;
            }

            if (inGround)
            {
                b0 = 2;
            }

            setDead();
            angler.fishHook = null;
            return b0;
        }
    }

    private ItemStack chooseLootItem()
    {
        // One roll in [0, 1) picks the table by stacking the bands: junk first, then treasure,
        // then fish. With no enchantments, 0.06 is junk, and 0.12 leaves 0.02, which is under 0.05
        // and so is treasure. The table roll uses the world's random source, and the item pick
        // uses the hook's own.
        float fl = worldObj.rand.nextFloat();
        int i = EnchantmentHelper.getLuckOfTheSeaLevel(angler);
        int j = EnchantmentHelper.getLureLevel(angler);
        // Junk chance starts at 0.1 and drops 0.025 per luck of the sea level and 0.01 per speed-bonus
        // level; treasure starts at 0.05, gains 0.01 per luck of the sea level and loses 0.01 per speed
        // level. With luck of the sea 3 and speed 0, junk is 0.025 and treasure 0.08.
        float f1 = 0.1F - (float)i * 0.025F - (float)j * 0.01F;
        float f2 = 0.05F + (float)i * 0.01F - (float)j * 0.01F;
        f1 = MathHelper.clamp(f1, 0.0F, 1.0F);
        f2 = MathHelper.clamp(f2, 0.0F, 1.0F);

        if (fl < f1)
        {
            angler.triggerAchievement(StatList.junkCaught);
            return ((WeightedItem)WeightedRandom.getRandomItem(rand, junkLoot)).createStack(rand);
        }
        else
        {
            fl -= f1;

            if (fl < f2)
            {
                angler.triggerAchievement(StatList.treasureCaught);
                return ((WeightedItem)WeightedRandom.getRandomItem(rand, treasureLoot)).createStack(rand);
            }
            else
            {
                fl -= f2;
                angler.triggerAchievement(StatList.fishCaught);
                return ((WeightedItem)WeightedRandom.getRandomItem(rand, fishLoot)).createStack(rand);
            }
        }
    }

    @Override
    public void setDead()
    {
        super.setDead();

        // Unlinks the angler so the player no longer points at a dead hook.
        if (angler != null)
        {
            angler.fishHook = null;
        }
    }
}
