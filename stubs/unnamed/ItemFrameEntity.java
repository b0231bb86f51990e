// Stand-in for the game's item frame: keeps the stack it shows.
package unnamed;

public class ItemFrameEntity extends HangingEntity {
    public ItemFrameEntity(World worldIn) {
        super(worldIn);
    }

    public Object getDisplayedItem() { return null; }
    public Item getItem() { return null; }
    public float getPrevRotation() { return 0.0F; }
    public float getRotation() { return 0.0F; }
}
