/*
 * Stem crop block that ages from 0 to 7 on random ticks and, once fully aged, places its fruit
 * block on a neighbouring horizontal spot. Only the age is stored in metadata. The facing is
 * recomputed from neighbours in getActualState and points at an adjacent fruit block, or up when
 * there is none. Age also sets the tint color, the collision height and the chance of seed drops
 * when broken, and bonemeal raises it by a random step capped at 7.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public class StemBlock extends BushBlock implements Growable {

    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    /**
     * FACING is never written to metadata; getActualState fills it in each time the state is read.
     */
    public static final DirectionProperty FACING = DirectionProperty.create("facing", new NotDownPredicate());

    private final Block fruitBlock;
    private static final String classId = "CL_00000316";

    protected StemBlock(Block fruitBlock) {
        this.setDefaultState(this.blockState.getBaseState().withProperty(AGE, Integer.valueOf(0)).withProperty(FACING, Facing.UP));
        this.fruitBlock = fruitBlock;
        this.setTickRandomly(true);
        float f = 0.125F;
        // A square footprint 0.25 wide centered in the block (0.5 ± 0.125 on x and z) and 0.25
        // tall.
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
        this.setCreativeTab((CreativeTab)null);
    }

    @Override
    public BlockState getActualState(BlockState state, BlockAccess worldIn, BlockPos pos) {
        BlockState iblockstate1 = state.withProperty(FACING, Facing.UP);
        Iterator iterator = FacingPlane.HORIZONTAL.iterator();

        while (iterator.hasNext()) {
            Direction enumfacing = (Direction)iterator.next();

            // The first horizontal neighbour holding the fruit block wins, in the iteration order
            // of FacingPlane.HORIZONTAL.
            if (worldIn.getBlockState(pos.offset(enumfacing)).getBlock() == this.fruitBlock) {
                iblockstate1 = iblockstate1.withProperty(FACING, enumfacing);
                break;
            }
        }

        return iblockstate1;
    }

    @Override
    protected boolean canAttachTo(Block block) {
        return block == Blocks.FARMLAND;
    }

    @Override
    public void randomTick(World w, BlockPos pos, BlockState state, Random rand) {
        super.randomTick(w, pos, state, rand);

        // Growth needs light level 9 or more at the block above the stem.
        if (w.getLightFromNeighbors(pos.up()) >= 9) {
            float f = CropsBlock.getGrowthChance(this, w, pos);

            // Odds are 1 in (int)(25 / f) + 1, e.g. f = 5 gives 1 in 6, so a larger growth chance
            // means faster growth.
            if (rand.nextInt((int)(25.0F / f) + 1) == 0) {
                int i = ((Integer)state.getValue(AGE)).intValue();

                // Below age 7 the stem only ages by one; fruit can appear only once it is at 7.
                if (i < 7) {
                    state = state.withProperty(AGE, Integer.valueOf(i + 1));
                    w.setBlockState(pos, state, 2);
                }
                else {
                    // A stem that already touches its fruit grows no second one.
                    Iterator iterator = FacingPlane.HORIZONTAL.iterator();

                    while (iterator.hasNext()) {
                        Direction enumfacing = (Direction)iterator.next();

                        if (w.getBlockState(pos.offset(enumfacing)).getBlock() == this.fruitBlock) {
                            return;
                        }
                    }

                    // One random horizontal side is tried per tick; if it is not air above
                    // farmland, dirt or grass, nothing is placed this time.
                    pos = pos.offset(FacingPlane.HORIZONTAL.random(rand));
                    Block block1 = w.getBlockState(pos.down()).getBlock();

                    if (w.getBlockState(pos).getBlock().blockMaterial == Material.AIR && (block1 == Blocks.FARMLAND || block1 == Blocks.DIRT || block1 == Blocks.GRASS)) {
                        w.setBlock(pos, this.fruitBlock.getDefaultState());
                    }
                }
            }
        }
    }

    public void growStem(World worldIn, BlockPos pos, BlockState state) {
        // Adds getRandomIntegerInRange(2, 5) to the age and clamps at 7, e.g. age 4 plus 5 would
        // be 9 and is stored as 7.
        int i = ((Integer)state.getValue(AGE)).intValue() + MathHelper.getRandomIntegerInRange(worldIn.rand, 2, 5);
        worldIn.setBlockState(pos, state.withProperty(AGE, Integer.valueOf(Math.min(7, i))), 2);
    }

    @Override
    public int getRenderColorAt(BlockState state) {
        if (state.getBlock() != this) {
            return super.getRenderColorAt(state);
        }
        else {
            int i = ((Integer)state.getValue(AGE)).intValue();
            // Red rises by 32 per age step, green falls by 8 and blue rises by 4, packed as
            // 0xRRGGBB: age 0 is pure green (0, 255, 0), age 7 is (224, 199, 28).
            int j = i * 32;
            int k = 255 - i * 8;
            int l = i * 4;
            return j << 16 | k << 8 | l;
        }
    }

    @Override
    public int getColorMultiplier(BlockAccess worldIn, BlockPos pos, int renderPass) {
        return this.getRenderColorAt(worldIn.getBlockState(pos));
    }

    @Override
    public void setDefaultBounds() {
        float f = 0.125F;
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
    }

    @Override
    public void updateBoundingBox(BlockAccess worldIn, BlockPos pos) {
        // Height is (age * 2 + 2) / 16, so age 0 gives 0.125 and age 7 gives a full 1.0.
        this.maxY = (float)(((Integer)worldIn.getBlockState(pos).getValue(AGE)).intValue() * 2 + 2) / 16.0F;
        float f = 0.125F;
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, (float)this.maxY, 0.5F + f);
    }

    @Override
    public void dropStemItems(World worldIn, BlockPos pos, BlockState state, float chance, int fortune) {
        super.dropStemItems(worldIn, pos, state, chance, fortune);

        // Seeds are spawned only on the server side.
        if (!worldIn.isRemote) {
            Item item = this.getFruitBlock();

            if (item != null) {
                int i = ((Integer)state.getValue(AGE)).intValue();

                for (int j = 0; j < 3; ++j) {
                    // nextInt(15) yields 0 to 14, so each of the three tries drops a seed with
                    // chance (age + 1) / 15, e.g. 8/15 at age 7.
                    if (worldIn.rand.nextInt(15) <= i) {
                        spawnAsEntity(worldIn, pos, new ItemStack(item));
                    }
                }
            }
        }
    }

    protected Item getFruitBlock() {
        // Only pumpkin and melon fruit blocks map to a seed item; any other fruit block gives
        // null, and then no seeds drop and no picked item is returned.
        return this.fruitBlock == Blocks.PUMPKIN ? Items.PUMPKIN_SEEDS : (this.fruitBlock == Blocks.MELON_BLOCK ? Items.MELON_SEEDS : null);
    }

    @Override
    public Item getItemDrop(BlockState state, Random rand, int fortune) {
        return null;
    }

    @Override
    public Item getPickedItem(World worldIn, BlockPos pos) {
        Item item = this.getFruitBlock();
        return item != null ? item : null;
    }

    @Override
    public boolean canGrow(World worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Bonemeal is accepted at any age, but canGrow reports false once the age is 7.
        return ((Integer)state.getValue(AGE)).intValue() != 7;
    }

    @Override
    public boolean canUseBonemeal(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(World worldIn, Random rand, BlockPos pos, BlockState state) {
        this.growStem(worldIn, pos, state);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Metadata maps straight to AGE and getMetaFromState returns it unchanged, so meta 0 to 7
        // round-trips.
        return this.getDefaultState().withProperty(AGE, Integer.valueOf(meta));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Integer)state.getValue(AGE)).intValue();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // Both AGE and FACING are registered here, which withProperty on either property depends
        // on.
        return new BlockStateContainer(this, AGE, FACING);
    }
}
