package unnamed;

/**
 * Stand-in for the game's vertex buffer: the first-commit BufferBuilder under another name, with
 * the few extra calls its callers use (a translation added to every vertex, colours given in
 * other forms).
 */
public class VertexBuffer extends BufferBuilder {
    private double translateX;
    private double translateY;
    private double translateZ;

    public VertexBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /** Starts a buffer of quads. */
    public void begin() {
        beginQuads();
    }

    /** Moves every vertex added after this by the given amounts. */
    public void setTranslation(double x, double y, double z) {
        translateX = x;
        translateY = y;
        translateZ = z;
        setOffset(x, y, z);
    }

    /** A packed 0xRRGGBB colour. */
    public void setColorRgb(int rgb) {
        setColorRgb(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255);
    }

    /** A packed 0xRRGGBB colour and a separate alpha. */
    public void setColorFromRgbAlpha(int rgb, int alpha) {
        setColorRgba(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, alpha);
    }

    public void setColor(float red, float green, float blue) {
        setColorRgbFloat(red, green, blue);
    }
}
