/*
 * A liquid-type block that, when a neighbour changes, becomes its flowing counterpart unless
 * mixing is handled, and that, when the doFireTick rule is on, spreads fire on ticks if it was
 * built with flagsLitSolid. A tick either climbs a random upward path looking for a spot to
 * ignite, or samples nearby columns at its own height for flammable blocks.
 */
package unnamed;

import java.util.Random;

public class FireBlock extends LiquidBlock
{
    private static final String __OBFID = "CL_00000315";

    protected FireBlock(BlockProperties properties)
    {
        super(properties);
        // Only flagsLitSolid ends up always lit; any other properties value keeps false.
        this.setAlwaysLit(false);

        if (properties == BlockProperties.flagsLitSolid)
        {
            this.setAlwaysLit(true);
        }
    }

    @Override
    public void onNeighborBlockChange(BaseLevel world, BlockPos pos, BlockState state, Block2 neighborBlock)
    {
        // The swap to the flowing form happens only when checkForMixing returns false.
        if (!this.checkForMixing(world, pos, state))
        {
            this.spawnFire(world, pos, state);
        }
    }

    private void spawnFire(BaseLevel world, BlockPos pos, BlockState state)
    {
        // The flowing block keeps this state's LEVEL value, and its scheduled tick uses this
        // block's tick rate.
        FlowingLiquidBlock fire = getFireBlock(this.properties);
        world.checkLight(pos, fire.getDefaultState().withProperty(LEVEL, state.getValue(LEVEL)), 2);
        world.scheduleUpdate(pos, fire, this.tickRate(world));
    }

    @Override
    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random random)
    {
        if (this.properties == BlockProperties.flagsLitSolid && world.getGameRules().getBoolean("doFireTick"))
        {
            // chance is 0, 1 or 2: zero takes the same-level branch, otherwise the walk climbs
            // chance steps.
            int chance = random.nextInt(3);

            if (chance > 0)
            {
                BlockPos toCheck = pos;

                for (int i = 0; i < chance; ++i)
                {
                    // Each step goes up one and shifts x and z by -1, 0 or +1 from the previous
                    // step, so chance 2 can end two up and up to two across.
                    toCheck = toCheck.addOffset(random.nextInt(3) - 1, 1, random.nextInt(3) - 1);
                    Block2 nearbyBlock = world.getBlockState(toCheck).getBlock();

                    // A no-collision block ends the tick only if fire is placed; a block whose
                    // properties render sides ends the walk; anything else lets it continue.
                    if (nearbyBlock.properties == BlockProperties.flagsNoCollision)
                    {
                        if (this.canCatchFire(world, toCheck))
                        {
                            world.setBlockState(toCheck, Blocks.fire.getDefaultState());
                            return;
                        }
                    }
                    else if (nearbyBlock.properties.canRenderSide())
                    {
                        return;
                    }
                }
            }
            else
            {
                // Three independent tries at the same height; fire goes into air above a flammable
                // block, so one tick can place up to three fires.
                for (int i = 0; i < 3; ++i)
                {
                    BlockPos posToCheck = pos.addOffset(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);

                    if (world.isAirBlock(posToCheck.up()) && this.isFlammable(world, posToCheck))
                    {
                        world.setBlockState(posToCheck.up(), Blocks.fire.getDefaultState());
                    }
                }
            }
        }
    }

    protected boolean canCatchFire(BaseLevel world, BlockPos pos)
    {
        // Returns true at the first face whose neighbour has flammable material.
        Direction[] enumFacings = Direction.values();
        int i = enumFacings.length;

        for (int j = 0; j < i; ++j)
        {
            Direction face = enumFacings[j];

            if (this.isFlammable(world, pos.offset(face)))
            {
                return true;
            }
        }

        return false;
    }

    private boolean isFlammable(BaseLevel world, BlockPos pos)
    {
        return world.getBlockState(pos).getBlock().getMaterial().isFlammable();
    }
}
