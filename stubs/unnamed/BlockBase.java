// Stand-in for the game's item form of a block, under a third name: an ItemBlock for the given block. Placement
// is the block item's; the metadata for a damage value is the value itself.
package unnamed;

public class BlockBase extends ItemBlock {
    private int lightOpacity;

    public BlockBase(Block block) {
        super(block);
    }

    /** Keeps the value; returns this item. */
    public BlockBase setLightOpacity(int value) {
        this.lightOpacity = value;
        return this;
    }

    public int getLightOpacityFor(int value) {
        return value;
    }

    // The name of one stack is getName, the name the first-commit slab item writes it under
    // (the item's own name unless overridden).
    public String getName(ItemStack stack) {
        return getUnlocalizedName();
    }

    @Override
    public String getUnlocalizedName(ItemStack stack) {
        return getName(stack);
    }

    // A player's use on a block goes to this item's placement.
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return world instanceof World && tryPlaceBlock(stack, player, (World) world, new BlockPosition(pos), side, hitX, hitY, hitZ);
    }

    // The plain placement is the block item's own (beside the clicked side), with the
    // metadata this item gives for the stack's damage under its first-commit name getLightOpacityFor.
    public boolean tryPlaceBlock(ItemStack stack, EntityPlayer player, World world, BlockPosition pos, Direction facing,
            float hitX, float hitY, float hitZ) {
        return super.onItemUse(stack, player, world, pos, facing, hitX, hitY, hitZ);
    }

    @Override
    public int getSubtypeMetadata(int subtype) {
        return getLightOpacityFor(subtype);
    }

    // The side check a use asks hands on to canConnectTo, the form the first-commit slab
    // item writes it under, which ends at the block item's own check.
    @Override
    public boolean canPlaceBlockOnSide(BaseLevel world, BlockPos pos, Direction side, RenderEntity player, ItemStack stack) {
        return world instanceof World && player instanceof EntityPlayer ? canConnectTo((World) world, new BlockPosition(pos), side, (EntityPlayer) player, stack) : super.canPlaceBlockOnSide(world, pos, side, player, stack);
    }

    public boolean canConnectTo(World world, BlockPosition pos, Direction facing, EntityPlayer player, ItemStack stack) {
        return super.canPlaceBlockOnSide(world, pos, facing, player, stack);
    }
}
