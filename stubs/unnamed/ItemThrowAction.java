// Stand-in for the game's dispenser behaviour base.
package unnamed;

public class ItemThrowAction {
}
