// Stand-in for the game's minecart base.
package unnamed;

public class AbstractMinecart extends Entity {
    public AbstractMinecart(World worldIn) {
        super(worldIn);
    }

    public AbstractMinecart(BaseLevel worldIn) {
        super(worldIn);
    }

    public Vector3d2 getPos(double a, double b, double c) { return null; }
    public Vector3d2 getPosOffset(double a, double b, double c, double d) { return null; }
    public float getRollingAmplitude() { return 0.0F; }
    public float getDamage() { return 0.0F; }
    public int getRollingDirection() { return 0; }
    public int getDisplayOffset() { return 0; }
    public BlockState getDisplayTile() { return null; }
}
