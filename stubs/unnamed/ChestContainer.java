// Stand-in for the game's chest container: keeps the chest inventory.
package unnamed;

public class ChestContainer extends Container {
}
