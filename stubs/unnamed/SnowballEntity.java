// Stand-in for the game's snowball.
package unnamed;

// A thrown projectile (ThrowableEntity), so it flies a step each tick as the egg, potion and bottle do.
public class SnowballEntity extends ThrowableEntity {
    public SnowballEntity(World worldIn) {
        super(worldIn);
    }
}
