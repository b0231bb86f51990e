/*
 * A base for liquid blocks whose state holds one LEVEL value: 0 is the source, 1 to 7 are
 * spreading depths, and 8 or more is read as 0 for height and flow. getLevel and getEffectiveLevel
 * feed getFlowVector, which pushes entities through modifyAcceleration and gives an angle through
 * getFlowDirection. Most behaviour branches on material: flagsLitCollidable gets biome water tint,
 * translucency, a tick rate of 5 and water effects, while flagsLitSolid gets lava effects and
 * mixing. Placement and neighbour changes both run checkForMixing, which can replace a
 * flagsLitSolid block with obsidian or cobblestone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public abstract class LiquidBlock extends Block
{
    /**
     * The range 0 to 15 lets getStateFromMeta and getMetaFromState map this property one to one
     * onto metadata.
     */
    public static final PropertyInteger LEVEL = PropertyInteger.create("level", 0, 15);
    private static final String __OBFID = "CL_00000265";

    protected LiquidBlock(BlockProperties materialIn)
    {
        super(materialIn);
        // New blocks start at level 0, the case that isSourceWithoutFlow and checkForMixing treat
        // as a source.
        this.setDefaultState(this.blockState.getBaseState().withProperty(LEVEL, Integer.valueOf(0)));
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        this.setTickRandomly(true);
    }

    @Override
    public boolean shouldSideBeRendered(WorldAccessor worldIn, BlockPos pos){
        // A path goes through every material except flagsLitSolid.
        return this.material != BlockProperties.flagsLitSolid;
    }

    @Override
    public int colorMultiplier(WorldAccessor worldIn, BlockPos pos, int renderPass)
    {
        // Any other material returns 0xFFFFFF, white, which leaves the texture untinted.
        return this.material == BlockProperties.flagsLitCollidable ? BiomeColors.getWaterColor(worldIn, pos) : 16777215;
    }

    public static float getFlowHeight(int targetMeta)
    {
        int level = targetMeta;

        // Levels of 8 or more count as 0, so the result runs from 1/9 (levels 0 and 8 and up) to
        // 8/9 (level 7); for example, level 3 gives 4/9, about 0.444.
        if (level >= 8)
        {
            level = 0;
        }

        return (float)(level + 1) / 9.0F;
    }

    protected int getLevel(WorldAccessor worldIn, BlockPos pos)
    {
        // Returns -1 when the block at pos is another material; callers read any negative value as
        // "not this liquid".
        return worldIn.getBlockState(pos).getBlock().getMaterial() == this.material ? ((Integer)worldIn.getBlockState(pos).getValue(LEVEL)).intValue() : -1;
    }

    protected int getEffectiveLevel(WorldAccessor worldIn, BlockPos pos)
    {
        int level = this.getLevel(worldIn, pos);
        // The result is therefore -1 or 0 to 7.
        return level >= 8 ? 0 : level;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isSourceWithoutFlow(ItemInstance state, boolean flag)
    {
        // True only when the flag is set and the level is exactly 0.
        return flag && ((Integer)state.getValue(LEVEL)).intValue() == 0;
    }

    @Override
    public boolean shouldRenderSideAgainst(WorldAccessor worldIn, BlockPos pos, Direction side)
    {
        BlockProperties neighborMaterial = worldIn.getBlockState(pos).getBlock().getMaterial();
        // Faces are never drawn against the same material and always drawn on top;
        // flagsTileEntityFull neighbours hide the face, and all other cases go to the superclass.
        // getFlowVector also uses this to look for open faces around a cell.
        return neighborMaterial == this.material ? false : (side == Direction.UP ? true : (neighborMaterial == BlockProperties.flagsTileEntityFull ? false : super.shouldRenderSideAgainst(worldIn, pos, side)));
    }

    @Override
    public boolean isSideOpen(WorldAccessor worldIn, BlockPos pos, Direction side)
    {
        // Same as shouldRenderSideAgainst, but without the flagsTileEntityFull case.
        return worldIn.getBlockState(pos).getBlock().getMaterial() == this.material ? false : (side == Direction.UP ? true : super.isSideOpen(worldIn, pos, side));
    }

    public boolean hasOpenNeighbour(WorldAccessor worldIn, BlockPos pos)
    {
        // Scans the 3x3 area at the same height, pos included, and returns at the first block that
        // is neither this material nor a full block.
        for (int dx = -1; dx <= 1; ++dx)
        {
            for (int dz = -1; dz <= 1; ++dz)
            {
                Block block = worldIn.getBlockState(pos.addOffset(dx, 0, dz)).getBlock();

                if (block.getMaterial() != this.material && !block.isFullBlock())
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public BlockState getStateAfterNeighborUpdate(BaseLevel worldIn, BlockPos pos, ItemInstance state)
    {
        return null;
    }

    @Override
    public int getRenderType()
    {
        return 1;
    }

    @Override
    public Item createTileEntity(ItemInstance state, Random rand, int fortune)
    {
        return null;
    }

    @Override
    public int quantityDropped(Random rand)
    {
        // Liquid blocks never drop anything.
        return 0;
    }

    protected Vector3d2 getFlowVector(WorldAccessor worldIn, BlockPos pos)
    {
        Vector3d2 flow = new Vector3d2(0.0D, 0.0D, 0.0D);
        int level = this.getEffectiveLevel(worldIn, pos);
        Iterator iterator = DirectionPlane.HORIZONTAL.iterator();

        while (iterator.hasNext())
        {
            Direction facing = (Direction)iterator.next();
            BlockPos neighborPos = pos.offset(facing);
            int neighborLevel = this.getEffectiveLevel(worldIn, neighborPos);
            int diff;

            // A neighbour that is not this liquid adds flow only when it is not solid and the
            // block under it is this liquid. Its difference is offset by 8, so a drop over an edge
            // pulls hard; for example, level 2 here and level 0 below the east neighbour give 0 -
            // (2 - 8) = 6, adding (6, 0, 0).
            if (neighborLevel < 0)
            {
                if (!worldIn.getBlockState(neighborPos).getBlock().getMaterial().isSolid())
                {
                    neighborLevel = this.getEffectiveLevel(worldIn, neighborPos.down());

                    if (neighborLevel >= 0)
                    {
                        diff = neighborLevel - (level - 8);
                        flow = flow.addCoords((double)((neighborPos.getX() - pos.getX()) * diff), (double)((neighborPos.getY() - pos.getY()) * diff), (double)((neighborPos.getZ() - pos.getZ()) * diff));
                    }
                }
            }
            else if (neighborLevel >= 0)
            {
                // Flow points toward neighbours with a higher level number; for example, level 1
                // here and level 3 to the west give a difference of 2 and add (-2, 0, 0).
                // Neighbours are horizontal, so the Y part stays 0.
                diff = neighborLevel - level;
                flow = flow.addCoords((double)((neighborPos.getX() - pos.getX()) * diff), (double)((neighborPos.getY() - pos.getY()) * diff), (double)((neighborPos.getZ() - pos.getZ()) * diff));
            }
        }

        // For a raw level of 8 or more, the first side with a drawable face, beside or above the
        // neighbour, normalizes the flow so far and adds a strong downward part of -6.
        if (((Integer)worldIn.getBlockState(pos).getValue(LEVEL)).intValue() >= 8)
        {
            iterator = DirectionPlane.HORIZONTAL.iterator();

            while (iterator.hasNext())
            {
                Direction facing = (Direction)iterator.next();
                BlockPos neighborPos = pos.offset(facing);

                if (this.shouldRenderSideAgainst(worldIn, neighborPos, facing) || this.shouldRenderSideAgainst(worldIn, neighborPos.up(), facing))
                {
                    flow = flow.normalize().addCoords(0.0D, -6.0D, 0.0D);
                    break;
                }
            }
        }

        return flow.normalize();
    }

    @Override
    public Vector3d2 modifyAcceleration(BaseLevel worldIn, BlockPos pos, Entity2 entityIn, Vector3d2 acceleration)
    {
        // Entities in the liquid get the flow direction added to the acceleration they were given.
        return acceleration.add(this.getFlowVector(worldIn, pos));
    }

    @Override
    public int tickRate(BaseLevel worldIn)
    {
        // flagsLitCollidable ticks every 5; flagsLitSolid ticks every 10 in a dimension where
        // isHellWorld holds and every 30 elsewhere; any other material gets 0.
        return this.material == BlockProperties.flagsLitCollidable ? 5 : (this.material == BlockProperties.flagsLitSolid ? (worldIn.dimension.isHellWorld() ? 10 : 30) : 0);
    }

    @Override
    public int getMixedBrightnessForBlock(WorldAccessor worldIn, BlockPos pos)
    {
        // Both packed values keep block light in the low 8 bits and sky light in bits 16 to 23.
        // Each channel takes the larger of this cell and the cell above, so a surface lit from
        // above is not drawn dark; for example, block light 0x40 here with sky light 0xF0 above
        // gives 0x40 | 0xF0 << 16.
        int light = worldIn.getMetadata(pos, 0);
        int lightAbove = worldIn.getMetadata(pos.up(), 0);
        int blockLight = light & 255;
        int blockLightAbove = lightAbove & 255;
        int skyLight = light >> 16 & 255;
        int skyLightAbove = lightAbove >> 16 & 255;
        return (blockLight > blockLightAbove ? blockLight : blockLightAbove) | (skyLight > skyLightAbove ? skyLight : skyLightAbove) << 16;
    }

    @Override
    public RenderLayer getBlockLayer()
    {
        return this.material == BlockProperties.flagsLitCollidable ? RenderLayer.TRANSLUCENT : RenderLayer.SOLID;
    }

    @Override
    public void randomDisplayTick(BaseLevel worldIn, BlockPos pos, ItemInstance state, Random rand)
    {
        double x = (double)pos.getX();
        double y = (double)pos.getY();
        double z = (double)pos.getZ();

        if (this.material == BlockProperties.flagsLitCollidable)
        {
            int level = ((Integer)state.getValue(LEVEL)).intValue();

            // Levels 1 to 7 play the water sound with a chance of 1 in 64. Level 0 and levels of 8
            // or more instead spawn a suspended particle with a chance of 1 in 10.
            if (level > 0 && level < 8)
            {
                if (rand.nextInt(64) == 0)
                {
                    worldIn.playSoundQuiet(x + 0.5D, y + 0.5D, z + 0.5D, "liquid.water", rand.nextFloat() * 0.25F + 0.75F, rand.nextFloat() * 1.0F + 0.5F, false);
                }
            }
            else if (rand.nextInt(10) == 0)
            {
                worldIn.spawnParticle(ParticleType.SUSPENDED, x + (double)rand.nextFloat(), y + (double)rand.nextFloat(), z + (double)rand.nextFloat(), 0.0D, 0.0D, 0.0D);
            }
        }

        // Lava effects need a flagsLitSolid block with a non-full-cube flagsNoCollision block
        // above. A pop at the liquid's top surface (y + maxY) has a chance of 1 in 100, and the
        // ambient sound rolls its own chance of 1 in 200.
        if (this.material == BlockProperties.flagsLitSolid && worldIn.getBlockState(pos.up()).getBlock().getMaterial() == BlockProperties.flagsNoCollision && !worldIn.getBlockState(pos.up()).getBlock().isFullCube())
        {
            if (rand.nextInt(100) == 0)
            {
                double particleX = x + (double)rand.nextFloat();
                double particleY = y + this.maxY;
                double particleZ = z + (double)rand.nextFloat();
                worldIn.spawnParticle(ParticleType.LAVA, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                worldIn.playSoundQuiet(particleX, particleY, particleZ, "liquid.lavapop", 0.2F + rand.nextFloat() * 0.2F, 0.9F + rand.nextFloat() * 0.15F, false);
            }

            if (rand.nextInt(200) == 0)
            {
                worldIn.playSoundQuiet(x, y, z, "liquid.lava", 0.2F + rand.nextFloat() * 0.2F, 0.9F + rand.nextFloat() * 0.15F, false);
            }
        }

        // For any material, a drip forms only under a solid-topped block below with open space two
        // blocks down. It is spawned just under that block at y - 1.05, as DRIP_WATER for
        // flagsLitCollidable and DRIP_LAVA for all else.
        if (rand.nextInt(10) == 0 && BaseLevel.hasSolidTopSurface(worldIn, pos.down()))
        {
            BlockProperties belowMaterial = worldIn.getBlockState(pos.down(2)).getBlock().getMaterial();

            if (!belowMaterial.isSolid() && !belowMaterial.isLiquid())
            {
                double dripX = x + (double)rand.nextFloat();
                double dripY = y - 1.05D;
                double dripZ = z + (double)rand.nextFloat();

                if (this.material == BlockProperties.flagsLitCollidable)
                {
                    worldIn.spawnParticle(ParticleType.DRIP_WATER, dripX, dripY, dripZ, 0.0D, 0.0D, 0.0D);
                }
                else
                {
                    worldIn.spawnParticle(ParticleType.DRIP_LAVA, dripX, dripY, dripZ, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }

    public static double getFlowDirection(WorldAccessor worldIn, BlockPos pos, BlockProperties materialIn)
    {
        Vector3d2 flow = getFlowHelper(materialIn).getFlowVector(worldIn, pos);
        // Uses the shared flow block for the material, so an unknown material throws here. No
        // horizontal flow returns the sentinel -1000; otherwise the result is an angle in radians,
        // for example flow (1, 0, 0) gives atan2(0, 1) - π/2 = -π/2.
        return flow.xCoord == 0.0D && flow.zCoord == 0.0D ? -1000.0D : Math.atan2(flow.zCoord, flow.xCoord) - (Math.PI / 2D);
    }

    @Override
    public void onBlockAdded(BaseLevel worldIn, BlockPos pos, ItemInstance state)
    {
        this.checkForMixing(worldIn, pos, state);
    }

    @Override
    public void onNeighborBlockChange(BaseLevel worldIn, BlockPos pos, ItemInstance state, Block neighborBlock)
    {
        this.checkForMixing(worldIn, pos, state);
    }

    public boolean checkForMixing(BaseLevel world, BlockPos pos, ItemInstance state)
    {
        // Only flagsLitSolid can mix; every other material returns false straight away.
        if (this.material == BlockProperties.flagsLitSolid)
        {
            boolean touchesWater = false;
            Direction[] directions = Direction.values();
            int count = directions.length;

            for (int index = 0; index < count; ++index)
            {
                Direction facing = directions[index];

                // Checks the five sides other than DOWN, so a flagsLitCollidable block directly
                // below never triggers mixing.
                if (facing != Direction.DOWN && world.getBlockState(pos.offset(facing)).getBlock().getMaterial() == BlockProperties.flagsLitCollidable)
                {
                    touchesWater = true;
                    break;
                }
            }

            if (touchesWater)
            {
                Integer level = (Integer)state.getValue(LEVEL);

                // A source (level 0) becomes obsidian, levels 1 to 4 become cobblestone, and
                // levels 5 and up stay as they are and return false. Effects run after the block
                // has been replaced.
                if (level.intValue() == 0)
                {
                    world.setBlockState(pos, Blocks.OBSIDIAN.getDefaultState());
                    this.triggerMixEffects(world, pos);
                    return true;
                }

                if (level.intValue() <= 4)
                {
                    world.setBlockState(pos, Blocks.COBBLESTONE.getDefaultState());
                    this.triggerMixEffects(world, pos);
                    return true;
                }
            }

            return false;
        }
        else
        {
            return false;
        }
    }

    protected void triggerMixEffects(BaseLevel world, BlockPos pos)
    {
        double x = (double)pos.getX();
        double y = (double)pos.getY();
        double z = (double)pos.getZ();
        // The fizz plays at the block centre with a pitch of 2.6 plus or minus up to 0.8. Then 8
        // large smoke particles rise at y + 1.2, at random x and z inside the block.
        world.playSound(x + 0.5D, y + 0.5D, z + 0.5D, "random.fizz", 0.5F, 2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

        for (int i = 0; i < 8; ++i)
        {
            world.spawnParticle(ParticleType.SMOKE_LARGE, x + Math.random(), y + 1.2D, z + Math.random(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta)
    {
        // The metadata goes straight in as LEVEL, with no clamping here.
        return this.getDefaultState().withProperty(LEVEL, Integer.valueOf(meta));
    }

    @Override
    public int getMetaFromState(ItemInstance state)
    {
        return ((Integer)state.getValue(LEVEL)).intValue();
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, LEVEL);
    }

    /**
     * Maps each liquid material to its shared flow block, which getFlowDirection relies on; any
     * other material throws IllegalArgumentException.
     */
    public static FlowHelper getFlowHelper(BlockProperties materialIn)
    {
        if (materialIn == BlockProperties.flagsLitCollidable)
        {
            return Blocks.WATER_FLOW;
        }
        else if (materialIn == BlockProperties.flagsLitSolid)
        {
            return Blocks.LAVA_FLOW;
        }
        else
        {
            throw new IllegalArgumentException("Invalid material");
        }
    }

    /**
     * Same pattern as getFlowHelper, returning FIRE_PRIMARY or FIRE_SECONDARY and throwing for any
     * other material.
     */
    public static FireBlock getFireHelper(BlockProperties materialIn)
    {
        if (materialIn == BlockProperties.flagsLitCollidable)
        {
            return Blocks.FIRE_PRIMARY;
        }
        else if (materialIn == BlockProperties.flagsLitSolid)
        {
            return Blocks.FIRE_SECONDARY;
        }
        else
        {
            throw new IllegalArgumentException("Invalid material");
        }
    }
}
