// Stand-in for the game's minecart base under the name the renderer dispatcher, the tracker and the armour stand use:
// every cart is one (AbstractMinecart, the name the first-commit carts extend, is this base too).
package unnamed;

public class MinecartEntity extends Entity {
    public MinecartEntity(World worldIn) {
        super(worldIn);
    }

    public MinecartEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public Vector3d2 getPos(double x, double y, double z) { return null; }
    public Vector3d2 getPosOffset(double x, double y, double z, double offset) { return null; }
    public float getRollingAmplitude() { return 0.0F; }
    public float getDamage() { return 0.0F; }
    public int getRollingDirection() { return 0; }
    public int getDisplayOffset() { return 0; }
    // The tile drawn in the cart is the one its first-commit getPickItem gives.
    // A cart with no tile of its own shows air, so the minecart renderer's tile check reads a block.
    public BlockState getDisplayTile() { return getPickItem() != null ? (BlockState) getPickItem() : Blocks.AIR.getDefaultState(); }
    // The cart's kind is what its first-commit getMaterial gives.
    public CartType getCartType() { return getMaterial(); }

    public MinecartEntity(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected CartType getMaterial() { return null; }
    protected ItemInstance getPickItem() { return null; }
    protected void onNeighborPowered(int x, int y, int z, boolean receivingPower) {}
}
