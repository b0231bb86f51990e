// Stand-in for the game's bush-like plant block: a plant of the material it is given (plants when none is given).
// Its plant hooks do nothing or give plain defaults (no tint is white).
package unnamed;

import java.util.Random;

// The first-commit ConnectedBlock is the game's bush (no collision box, drops
// when its ground goes), so this is one; its ground check is what the stem writes as canAttachTo and the tall grass
// asks as canSustainBush.
public class BushBlock extends ConnectedBlock {
    protected BushBlock() {
        this(Material.PLANTS);
    }

    protected BushBlock(Material material) {
        super((BlockProperties) material);
    }

    @Override
    protected boolean isConnectable(Block block) { return canAttachTo(block); }
    protected boolean canAttachTo(Block block) { return super.isConnectable(block); }
    // The drop's item and count, which first-commit plants write as getItemDrop and
    // getQuantityDropped(fortune, rand); a plain plant drops one of its own item, as a plain block does.
    public Item getItemDropped(BlockState state, Random rand, int fortune) { return getItemDrop(state, rand, fortune); }
    public int quantityDropped(int fortune, Random rand) { return getQuantityDropped(fortune, rand); }
    public Item getItemDrop(BlockState state, Random rand, int fortune) { return super.getItemDropped(state, rand, fortune); }
    public boolean canBlockStay(BaseLevel worldIn, BlockPos pos, BlockState state) { return false; }
    // The bone-meal hooks hand on as Block2's do (a sapling writes them of a BaseLevel); the
    // tall grass writes them as canSustainPlant, canSpawnOn and tickRandomly, so each of those comes first.
    public boolean canGrow(World worldIn, BlockPos pos, BlockState state, boolean isClient) { return canSustainPlant(worldIn, pos, state, isClient); }
    public boolean canSpawnOn(BaseLevel world, Random r, BlockPos pos, BlockState state) { return super.canUseBonemeal(world, r, pos, state); }
    public boolean canSustainPlant(BaseLevel world, BlockPos blockPos, BlockState blockState, boolean i) { return canGrow(world, blockPos, blockState, i); }
    public boolean canUseBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) { return canSpawnOn(world, random, pos, state); }
    public boolean canUseBonemeal(World worldIn, Random rand, BlockPos pos, BlockState state) { return super.canUseBonemeal(worldIn, rand, pos, state); }
    public boolean isReplaceable(BaseLevel worldIn, BlockPos pos) { return false; }
    public int getBlockColorValue(BaseLevel world, BlockPos blockPos) { return damageDropped(world.getBlockState(blockPos)); }
    // The pick-block damage (getDroppedMeta) is getBlockColorValue, the name the first-commit tall grass writes it under
    // (the damage the block's drop takes unless overridden, as a block's pick damage is).
    public int getDroppedMeta(World world, BlockPos pos) { return getBlockColorValue(world, pos); }
    // The tint the renderer asks (colorMultiplier) is written by first-commit plants as
    // getColorMultiplier or, with the same parameters, getItemDropCount; each hands on to the next, white at the end.
    public int colorMultiplier(BlockAccess worldIn, BlockPos pos, int renderPass) { return getColorMultiplier(worldIn, pos, renderPass); }
    public int getColorMultiplier(BlockAccess worldIn, BlockPos pos, int renderPass) { return getItemDropCount(worldIn, pos, renderPass); }
    public int getItemDropCount(WorldAccessor worldIn, BlockPos pos, int fortune) { return 16777215; }
    public int getQuantityDropped(int fortune, Random rand) { return super.quantityDropped(fortune, rand); }
    public int getRenderColor() { return 16777215; }
    public int getRenderColorAt(BlockState state) { return 16777215; }
    // The chance drop hands on to dropStemItems, the name the stem writes it under; a plain plant
    // drops as a block does.
    public void dropBlockAsItemWithChance(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) { if (world instanceof World) dropStemItems((World) world, pos, state, chance, fortune); else super.dropBlockAsItemWithChance(world, pos, state, chance, fortune); }
    public void dropStemItems(World worldIn, BlockPos pos, BlockState state, float chance, int fortune) { super.dropBlockAsItemWithChance(worldIn, pos, state, chance, fortune); }
    // A plant's harvest is a block's harvest (it drops the plant's drop).
    public void harvestBlock(BaseLevel worldIn, EntityPlayer player, BlockPos pos, BlockState state, TileEntity te) { super.harvestBlock(worldIn, player, pos, state, te); }
    public void performBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) { tickRandomly(world, random, pos, state); }
    public void performBonemeal(World worldIn, Random rand, BlockPos pos, BlockState state) { super.performBonemeal(worldIn, rand, pos, state); }
    // A random tick of a World hands on as a block's does (to its updateTick), so a sapling grows.
    public void randomTick(World w, BlockPos pos, BlockState state, Random rand) { super.randomTick(w, pos, state, rand); }
    public void tickRandomly(BaseLevel worldIn, Random rand, BlockPos pos, BlockState state) { super.performBonemeal(worldIn, rand, pos, state); }
    public void updateBoundingBox(BlockAccess worldIn, BlockPos pos) {}
    protected boolean canSustainBush(Block2 block) { return block instanceof Block && canAttachTo((Block) block); }
}
