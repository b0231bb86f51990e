// Stand-in for the game's dropped item entity under another name: the item entity (its stack lies in the data watcher).
package unnamed;

public class DroppedItem extends DroppedItemEntity {
    public DroppedItem(BaseLevel world) {
        super(world);
    }
}
