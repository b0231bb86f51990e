package unnamed;

/**
 * Stand-in for a sprite in a texture atlas: its name, size, place in the atlas and the GL texture
 * it lives in. Once placed, its U/V range is its place divided by the atlas size.
 */
public class ModelResource extends Condition {
    /** The GL texture the sprite is in (-1 until set). */
    public int textureId = -1;

    private final String name;
    private final int iconWidth;
    private final int iconHeight;
    private int originX;
    private int originY;
    private float minU;
    private float maxU;
    private float minV;
    private float maxV;

    public ModelResource(String name, int iconWidth, int iconHeight) {
        super(name);
        this.name = name;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    public String getName() {
        return name;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    /** Places the sprite at (x, y) in an atlas of the given size; the padding is not part of the sprite. */
    public void setPosition(int atlasWidth, int atlasHeight, int x, int y, int padding) {
        originX = x + padding;
        originY = y + padding;
        minU = (float) originX / (float) atlasWidth;
        maxU = (float) (originX + getIconWidth()) / (float) atlasWidth;
        minV = (float) originY / (float) atlasHeight;
        maxV = (float) (originY + getIconHeight()) / (float) atlasHeight;
    }

    public float getMinU() {
        return minU;
    }

    public float getMaxU() {
        return maxU;
    }

    public float getMinV() {
        return minV;
    }

    public float getMaxV() {
        return maxV;
    }

    /** The U at a point 0..16 across the sprite. */
    public float getInterpolatedU(double u) {
        return minU + (maxU - minU) * (float) u / 16.0F;
    }

    /** The V at a point 0..16 down the sprite. */
    public float getInterpolatedV(double v) {
        return minV + (maxV - minV) * (float) v / 16.0F;
    }

    /** The GL texture the sprite is in. */
    public int getTextureIndex() {
        return textureId;
    }
}
