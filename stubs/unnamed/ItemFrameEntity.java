// Stand-in for the game's item frame: keeps the stack it shows.
package unnamed;

public class ItemFrameEntity extends HangingEntity {
    /** A frame hung at a position, facing the given way. */
    public ItemFrameEntity(World worldIn, BlockPos pos, Direction facing) {
        super(worldIn, pos);
        this.setFacing(facing);
    }

    public Item getItem() { return null; }
    public float getPrevRotation() { return 0.0F; }
    public float getRotation() { return 0.0F; }

    @Override
    public int getWidthPixels() {
        return 16;
    }

    @Override
    public int getHeightPixels() {
        return 16;
    }

    @Override
    public void onBroken(Entity2 brokenEntity) {
    }

    public ItemModel getModel(Item item) {
        return null;
    }
}
