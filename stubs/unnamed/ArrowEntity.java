// Stand-in for the game's arrow under another name.
package unnamed;

public class ArrowEntity extends Arrow {
    public ArrowEntity(World worldIn) {
        super(worldIn);
    }

    public ArrowEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public Object shooter;
    public float accelerationX;
    public float accelerationY;
    public float accelerationZ;
}
