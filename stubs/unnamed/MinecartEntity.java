// Stand-in for the game's minecart.
package unnamed;

public class MinecartEntity extends AbstractMinecart {
    public MinecartEntity(World worldIn) {
        super(worldIn);
    }

    public MinecartEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
