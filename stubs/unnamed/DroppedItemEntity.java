// Stand-in for a game entity sent to clients as a dropped item; carries nothing of its own.
package unnamed;

// An entity the client world keeps under its id, as the dropped item that extends it is.
public class DroppedItemEntity extends Entity {
    public DroppedItemEntity(BaseLevel world) {
        super(world);
    }
}
