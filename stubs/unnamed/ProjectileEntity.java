// Stand-in for the game's thrown projectile: keeps its thrower.
package unnamed;

public class ProjectileEntity extends Entity {
    public ProjectileEntity(World worldIn) {
        super(worldIn);
    }

    public ProjectileEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
