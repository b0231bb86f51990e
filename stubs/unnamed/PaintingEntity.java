// Stand-in for the game's painting.
package unnamed;

public class PaintingEntity extends HangingEntity {
    public PaintingEntity(World worldIn) {
        super(worldIn);
    }
}
