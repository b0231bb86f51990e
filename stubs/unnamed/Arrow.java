// Stand-in for the game's arrow under another name.
package unnamed;

public class Arrow extends AbstractArrow {
    public Arrow(World worldIn) {
        super(worldIn);
    }

    public Arrow(BaseLevel worldIn) {
        super(worldIn);
    }

    public Arrow(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public Arrow(BaseLevel worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public Arrow(BaseLevel worldIn, EntityLivingBase shooter, float velocity) {
        super(worldIn, shooter, velocity);
    }
}
