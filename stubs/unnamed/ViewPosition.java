// Stand-in for the entity render dispatcher under another name, with the camera position as static x, y, z.
package unnamed;

public class ViewPosition extends EntityRenderDispatcher {
    public static double x;
    public static double y;
    public static double z;

    public ViewPosition(TextureManager textureManager, ItemRenderer itemRenderer) {
        super(textureManager, itemRenderer);
    }
}
