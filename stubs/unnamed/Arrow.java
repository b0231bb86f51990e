// Stand-in for the game's arrow under another name.
package unnamed;

public class Arrow extends AbstractArrow {
    public Arrow(World worldIn) {
        super(worldIn);
    }

    public Arrow(BaseLevel worldIn) {
        super(worldIn);
    }
}
