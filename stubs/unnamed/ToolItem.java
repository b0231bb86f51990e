// Stand-in for the game's tool item.
package unnamed;

public class ToolItem extends Item {
}
