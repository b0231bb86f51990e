// Stand-in for the game's trip wire item: an item.
package unnamed;

public class TripWireItem extends Item {
}
