// Stand-in for the game's overworld provider.
package unnamed;

public class WorldProviderSurface extends WorldProvider {
}
