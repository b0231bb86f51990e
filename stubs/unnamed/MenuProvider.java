// Stand-in for the game's interface of block entities that open a menu for a player.
package unnamed;

public interface MenuProvider extends IInventory {
}
