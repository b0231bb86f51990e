package unnamed;

public class FluidSpreadBehavior extends Item
{
    private static final String CLASS_ID = "CL_00001776";

    public FluidSpreadBehavior()
    {
        this.setCreativeTab(CreativeTabs.MISC);
    }

    /**
     * Ray-traces with the third argument true; the stack returns unchanged unless a block is hit,
     * both checks pass and its material equals flagsLitCollidable, in which case one item is
     * spent.
     */
    @Override
    public ItemStack spreadTo(ItemStack stack, World world, EntityPlayer player)
    {
        HitResult hit = this.rayTrace(world, player, true);

        if (hit != null)
        {
            BlockPos pos;

            if (hit.type == HitType.BLOCK)
            {
                pos = hit.getBlockPos();

                if (!world.shouldSpawn(player, pos)) { return stack; }

                // Edit permission is checked on the neighbouring position across the hit face, not
                // on the hit block itself.
                if (!player.canPlayerEdit(pos.offset(hit.side), hit.side, stack)) { return stack; }

                BlockProperties material = world.getBlockState(pos).getBlock().getMaterial();

                if (material == BlockProperties.flagsLitCollidable)
                {
                    --stack.stackSize;
                    // The statistic is the fluidBuckets entry at getIndex(this).
                    player.addStat(Items2.fluidBuckets[getIndex(this)]);

                    // A stack of 1 reaches 0 and is replaced by a bucket; a stack of 3 keeps 2,
                    // and the bucket goes to the inventory or is dropped when addItem fails.
                    if (stack.stackSize <= 0) { return new ItemStack(Items.BUCKET); }
                    else if (!player.inventory.addItem(new ItemStack(Items.BUCKET)))
                    {
                        player.dropItem(new ItemStack(Items.BUCKET, 1, 0), false);
                    }
                }
            }
        }
        return stack;
    }
}
