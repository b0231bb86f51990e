// Stand-in for the game's shared item constants; DEFAULT is "no item" (null).
package unnamed;

public class ItemTypes {
    public static final ItemType2 DEFAULT = null;
}
