// Stand-in for the game's filled map item, told apart by its class; it carries nothing here.
package unnamed;

public class MapItem extends Item {
}
