// Stand-in for the game's sword item.
package unnamed;

public class ItemSword extends ToolItem {
}
