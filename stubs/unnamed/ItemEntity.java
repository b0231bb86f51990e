// Stand-in for the game's dropped item entity: an item lying in the world at a position, holding the stack it is given.
package unnamed;

public class ItemEntity extends BossBar {
    public ItemEntity(World worldIn) {
        super(worldIn);
    }

    public ItemEntity(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }

    public ItemEntity(BaseLevel worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        setEntityItemStack(stack);
    }

    public void resetPickupDelay() {
        setPickupDelay(0);
    }
}
