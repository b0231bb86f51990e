// Stand-in for the game's thrown ender pearl.
package unnamed;

// A thrown projectile (ThrowableEntity), so it flies a step each tick as the egg, potion and bottle do.
public class EnderPearlEntity extends ThrowableEntity {
    public EnderPearlEntity(World worldIn) {
        super(worldIn);
    }
}
