// Stand-in for a game entity sent to clients as a dropped item; carries nothing of its own.
package unnamed;

public class DroppedItemEntity extends Entity2 {
    public DroppedItemEntity(BaseLevel world) {
        super(world);
    }
}
