// Stand-in for the game's player inventory under another name; everything is in InventoryPlayer.
package unnamed;

public class PlayerInventory extends InventoryPlayer {
    public PlayerInventory(Player player) {
        super(player);
    }
}
