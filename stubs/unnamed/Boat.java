// Stand-in for the game's boat entity; carries nothing of its own.
package unnamed;

public class Boat extends Entity2 {
    public Boat(BaseLevel world) {
        super(world);
    }
}
