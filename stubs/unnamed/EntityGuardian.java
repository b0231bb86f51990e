// Stand-in for the game's guardian under the name the network code uses.
package unnamed;

public class EntityGuardian extends GuardianEntity {
    public EntityGuardian(World world) {
        super(world);
    }
}
