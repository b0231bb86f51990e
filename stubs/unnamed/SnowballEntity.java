// Stand-in for the game's snowball.
package unnamed;

public class SnowballEntity extends ProjectileEntity {
    public SnowballEntity(World worldIn) {
        super(worldIn);
    }

    public SnowballEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
