// Stand-in for the game's container screen under another name: a screen showing a container.
package unnamed;

public class ContainerScreen extends AbstractContainerScreen {
    public ContainerScreen(Container container) {
        super(container);
    }
}
