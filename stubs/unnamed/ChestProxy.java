// Stand-in for the game's generic container screen under another name: it is the first-commit ChestScreen, the
// screen the first-commit player opens for any container without its own screen ("a generic chest"), so it hands
// the container on to it beside the local player's inventory.
package unnamed;

public class ChestProxy extends ChestScreen {
    public ChestProxy(IInventory inventory) {
        super(Minecraft.getMinecraft().thePlayer.inventory, inventory);
    }
}
