// Stand-in for a kind of the game's entity that has a size scale: an entity with a public scale field.
package unnamed;

public class ScaledEntity extends Entity {
    public double scale;

    public ScaledEntity(World worldIn) {
        super(worldIn);
    }
}
