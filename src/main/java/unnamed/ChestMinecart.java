/*
 * A minecart that carries a 27-slot inventory, drops an extra chest item when broken, shows a
 * north-facing chest as its default tile and opens a chest container for a player. Storage and
 * general cart behaviour come from MinecartContainer; only chest-specific values are supplied
 * here.
 */
package unnamed;

public class ChestMinecart extends MinecartContainer
{
    private static final String classId = "CL_00001671";

    public ChestMinecart(World world)
    {
        super(world);
    }

    public ChestMinecart(World world, double d, double d1, double d2)
    {
        super(world, d, d1, d2);
    }

    @Override
    public void dropCartAsItem(DamageSource damagesource)
    {
        super.dropCartAsItem(damagesource);
        // Runs after the parent's drops, adding one chest item at zero offset.
        dropItemWithOffset(Item.getItemFromBlock(Blocks.chest), 1, 0.0F);
    }

    @Override
    public int getSizeInventory()
    {
        return 27;
    }

    @Override
    public CartType getMinecartType()
    {
        return CartType.CHEST;
    }

    @Override
    public BlockState getDefaultDisplayTile()
    {
        // Facing is fixed to north so every cart shows its chest the same way.
        return Blocks.chest.getDefaultState().withProperty(BlockChest.FACING, Direction.NORTH);
    }

    @Override
    public int getDefaultDisplayTileOffset()
    {
        return 8;
    }

    @Override
    public String getPath()
    {
        return "minecraft:chest";
    }

    @Override
    public Container createWrapper(InventoryPlayer inventory, PlayerEntity player)
    {
        // Passes this cart as the inventory the container shows, alongside the player's own
        // inventory.
        return new ChestContainer(inventory, this, player);
    }
}
