// Stand-in for the game's horse inventory screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class HorseScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Container container;
    private final AbstractHorse horse;

    public HorseScreen(Inventory playerInventory, Container container, AbstractHorse horse) {
        this.playerInventory = playerInventory;
        this.container = container;
        this.horse = horse;
    }
}
