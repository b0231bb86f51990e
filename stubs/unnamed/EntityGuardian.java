// Stand-in for the game's guardian under the name the network code uses: it is the first-commit Guardian.
package unnamed;

public class EntityGuardian extends Guardian {
    public EntityGuardian(World world) {
        super(world);
    }
}
