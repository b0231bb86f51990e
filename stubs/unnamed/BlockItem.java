// Stand-in for the game's item that places a block.
package unnamed;

public class BlockItem {
}
