// Stand-in for the game's minecart base under the name the first-commit carts extend: the same base as MinecartEntity.
package unnamed;

public class AbstractMinecart extends MinecartEntity {
    public AbstractMinecart(World worldIn) {
        super(worldIn);
    }

    public AbstractMinecart(BaseLevel worldIn) {
        super(worldIn);
    }

    public AbstractMinecart(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
}
