/*
 * The item form of a slab: blockA is the half block whose variant and half are checked, and blockB
 * the block placed when two matching halves combine. Placing against a matching half, either in
 * place or in the neighbouring cell, merges it into blockB and uses one item. Otherwise normal
 * placement runs. canConnectTo mirrors these cases so they can be checked in advance.
 */
package unnamed;

public class SlabBlock extends BlockBase {

    private final SlabProperties blockA;
    private final SlabProperties blockB;

    private static final String classId = "CL_00000071";

    public SlabBlock(Block block, SlabProperties blockA, SlabProperties blockB) {
        super(block);
        this.blockA = blockA;
        this.blockB = blockB;
        setLightOpacity(0);
        setHasSubtypes(true);
    }

    @Override
    public int getLightOpacityFor(int value) {
        return value;
    }

    @Override
    public String getName(ItemStack itemStack) {
        // The display name comes from blockA using the stack's damage value.
        return this.blockA.getNameForDamage(itemStack.getItemDamage());
    }

    @Override
    public boolean tryPlaceBlock(ItemStack item, EntityPlayer player, World world, BlockPosition pos, Direction facing, float xOffset, float yOffset, float zOffset) {
        // An empty stack never places.
        if (item.stackSize == 0) {
            return false;
        }
        if (player.canPlayerEdit(pos.offset(facing), facing, item)) {
            // The stack's variant is later compared by identity (==) with the variant stored in
            // the world.
            Object object = this.blockA.getVariant(item);
            BlockState iBlockState = world.getBlockState(pos);
            if (iBlockState.getBlock() == this.blockA) {
                Property2 property = this.blockA.getVariantProperty();
                Comparable comparable = iBlockState.getValue(property);
                SlabType half = (SlabType) iBlockState.getValue(SlabProperties.HALF);
                // Only clicking the top face of a bottom half or the bottom face of a top half
                // merges in place.
                if (((facing == Direction.UP) && (half == SlabType.BOTTOM)) || ((facing == Direction.DOWN) && (half == SlabType.TOP))) {
                    if (comparable == object) {
                        BlockState newState = this.blockB.getDefaultState().withProperty(property, comparable);
                        // One item is used only if both world calls succeed, but true is returned
                        // either way, so normal placement is skipped.
                        if ((world.placeBlock(this.blockB.createTileEntity(world, pos, newState))) && (world.checkLight(pos, newState, 3))) {
                            // Volume is averaged with 1 and pitch scaled by 0.8; a volume of 1.0
                            // stays 1.0 and a pitch of 1.0 becomes 0.8.
                            world.playSound(pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F, this.blockB.stepSound.getPlaceSound(), (this.blockB.stepSound.getVolume() + 1.0F) / 2.0F, this.blockB.stepSound.getPitch() * 0.8F);
                            item.stackSize -= 1;
                        }
                        return true;
                    }
                }
            }
            // Otherwise tries merging the cell beside the clicked face, then falls back to
            // ordinary placement.
            return (tryPullFrom(item, world, pos.offset(facing), object)) || (super.tryPlaceBlock(item, player, world, pos, facing, xOffset, yOffset, zOffset));
        }
        return false;
    }

    @Override
    public boolean canConnectTo(World world, BlockPosition pos, Direction facing, EntityPlayer player, ItemStack stack) {
        BlockPosition originalPos = pos;
        Property2 property = this.blockA.getVariantProperty();
        Object object = this.blockA.getVariant(stack);
        BlockState iBlockState = world.getBlockState(pos);
        if (iBlockState.getBlock() == this.blockA) {
            boolean isTop = iBlockState.getValue(SlabProperties.HALF) == SlabType.TOP;
            // Uses the same face-and-half rule as tryPlaceBlock, so it reports the in-place merge.
            if ((((facing == Direction.UP) && (!isTop)) || ((facing == Direction.DOWN) && (isTop))) && (object == iBlockState.getValue(property))) {
                return true;
            }
        }
        iBlockState = world.getBlockState(pos.offset(facing));
        // A matching variant in the neighbouring cell also reports true, with no half check, as
        // tryPullFrom does.
        return (iBlockState.getBlock() == this.blockA) && (object == iBlockState.getValue(property)) ? true : super.canConnectTo(world, originalPos, facing, player, stack);
    }

    /**
     * Merges the half at pos into blockB when the variants are identical, whatever its half;
     * returns true on a variant match even when placement fails.
     */
    private boolean tryPullFrom(ItemStack item, World world, BlockPosition pos, Object variant) {
        BlockState iBlockState = world.getBlockState(pos);
        if (iBlockState.getBlock() == this.blockA) {
            Comparable comparable = iBlockState.getValue(this.blockA.getVariantProperty());
            if (comparable == variant) {
                BlockState newState = this.blockB.getDefaultState().withProperty(this.blockA.getVariantProperty(), comparable);
                if ((world.placeBlock(this.blockB.createTileEntity(world, pos, newState))) && (world.checkLight(pos, newState, 3))) {
                    world.playSound(pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F, this.blockB.stepSound.getPlaceSound(), (this.blockB.stepSound.getVolume() + 1.0F) / 2.0F, this.blockB.stepSound.getPitch() * 0.8F);
                    item.stackSize -= 1;
                }
                return true;
            }
        }
        return false;
    }
}
