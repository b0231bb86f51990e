// Stand-in for the game's dropped item entity under another name.
package unnamed;

public class EntityItem extends ItemEntity {
    public EntityItem(World worldIn) {
        super(worldIn);
    }

    public EntityItem(BaseLevel worldIn) {
        super(worldIn);
    }
}
