// Stand-in for the game's item that places a block: an Item that keeps its block.
package unnamed;

public class ItemBlock extends Item {
    protected final Block2 block;

    public ItemBlock(Block2 block) {
        this.block = block;
    }

    @Override
    public Block2 getBlock() { return block; }

    // The item of a block is in its block's creative tab, listed as the block's kinds.
    @Override
    public CreativeTabs getCreativeTab() { return block.getCreativeTab(); }

    @Override
    public void getSubItems(Item item, CreativeTabs tab, java.util.List list) { block.addDrops(item, tab, list); }

    /** The block can go at the position beside the clicked side when that spot is air or replaceable and the block
     *  may be put there on that side (its canPlaceOnSide). */
    public boolean canPlaceBlockOnSide(BaseLevel world, BlockPos pos, Direction side, RenderEntity player, ItemStack stack) {
        BlockPos target = pos.offset(side);
        return (world.isAirBlock(target) || world.getBlockState(target).getBlock().isReplaceable(world, target)) && block.canPlaceOnSide(world, target, side);
    }

    // A use on a block's side places the block beside it (its onBlockPlaced state for the stack's
    // metadata) where it may go, tells it who placed it with what (onBlockPlacedBy) and uses up one of the stack.
    // Only for a player who may change the block there (canPlayerEdit), as the slab item asks.
    @Override
    public boolean tryActivate(ItemStack stack, PlayerEntity player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        if (!canPlaceBlockOnSide(world, pos, side, player, stack) || !player.canPlayerEdit(pos.offset(side), side, stack)) return false;
        BlockPos target = pos.offset(side);
        world.setBlockState(target, block.onBlockPlaced(world, target, side, hitX, hitY, hitZ, getSubtypeMetadata(stack.getMetadata()), player), 3);
        if (world instanceof World) block.onBlockPlacedBy((World) world, target, world.getBlockState(target), player, stack);
        --stack.stackSize;
        return true;
    }

    /** The metadata placed for an item subtype: the subtype itself. */
    public int getSubtypeMetadata(int subtype) { return subtype; }

    /** The metadata placed for a stack: its damage value. */
    public int getMetadata(ItemStack stack, int damage) { return damage; }

    public String getUnlocalizedName(ItemStack stack) { return getUnlocalizedName(); }

    public String getBaseName() { return getUnlocalizedName(); }
}
