// Stand-in for the game's dropped item entity under another name; everything is in ItemEntity.
package unnamed;

public class EntityItem extends ItemEntity {
    public EntityItem(World worldIn) {
        super(worldIn);
    }

    public EntityItem(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityItem(BaseLevel worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn, x, y, z, stack);
    }
}
