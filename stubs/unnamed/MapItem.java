package unnamed;

// Stand-in for the game's filled map item, told apart by its class; it carries nothing here.
public class MapItem extends Item {
}
