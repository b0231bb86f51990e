// Stand-in for the game's saved map contents.
package unnamed;

public class MapData {
}
