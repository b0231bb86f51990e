// Stand-in for the game's world renderer of the client (the one that owns the map renderer, made with the client's
// texture manager).
package unnamed;

public class GameRenderer {
    private final MapItemRenderer mapItemRenderer;

    public GameRenderer(TextureManager textureManager) {
        this.mapItemRenderer = new MapItemRenderer(textureManager);
    }

    public MapItemRenderer getMapItemRenderer() {
        return mapItemRenderer;
    }
}
