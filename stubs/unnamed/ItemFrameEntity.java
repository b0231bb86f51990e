// Stand-in for the game's item frame: keeps the stack it shows.
package unnamed;

public class ItemFrameEntity extends HangingEntity {
    public ItemFrameEntity(World worldIn) {
        super(worldIn);
    }

    public Item getDisplayedItem() { return getItem(); }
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
