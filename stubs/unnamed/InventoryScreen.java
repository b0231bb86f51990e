package unnamed;

// Stand-in for the player inventory screen.
public class InventoryScreen extends AbstractContainerScreen {
}
