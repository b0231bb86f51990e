// Stand-in for a game item kind that is only told apart by its class; it carries nothing here.
package unnamed;

public class ItemSpecial extends Item {
}
