package unnamed;

// Stand-in for a screen showing a container.
public class AbstractContainerScreen extends GuiScreen {
}
