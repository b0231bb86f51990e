package unnamed;

import java.awt.image.BufferedImage;

/** Stand-in for a texture made from an array of ARGB pixels that callers change and then upload (there is no GL, so uploading does nothing). */
public class DynamicTexture extends TextureObject {
    private final int width;
    private final int height;
    private final int[] textureData;

    public DynamicTexture(int width, int height) {
        this.width = width;
        this.height = height;
        this.textureData = new int[width * height];
    }

    /** A texture holding the pixels of the image. */
    public DynamicTexture(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, width, height, textureData, 0, width);
    }

    public int[] getTextureData() {
        return textureData;
    }

    /** Uploads the pixels: there is no GL, so nothing is done. */
    public void updateDynamicTexture() {
    }

    public void updateTexture() {
        updateDynamicTexture();
    }
}
