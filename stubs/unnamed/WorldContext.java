// Stand-in for the game's world as seen by world types and structure starts. Whether an area
// counts as loaded is a flag it keeps; the stand-in world has no unloaded parts, so it starts true.
package unnamed;

public class WorldContext {
    private boolean areaLoaded = true;

    public WorldContext() {
    }

    public boolean isAreaLoaded(int x, int z, int radius, LoadFlags flags) {
        return this.areaLoaded;
    }
}
