// Stand-in for the game's arrow under another name.
package unnamed;

// The arrow base (Arrow now extends it).
public class ArrowEntity extends AbstractArrow {
    public ArrowEntity(World worldIn) {
        super(worldIn);
    }

    public ArrowEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public float accelerationX;
    public float accelerationY;
    public float accelerationZ;

    public ArrowEntity(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public ArrowEntity(BaseLevel worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
}
