// Stand-in for the game's container screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class GuiContainerProxy extends GuiScreen {
    private final GuiContext context;

    public GuiContainerProxy(GuiContext context) {
        this.context = context;
    }
}
