// Stand-in for the game's overworld provider: dimension 0.
package unnamed;

public class WorldProviderSurface extends WorldProvider {
    public WorldProviderSurface() {
        super(0);
    }
}
