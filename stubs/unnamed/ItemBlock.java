// Stand-in for the game's item that places a block, under a second name.
package unnamed;

public class ItemBlock extends Item {
}
