// Stand-in for the game's kinds of doorway a structure piece can have.
package unnamed;

public enum DoorType {
    OPENING,
    WOOD_DOOR,
    GRATES,
    IRON_DOOR;
}
