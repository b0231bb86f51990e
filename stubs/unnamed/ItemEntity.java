// Stand-in for the game's dropped item entity: keeps its stack.
package unnamed;

public class ItemEntity extends Entity {
    public ItemEntity(World worldIn) {
        super(worldIn);
    }

    public ItemEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public void resetPickupDelay() {}
}
