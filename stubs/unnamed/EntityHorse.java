// Stand-in for the game's horse under the name the network code uses.
package unnamed;

public class EntityHorse extends HorseEntity {
    public EntityHorse(World world) {
        super(world);
    }
}
