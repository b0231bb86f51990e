// Stand-in for the game's boat.
package unnamed;

public class EntityBoat extends Entity {
    public EntityBoat(World worldIn) {
        super(worldIn);
    }

    public EntityBoat(BaseLevel worldIn) {
        super(worldIn);
    }

    public Object setIsBoatEmpty(boolean arg) { return null; }
}
