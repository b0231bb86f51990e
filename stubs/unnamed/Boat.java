// Stand-in for the game's boat entity; carries nothing of its own.
package unnamed;

// An entity the client world keeps under its id, the parent of the boat the renderer keys.
public class Boat extends Entity {
    public Boat(BaseLevel world) {
        super(world);
    }
}
