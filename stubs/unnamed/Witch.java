// Stand-in for the game's witch under a second name: a WitchEntity.
package unnamed;

public class Witch extends WitchEntity {
    public Witch(World world) {
        super(world);
    }
}
