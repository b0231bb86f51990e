// Stand-in for the game's view of the rendered world handed to per-tick updates: a world render view whose world is the client's world.
package unnamed;

public class TickContext extends WorldRenderView {
    public WorldServer getWorld() {
        return getWorldServer();
    }
}
