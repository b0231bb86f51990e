// Stand-in for the game's arrow entity.
package unnamed;

public class AbstractArrow extends Entity {
    public AbstractArrow(World worldIn) {
        super(worldIn);
    }

    public AbstractArrow(BaseLevel worldIn) {
        super(worldIn);
    }
}
