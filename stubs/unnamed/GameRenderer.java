// Stand-in for the game's world renderer of the client (the one that owns the map renderer).
package unnamed;

public class GameRenderer {
    private final MapItemRenderer mapItemRenderer = new MapItemRenderer();

    public MapItemRenderer getMapItemRenderer() {
        return mapItemRenderer;
    }
}
