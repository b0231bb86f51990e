// Stand-in for the game's horse inventory screen: a container screen whose container is the first-commit horse
// container (saddle and armour slots, the chest's slots when the horse has one, then the player's); drawing is not
// done here.
package unnamed;

public class HorseScreen extends AbstractContainerScreen {
    public HorseScreen(InventoryPlayer playerInventory, IInventory horseInventory, AbstractHorse horse) {
        super(new InventoryContainer2(playerInventory, horseInventory, horse, Minecraft.getMinecraft().thePlayer));
    }
}
