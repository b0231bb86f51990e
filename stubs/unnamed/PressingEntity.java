// Stand-in for the game's entity that can hold a button pressed (an arrow): the kind a button looks for.
package unnamed;

public class PressingEntity extends Entity2 {
    public PressingEntity(World world) {
        super(world);
    }
}
