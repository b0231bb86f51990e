// Stand-in for the game's creative inventory tab: keeps index and label.
package unnamed;

public class CreativeTab {
}
