/*
 * Defines a randomly ticking block whose SNOWY property is recomputed from the block above rather
 * than stored, since getStateMeta returns 0 for every state. On the non-remote side, each random
 * tick reverts it to dirt under dark, opaque cover, or, in bright light, tries four times to turn
 * nearby plain dirt into grass. Applying growth walks outward across grass from the block above
 * and places flowers or grass-typed dead bushes in air. It drops whatever plain dirt drops.
 */
package unnamed;

import java.util.Random;

public class SnowyBiome extends Block implements Growable{
    public static final BooleanProperty SNOWY = BooleanProperty.create("snowy");
    private static final String CLASS_ID = "CL_00000251";
    protected SnowyBiome() {
        super(BlockProperties.flagsNonFullCube);
        // SNOWY defaults to false, so the state holds no snow until getActualState looks at the
        // block above.
        this.setDefaultState(this.stateContainer.getBaseState().withProperty(SNOWY, false));
        this.setRandomlyTicking(true);
        this.setCategory(Categories.BLOCKS);
    }
    @Override
    public BlockState getActualState(BlockState state, WorldAccessor access, BlockPos pos) {
        Block2 id = access.getBlockState(pos.up()).getBlock();

        // Only a snow block or a snow layer directly above counts as snow; anything else,
        // including air, yields false.
        boolean snowAbove = id == Blocks.SNOW_BLOCK || id == Blocks.SNOW_LAYER;
        return state.withProperty(SNOWY, snowAbove);
    }

    @Override
    public int getBaseWeight() {
        return ColorTable.get(0.5, 1.0);
    }

    @Override
    public int getStateWeight(BlockState state) {
        // Every state returns the same base weight, so SNOWY has no effect on this value.
        return this.getBaseWeight();
    }

    @Override
    public int getLightValue(WorldAccessor world, BlockPos pos, int index) {
        return PositionColors.get(world,pos);
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, SNOWY);
    }

    @Override
    public int getStateMeta(BlockState state) {
        // SNOWY is never encoded, so a saved state always comes back with SNOWY false until
        // getActualState runs again.
        return 0;
    }

    @Override
    public void tickSnow(BaseLevel world, BlockPos pos, BlockState state, Random random) {
        // World changes from ticks happen only on the non-remote side.
        if (!world.isRemote) {
            // Reverting needs both a light level below 4 above and an above-block opacity over 2;
            // a dark but see-through cover leaves the block unchanged.
            if (world.getLight(pos.up()) < 4 && world.getBlockState(pos.up()).getBlock().getOpacity() > 2) {
                world.setState(pos, Blocks.DIRT.getDefaultState());
            } else if (world.getLight(pos.up()) >= 9) {
                for (int i = 0; i < 4; ++i) {
                    // The target lies within one block horizontally and from three below to one
                    // above, since nextInt(5)-3 yields -3 to 1.
                    BlockPos target = pos.addOffset(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                    Block2 blockAbove = world.getBlockState(target.up()).getBlock();
                    BlockState targetState = world.getBlockState(target);

                    // Only the plain dirt variant is converted, and only if the target's own
                    // above-block is lit to at least 4 and has opacity at most 2.
                    if (targetState.getBlock() == Blocks.DIRT && targetState.getValue(WoolBlocks.VARIANT) == DirtType.DIRT && world.getLight(target.up()) >= 4 && blockAbove.getOpacity() <= 2) {
                        world.setState(target, Blocks.GRASS.getDefaultState());
                    }
                }
            }
        }
    }

    @Override
    public Item getItemDropped(BlockState state, Random random, int fortune) {
        // Asking plain dirt for its drop makes this block drop exactly what that dirt would.
        return Blocks.DIRT.getItemDropped(Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.DIRT), random, fortune);
    }

    @Override
    public boolean canGrow(BaseLevel world, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean canApplyGrowth(BaseLevel world, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void generateTerrain(BaseLevel worldIn, Random rand, BlockPos pos, BlockState state) {
        BlockPos start = pos.up();

        attempts:
        for (int attempt = 0; attempt < 128; ++attempt) {
            BlockPos target = start;

            // The walk lengthens with the attempt number: attempts 0 to 15 take no steps and place
            // at start, while 112 to 127 take seven.
            for (int step = 0; step < attempt / 16; ++step) {
                // The vertical step is usually 0; with Java's truncating division, (1*2)/2 gives
                // 1, (-1*2)/2 gives -1, and (-1*1)/2 gives 0.
                target = target.addOffset(rand.nextInt(3) - 1, (rand.nextInt(3) - 1) * rand.nextInt(3) / 2, rand.nextInt(3) - 1);

                // give up on this attempt once the walk leaves the grass surface or hits a solid block
                if (worldIn.getBlockState(target.down()).getBlock() != Blocks.GRASS || worldIn.getBlockState(target).getBlock().isSolid()) {
                    continue attempts;
                }
            }

            if (worldIn.getBlockState(target).getBlock().material == BlockProperties.air) {
                // About one attempt in eight tries a flower picked by the target's biome; the rest
                // try a grass-typed dead bush.
                if (rand.nextInt(8) == 0) {
                    FlowerType flowerEntry = worldIn.getBiome(target).pickFlower(rand, target);
                    FlowerTypeBase flowerTypeBase = flowerEntry.getColor().getFlowerBlock();
                    BlockState flowerState = flowerTypeBase.getDefaultState().withProperty(flowerTypeBase.getFlowerType(), flowerEntry);

                    // A flower is placed only where its block accepts that spot, so failed checks
                    // simply waste the attempt.
                    if (flowerTypeBase.canStay(worldIn, target, flowerState)) {
                        worldIn.setBlockState(target, flowerState, 3);
                    }
                } else {
                    BlockState grassState = Blocks.DEAD_BUSH.getDefaultState().withProperty(DeadBushBlock.TYPE_PROPERTY, BushType.GRASS);

                    if (Blocks.DEAD_BUSH.canStay(worldIn, target, grassState)) {
                        worldIn.setBlockState(target, grassState, 3);
                    }
                }
            }
        }
    }

    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT_MIPPED;
    }
}
