/*
 * Simulates an explosion in two calls: calculateExplosion casts rays from the centre to collect
 * the block positions to destroy, then damages and pushes nearby entities; doEffects plays the
 * sound, spawns particles, drops and removes the collected blocks and may set fires. The
 * affected-block list is the state the two phases share. It can also be pre-filled through a
 * constructor, or emptied with clearAffectedBlockPositions before doEffects runs. Knockback given
 * to players is recorded in a map that callers read after calculateExplosion.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Explosion
{
    /** whether or not the explosion sets fire to blocks around it */
    private final boolean isFlaming;

    /** whether or not this explosion destroys the affected blocks and spawns their particles */
    private final boolean isSmoking;
    /**
     * Separate from world.random; in this class it is used only for the one-in-three fire roll in
     * doEffects.
     */
    private final Random random = new Random();
    private final World world;
    private final double explosionX;
    private final double explosionY;
    private final double explosionZ;
    private final Entity2 exploder;
    /**
     * Explosion strength; it scales ray power, the entity reach (twice this value), particle speed
     * and the drop chance 1/size.
     */
    private final float size;
    /**
     * Block positions to destroy; filled by the list constructor and by calculateExplosion, read
     * by doEffects, and returned live by getAffectedBlockPositions.
     */
    private final List affectedBlockPositions = Lists.newArrayList();
    /**
     * Maps each hit player to the push direction times exposure, without the reduction applied to
     * the entity's own motion.
     */
    private final Map playerKnockbackMap = Maps.newHashMap();
    private static final String CLASS_ID = "CL_00000134";

    public Explosion(World world, Entity2 exploder, double x, double y, double z, float size, List affectedPositions)
    {
        // Shorthand for a smoking, non-flaming explosion whose block list is pre-filled.
        this(world, exploder, x, y, z, size, false, true, affectedPositions);
    }

    public Explosion(World world, Entity2 exploder, double x, double y, double z, float size, boolean isFlaming, boolean isSmoking, List affectedPositions)
    {
        this(world, exploder, x, y, z, size, isFlaming, isSmoking);
        // Positions are appended only after the main constructor has set every field.
        affectedBlockPositions.addAll(affectedPositions);
    }

    public Explosion(World world, Entity2 exploder, double x, double y, double z, float size, boolean isFlaming, boolean isSmoking)
    {
        this.world = world;
        this.exploder = exploder;
        this.size = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.isFlaming = isFlaming;
        this.isSmoking = isSmoking;
    }

    /**
     * Does the first part of the explosion (collect affected blocks, damage and push entities)
     */
    public void calculateExplosion()
    {
        HashSet affected = Sets.newHashSet();
        int step = 1;

        // The three loops walk a 16×16×16 grid but keep only its outer shell (16³ − 14³ = 1352
        // points), each of which gives one ray direction.
        for (int x = 0; x < 16; ++x)
        {
            for (int y = 0; y < 16; ++y)
            {
                for (int z = 0; z < 16; ++z)
                {
                    if (x == 0 || x == 15 || y == 0 || y == 15 || z == 0 || z == 15)
                    {
                        // Maps grid index 0..15 onto -1..1, e.g. 0 → -1, 15 → 1, 7 → about -0.067;
                        // the vector is then scaled to unit length.
                        double nx = x / 15.0F * 2.0F - 1.0F;
                        double ny = y / 15.0F * 2.0F - 1.0F;
                        double nz = z / 15.0F * 2.0F - 1.0F;
                        double length = Math.sqrt(nx * nx + ny * ny + nz * nz);
                        nx /= length;
                        ny /= length;
                        nz /= length;
                        // Each ray starts with a random power between 0.7 and 1.3 times size, e.g.
                        // 2.8 to 5.2 for size 4.
                        float power = size * (0.7F + world.random.nextFloat() * 0.6F);
                        double rayX = explosionX;
                        double rayY = explosionY;
                        double rayZ = explosionZ;
                        float step2 = 0.3F;

                        // The ray advances 0.3 blocks per step and loses 0.225 power on every
                        // step, so a size 4 ray at 2.8 power through flagsNoCollision blocks takes
                        // 13 samples, reaching 3.6 blocks out.
                        for (; power > 0.0F; power -= step2 * 0.75F)
                        {
                            BlockPos pos = new BlockPos(rayX, rayY, rayZ);
                            BlockState state = world.getBlockState(pos);

                            // Other blocks also drain (resistance + 0.3) × 0.3; when an exploder
                            // is present it supplies the resistance value.
                            if (state.getBlock().getMaterial() != BlockProperties.flagsNoCollision)
                            {
                                power -= ((exploder != null ? exploder.getExplosionResistance(this, world, pos, state) : state.getBlock().getExplosionResistance((Entity2)null)) + 0.3F) * step2;
                            }

                            // A position counts only while power is still positive after this
                            // block's cost, and the exploder can refuse it.
                            if (power > 0.0F && (exploder == null || exploder.shouldExplode(this, world, pos, state, power)))
                            {
                                // The set keeps one entry for a position reached by several rays.
                                affected.add(pos);
                            }

                            rayX += nx * step2;
                            rayY += ny * step2;
                            rayZ += nz * step2;
                        }
                    }
                }
            }
        }

        // The unique positions join any that were passed into the constructor.
        affectedBlockPositions.addAll(affected);
        // Entities are reached within twice the size; the query box adds one more block on each
        // side and floors its corners.
        float diameter = size * 2.0F;

        int minX = MathHelper.floor(explosionX - diameter - 1.0D);
        int maxX = MathHelper.floor(explosionX + diameter + 1.0D);
        int minY = MathHelper.floor(explosionY - diameter - 1.0D);
        int maxY = MathHelper.floor(explosionY + diameter + 1.0D);
        int minZ = MathHelper.floor(explosionZ - diameter - 1.0D);
        int maxZ = MathHelper.floor(explosionZ + diameter + 1.0D);
        List entities = world.getCollidingEntities(exploder, new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ));
        Vector3d2 explosionVec = new Vector3d2(explosionX, explosionY, explosionZ);

        for (int i = 0; i < entities.size(); ++i)
        {
            Entity2 entity = (Entity2)entities.get(i);

            if (!entity.isImmuneToExplosions())
            {
                // Distance as a fraction of the diameter; entities at more than 1.0 are skipped.
                double relativeDistance = entity.getDistanceFromExplosion(explosionX, explosionY, explosionZ) / diameter;

                if (relativeDistance <= 1.0D)
                {
                    double posXDiff = entity.posX - explosionX;
                    // The push direction points at the entity's eye height, not its feet.
                    double posYDiff = entity.posY + entity.getEyeHeight() - explosionY;
                    double posZDiff = entity.posZ - explosionZ;
                    double distance = MathHelper.sqrt(posXDiff * posXDiff + posYDiff * posYDiff + posZDiff * posZDiff);

                    // An entity exactly at the centre has no direction and gets neither damage nor
                    // push.
                    if (distance != 0.0D)
                    {
                        posXDiff /= distance;
                        posYDiff /= distance;
                        posZDiff /= distance;
                        // Exposure falls linearly with distance and is scaled by the fraction of
                        // the entity's box visible from the centre.
                        double exposure = (1.0D - relativeDistance) * world.getSeenPercent(explosionVec, entity.getEntityBoundingBox());
                        // Damage = (e² + e)/2 × 8 × diameter + 1, truncated; e.g. size 4 (diameter
                        // 8) and exposure 0.5 give 0.375 × 64 + 1 = 25.
                        entity.attackEntityFrom(DamageSource.causeExplosionDamage(this), (int)((exposure * exposure + exposure) / 2.0D * 8.0D * diameter + 1.0D));
                        // The push strength is whatever ProtectionEnchantment.reduceDoubleDamage
                        // returns for this entity and exposure.
                        double knockback = ProtectionEnchantment.reduceDoubleDamage(entity, exposure);

                        entity.motionX += posXDiff * knockback;
                        entity.motionY += posYDiff * knockback;
                        entity.motionZ += posZDiff * knockback;

                        if (entity instanceof EntityPlayer)
                        {
                            // Players also get the unreduced vector recorded, replacing any
                            // earlier entry for the same player.
                            playerKnockbackMap.put((EntityPlayer)entity, new Vector3d2(posXDiff * exposure, posYDiff * exposure, posZDiff * exposure));
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn)
     */
    public void doEffects(boolean spawnParticles)
    {
        // Pitch is 0.7 times a random value in 0.8..1.2, so between 0.56 and 0.84.
        world.playSound(explosionX, explosionY, explosionZ, "random.explode", 4.0F, (1.0F + (world.random.nextFloat() - world.random.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs both a size of at least 2 and isSmoking; otherwise the large one
        // is used.
        if (size >= 2.0F && isSmoking)
        {
        	world.spawnParticle(ParticleType.EXPLOSION_HUGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D);
        }
        else
        {
        	world.spawnParticle(ParticleType.EXPLOSION_LARGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D);
        }

        BlockPos pos;

        // Without isSmoking, collected blocks stay in place and spawn no particles.
        if (isSmoking)
        {
        	for(Object obj : affectedBlockPositions){
        		pos = (BlockPos) obj;
                // The block is read before the position is cleared, so the drop and explosion
                // callbacks run for the original block.
                Block2 block = world.getBlockState(pos).getBlock();

                if (spawnParticles)
                {
                    // The particle origin is a random point inside the block cell.
                    double x = pos.getX() + world.random.nextFloat();
                    double y = pos.getY() + world.random.nextFloat();
                    double z = pos.getZ() + world.random.nextFloat();
                    double dx = x - explosionX;
                    double dy = y - explosionY;
                    double dz = z - explosionZ;
                    double distance = MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= distance;
                    dy /= distance;
                    dz /= distance;
                    // Speed shrinks with distance relative to size: at a distance equal to size it
                    // is 0.5/1.1 ≈ 0.45, then multiplied by a random factor between 0.3 and 1.3.
                    double step = 0.5D / (distance / size + 0.1D);
                    step *= world.random.nextFloat() * world.random.nextFloat() + 0.3F;
                    dx *= step;
                    dy *= step;
                    dz *= step;
                    // The first particle sits halfway between the block point and the centre, the
                    // smoke particle at the block point itself.
                    world.spawnParticle(ParticleType.EXPLOSION_NORMAL, (x + explosionX * 1.0D) / 2.0D, (y + explosionY * 1.0D) / 2.0D, (z + explosionZ * 1.0D) / 2.0D, dx, dy, dz);
                    world.spawnParticle(ParticleType.SMOKE_NORMAL, x, y, z, dx, dy, dz);
                }

                // Blocks whose material is flagsNoCollision are neither dropped nor replaced.
                if (block.getMaterial() != BlockProperties.flagsNoCollision)
                {
                    if (block.canDropFromExplosion(this))
                    {
                    	// Drop chance is 1/size, e.g. 0.25 for size 4; this runs before the
                    	// replacement because it reads the current state at pos.
                    	block.dropBlockAsItemWithChance(world, pos, world.getBlockState(pos), 1.0F / size, 0);
                    }

                    world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
                    // Called after the position already holds the air state.
                    block.onBlockExploded(world, pos, this);
                }
        	}
        }

        // Fire runs after the destruction loop, so it tests the states that loop left behind.
        if (isFlaming)
        {
        	for(Object obj : affectedBlockPositions){
        		pos = (BlockPos) obj;
                // Fire needs a flagsNoCollision material at the position, a full cube below it,
                // and a one-in-three roll of this explosion's own Random.
                if (world.getBlockState(pos).getBlock().getMaterial() == BlockProperties.flagsNoCollision && world.getBlockState(pos.down()).getBlock().isFullCube() && random.nextInt(3) == 0)
                {
                    world.placeFire(pos, Blocks.FIRE.getDefaultState());
                }
            }
        }
    }

    public Map getPlayerKnockbackMap()
    {
        // Returns the live map, not a copy.
        return playerKnockbackMap;
    }

    /**
     * Returns either the entity that placed the explosive block, the entity that caused the explosive entity to be
     * spawned, or null.
     */
    public LivingEntity getExplosivePlacedBy()
    {
        // An ownable exploder yields its owner, a living exploder yields itself, and any other
        // exploder or none yields null.
        return exploder == null ? null : (exploder instanceof IEntityOwnable ? ((IEntityOwnable)exploder).getOwner() : (exploder instanceof LivingEntity ? (LivingEntity)exploder : null));
    }

    public void clearAffectedBlockPositions()
    {
        // Emptying the list before doEffects keeps the sound and centre particle but destroys,
        // drops and ignites nothing.
        affectedBlockPositions.clear();
    }

    public List getAffectedBlockPositions()
    {
        // Returns the live list, so a caller's changes affect doEffects.
        return affectedBlockPositions;
    }
}
