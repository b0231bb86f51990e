// Stand-in for the game's thrown ender pearl.
package unnamed;

public class EnderPearlEntity extends ProjectileEntity {
    public EnderPearlEntity(World worldIn) {
        super(worldIn);
    }

    public EnderPearlEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
