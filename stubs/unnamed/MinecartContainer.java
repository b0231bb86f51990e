// Stand-in for the game's minecart with an inventory: keeps its slots.
package unnamed;

// The cart is the inventory of its slots, as what reads a cart's fill (a detector rail's comparator) takes it.
// It is an inventory the player's chest window opens over, and a player's use opens it (on the server).
public abstract class MinecartContainer extends AbstractMinecart implements IInventory {
    protected ItemStack[] items = new ItemStack[36];

    public MinecartContainer(BaseLevel world) {
        super(world);
    }

    public MinecartContainer(BaseLevel world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public abstract int getSizeInventory();

    @Override
    protected boolean interact(EntityPlayer player) {
        // only the server opens the window, as the first-commit brewing stand and hopper do
        if (!worldObj.isRemote) player.displayGUIChest(this);
        return true;
    }

    public ItemStack getStackInSlot(int index) { return items[index]; }

    public void setInventorySlotContents(int index, ItemStack stack) { items[index] = stack; }

    public void onUpdate(Level level) {
        onUpdate();
    }

    public abstract CartType getMinecartType();

    // A container cart's kind is given under the name getMinecartType.
    @Override
    protected CartType getMaterial() {
        return getMinecartType();
    }

    public BlockState getDefaultDisplayTile() {
        return null;
    }

    // No other tile is kept, so the tile drawn in the cart and its offset are the cart's defaults.
    @Override
    public BlockState getDisplayTile() {
        return getDefaultDisplayTile();
    }

    @Override
    public int getDisplayOffset() {
        return getDefaultDisplayTileOffset();
    }

    public int getDefaultDisplayTileOffset() {
        return 0;
    }

    public abstract String getPath();

    public abstract Container createWrapper(InventoryPlayer inventory, PlayerEntity player);

    public EntityItem dropItemWithOffset(Item item, int count, float offsetY) {
        return entityDropItem(new ItemStack(item, count, 0), offsetY);
    }
}
