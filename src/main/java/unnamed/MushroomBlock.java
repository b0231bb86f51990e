/*
 * A small mushroom plant that spreads on random ticks and can be fertilized into a larger
 * structure. canMushroomGrowAt is the single placement rule: it backs canPlaceBlockAt,
 * isConnectedTo and each spread step. On a 1-in-25 tick, updateTick checks a 9x3x9 box for
 * crowding, then random-walks up to four steps through valid air cells and hands the final cell to
 * world.checkLight. Bonemeal succeeds 40% of the time and calls grow, which builds a
 * MushroomFeature for the red or brown variant and falls back to world.checkLight when generation
 * fails.
 */
package unnamed;

import java.util.Random;

public class MushroomBlock extends ConnectedBlock implements Fertilizable {

    private static final String classId = "CL_00000272";

    protected MushroomBlock() {
        float f = 0.2F;
        // Bounds span 0.3 to 0.7 horizontally and 0 to 0.4 vertically.
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
        this.setTickRandomly(true);
    }

    @Override
    public void updateTick(World world, BlockPosition pos, BlockState state, Random random) {
        super.updateTick(world, pos, state, random);
        if (random.nextInt(25) == 0) {
            int i = 5;
            int j = 1;
            // stop spreading once enough mushrooms of this kind are nearby
            for (BlockPosition nearbyPos : (Iterable<BlockPosition>) BlockPosition.getAllInBoxMutable(pos.addOffset(-4, -1, -4), pos.addOffset(4, 1, 4))) {
                if (world.getBlockState(nearbyPos).getBlock() == this) {
                    i--;
                    if (i <= 0)
                        return;
                }
            }
            // x and z offsets are each in -1..1; the y offset, a difference of two nextInt(2)
            // values, is also in -1..1 but weighted toward 0.
            BlockPosition targetPos = pos.addOffset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
            for (int k = 0; k < 4; k++) {
                if ((world.isAirBlock(targetPos)) && (canMushroomGrowAt(world, targetPos, getDefaultState()))) {
                    // The walk only advances from a valid cell, so each new candidate is offset
                    // from the last accepted position.
                    pos = targetPos;
                }
                targetPos = pos.addOffset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
            }
            if ((world.isAirBlock(targetPos)) && (canMushroomGrowAt(world, targetPos, getDefaultState()))) {
                world.checkLight(targetPos, getDefaultState(), 2);
            }
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, BlockPosition pos) {
        return (super.canPlaceBlockAt(world, pos)) && (canMushroomGrowAt(world, pos, getDefaultState()));
    }

    // The plant base asks whether the block may stay (as the decorator's scatter does)
    // under the name isConnectedTo; for a mushroom that is its own growth check.
    @Override
    public boolean isConnectedTo(BaseLevel worldIn, BlockPos pos, BlockState state) {
        return worldIn instanceof World && canMushroomGrowAt((World) worldIn, new BlockPosition(pos), state);
    }

    @Override
    protected boolean isConnectable(Block block) {
        // Any full-cube ground counts, subject to the light rule in canMushroomGrowAt.
        return block.isFullCube();
    }

    @Override
    public boolean canMushroomGrowAt(World world, BlockPosition pos, BlockState state) {
        // Positions outside y 0..255 always fail.
        if ((pos.getY() >= 0) && (pos.getY() < 256)) {
            BlockState groundState = world.getBlockState(pos.down());
            // Mycelium, and dirt with the podzol variant, allow growth at any light. Any other
            // full-cube ground needs light below 13.
            return (groundState.getBlock() == Blocks.MYCELIUM) ? true : (groundState.getBlock() == Blocks.DIRT) && (groundState.getValue(DirtVariant.VARIANT) == DirtType.PODZOL) ? true : (world.getBlockLightLevel(pos) < 13) && (isConnectable(groundState.getBlock()));
        }
        return false;
    }

    public boolean grow(World world, BlockPosition pos, BlockState state, Random random) {
        world.updateLightAt(pos);
        MushroomFeature feature = null;
        if (this == Blocks.RED_MUSHROOM) {
            // Red gets feature type 0 and brown gets type 1; any other instance leaves feature
            // null and returns false.
            feature = new MushroomFeature(0);
        } else if (this == Blocks.BROWN_MUSHROOM) {
            feature = new MushroomFeature(1);
        }
        if ((feature != null) && (feature.generate(world, random, pos))) {
            return true;
        }
        // Reached only when no feature was built, or generation returned false.
        world.checkLight(pos, state, 3);
        return false;
    }

    @Override
    public boolean canFertilize(World world, BlockPosition pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean canUseBonemeal(World world, Random random, BlockPosition pos, BlockState state) {
        // Gives bonemeal a 40% chance of triggering performBonemeal.
        return random.nextFloat() < 0.4D;
    }

    @Override
    public void performBonemeal(World world, Random random, BlockPosition pos, BlockState state) {
        grow(world, pos, state, random);
    }
}
