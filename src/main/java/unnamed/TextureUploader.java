/*
 * Manages OpenGL 2D textures. It allocates and re-specifies storage, uploads BufferedImages or int
 * pixel arrays in bands of whole rows through one shared direct buffer, builds mipmap chains by
 * combining 2x2 blocks, and sets wrap and filter parameters on the currently bound texture. The
 * private upload helpers work on whatever texture is bound, so the public entry points call
 * bindTexture before them. Every band passes through fillUploadBuffer, which converts pixels with
 * toGrayscale when a global settings flag is on. At class load a static block paints a 16x16
 * two-colour checkerboard into spriteAtlas.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUploader {
    private static final Logger logger = LogManager.getLogger();
    /**
     * One buffer reused by every upload. Rows per band are 4194304 / width, so a 2048-wide image
     * goes up 2048 rows at a time.
     */
    private static final IntBuffer uploadBuffer = BufferAllocator.createIntBuffer(4194304);
    public static final DynamicTexture spriteAtlas = new DynamicTexture(16, 16);
    /**
     * Written by the static block with the checkerboard, after which spriteAtlas.updateTexture is
     * called.
     */
    public static final int[] checkerboardPixels = spriteAtlas.getTextureData();
    private static final int[] scratchPixels;
    private static final String CLASS_ID = "CL_00001067";

    public static int glGenTextures() {
        return GlStateManager.genTextures();
    }

    public static void deleteTexture(int textureId) {
        GlStateManager.deleteTexture(textureId);
    }

    public static int uploadImage(int textureId, BufferedImage image) {
        return uploadImageWithOptions(textureId, image, false, false);
    }

    /**
     * Writes level 0 at (0,0) with non-linear filtering, repeat wrap and no mipmap mode. As with
     * any glTexSubImage2D call, the bound texture must already have storage of at least width by
     * height.
     */
    public static void uploadPixels(int textureId, int[] pixels, int width, int height) {
        bindTexture(textureId);
        uploadSubPixels(0, pixels, width, height, 0, 0, false, false, false);
    }

    /**
     * Returns levels 0..maxLevel. Any non-null entry in mipmapData is used as given, and any null
     * entry is made by halving the previous level. mipmapData therefore needs at least maxLevel+1
     * entries. Example: width 16 with a 256-pixel level 0 gives a 64-pixel level 1 with l = 8
     * columns and k = 8 rows. Output (j, k1) reads source index 2*(j + k1*16) and its right
     * neighbour, plus the two pixels one 16-wide row below.
     */
    public static int[][] generateMipmaps(int maxLevel, int width, int[][] mipmapData) {
        int[][] levels = new int[maxLevel + 1][];
        levels[0] = mipmapData[0];
        int k;

        if (maxLevel > 0) {
            boolean flag = false;

            // Stops at the first level-0 pixel whose top byte is zero. An arithmetic >> 24 yields
            // 0 only then, because a set top bit gives a negative result. The flag is then handed
            // to blendPixels.
            for (k = 0; k < mipmapData.length; ++k) {
                if (mipmapData[0][k] >> 24 == 0) {
                    flag = true;
                    break;
                }
            }

            for (int j1 = 1; j1 <= maxLevel; ++j1) {
                if (mipmapData[j1] != null) {
                    levels[j1] = mipmapData[j1];
                } else {
                    int[] previous = levels[j1 - 1];
                    int[] scaled = new int[previous.length >> 2];
                    int l = width >> j1;
                    k = scaled.length / l;
                    int i1 = l << 1;

                    for (int j = 0; j < l; ++j) {
                        for (int k1 = 0; k1 < k; ++k1) {
                            int l1 = 2 * (j + k1 * i1);
                            scaled[j + k1 * l] = blendPixels(previous[l1 + 0], previous[l1 + 1], previous[l1 + 0 + i1], previous[l1 + 1 + i1], flag);
                        }
                    }

                    levels[j1] = scaled;
                }
            }
        }

        return levels;
    }

    /**
     * Combines the four texels of a 2x2 block by calling ColorBlender.blend.
     */
    private static int blendPixels(int color0, int color1, int color2, int color3, boolean gamma) {
        return ColorBlender.blend(color0, color1, color2, color3);
    }

    /**
     * Averages one 8-bit channel, chosen by shift, of four colours. Each value is scaled to 0–1
     * and raised to 2.2, the four results are averaged, and the mean is raised to 1/2.2 and scaled
     * back to 0–255. Four values of 255 give 255. Two of 255 and two of 0 give a mean of 0.5,
     * which becomes about 0.73, or 186.
     */
    private static int averageGamma(int color0, int color1, int color2, int color3, int shift) {
        float f = 0.0F;
        f += (float) Math.pow((double) ((float) (color0 >> shift & 255) / 255.0F), 2.2D);
        f += (float) Math.pow((double) ((float) (color1 >> shift & 255) / 255.0F), 2.2D);
        f += (float) Math.pow((double) ((float) (color2 >> shift & 255) / 255.0F), 2.2D);
        f += (float) Math.pow((double) ((float) (color3 >> shift & 255) / 255.0F), 2.2D);
        return (int) ((float) Math.pow((double) f * 0.25D, 0.45454545454545453D) * 255.0D);
    }

    /**
     * Level k gets its size and offsets shifted right by k, so a 64x32 region at (16,8) becomes
     * 32x16 at (8,4) on level 1. The mipmap filter is requested only when more than one level is
     * passed.
     */
    public static void uploadMipmaps(int[][] data, int width, int height, int xOffset, int yOffset, boolean linear, boolean clamp) {
        for (int k = 0; k < data.length; ++k) {
            int i1 = width >> k;
            int j1 = height >> k;
            int k1 = xOffset >> k;
            int l1 = yOffset >> k;
            uploadSubPixels(k, data[k], i1, j1, k1, l1, linear, clamp, data.length > 1);
        }
    }

    /**
     * Sends pixels in bands of whole rows so that no band overflows the shared buffer. With width
     * 4096, k = 1024 rows per band, so a 4096x3000 level goes up as bands of 1024, 1024 and 952
     * rows, each placed at yOffset plus its starting row.
     */
    private static void uploadSubPixels(int level, int[] pixels, int width, int height, int xOffset, int yOffset, boolean linear, boolean clamp, boolean mipmap) {
        int k = 4194304 / width;
        setTextureFilter(linear, mipmap);
        setTextureClamp(clamp);
        int j1;

        // The step width * j1 uses the band height just computed, so j moves to the first pixel of
        // the next unsent row.
        for (int j = 0; j < width * height; j += width * j1) {
            int i1 = j / width;
            j1 = Math.min(k, height - i1);
            int k1 = width * j1;
            fillUploadBuffer(pixels, j, k1);
            GL11.glTexSubImage2D(3553, level, xOffset, yOffset + i1, width, j1, 32993, 33639, uploadBuffer);
        }
    }

    /**
     * Deletes and rebinds the id, allocates level-0 storage matching the image size, then uploads
     * the image at (0,0) and returns the same id.
     */
    public static int uploadImageWithOptions(int textureId, BufferedImage image, boolean linear, boolean clamp) {
        setupTexture(textureId, image.getWidth(), image.getHeight());
        return uploadImageAt(textureId, image, 0, 0, linear, clamp);
    }

    public static void setupTexture(int textureId, int width, int height) {
        setupTextureLevels(textureId, 0, width, height);
    }

    /**
     * Sets four texture parameters from maxLevel and allocates empty storage for levels
     * 0..maxLevel, halving the size at each level. For example, 64x64 with maxLevel 2 allocates
     * 64x64, 32x32 and 16x16. A negative maxLevel skips both the parameters and the allocation,
     * leaving only the delete and bind.
     */
    public static void setupTextureLevels(int textureId, int maxLevel, int width, int height) {
        // Lock on the hooked class when it is present, otherwise on this class
        Class lockClass = TextureUploader.class;

        if (ReflectionHooks.textureLockClass.exists()) {
            lockClass = ReflectionHooks.textureLockClass.getTargetClass();
        }

        synchronized (lockClass) {
            deleteTexture(textureId);
            bindTexture(textureId);
        }

        if (maxLevel >= 0) {
            GL11.glTexParameteri(3553, 33085, maxLevel);
            GL11.glTexParameterf(3553, 33082, 0.0F);
            GL11.glTexParameterf(3553, 33083, (float) maxLevel);
            GL11.glTexParameterf(3553, 34049, 0.0F);
        }

        for (int j = 0; j <= maxLevel; ++j) {
            GL11.glTexImage2D(3553, j, 6408, width >> j, height >> j, 0, 32993, 33639, (IntBuffer) null);
        }
    }

    public static int uploadImageAt(int textureId, BufferedImage image, int xOffset, int yOffset, boolean linear, boolean clamp) {
        bindTexture(textureId);
        uploadImageRows(image, xOffset, yOffset, linear, clamp);
        return textureId;
    }

    /**
     * Uses the same banding as uploadSubPixels but reads each band straight from the image with
     * getRGB into a band-sized array. Only level 0 is written and the mipmap filter is never
     * selected. When width does not divide 4194304, the array is a little smaller than the buffer.
     */
    private static void uploadImageRows(BufferedImage image, int xOffset, int yOffset, boolean linear, boolean clamp) {
        int i = image.getWidth();
        int j = image.getHeight();
        int k = 4194304 / i;
        int[] pixels = new int[k * i];
        setLinearFilter(linear);
        setTextureClamp(clamp);

        for (int l = 0; l < i * j; l += i * k) {
            int i1 = l / i;
            int j1 = Math.min(k, j - i1);
            int k1 = i * j1;
            image.getRGB(0, i1, i, j1, pixels, 0, i);
            uploadPixelRows(pixels, k1);
            GL11.glTexSubImage2D(3553, 0, xOffset, yOffset + i1, i, j1, 32993, 33639, uploadBuffer);
        }
    }

    /**
     * Sets both wrap axes of the bound texture together, to one mode when clamp is true and to
     * another otherwise.
     */
    public static void setTextureClamp(boolean clamp) {
        if (clamp) {
            GL11.glTexParameteri(3553, 10242, 33071);
            GL11.glTexParameteri(3553, 10243, 33071);
        } else {
            GL11.glTexParameteri(3553, 10242, 10497);
            GL11.glTexParameteri(3553, 10243, 10497);
        }
    }

    private static void setLinearFilter(boolean linear) {
        setTextureFilter(linear, false);
    }

    /**
     * When linear, the minification mode is one of two fixed values picked by nearestMipmap.
     * Otherwise it is TextureConfig's mipmap mode or a fixed value. The magnification mode is
     * fixed in each branch.
     */
    public static void setTextureFilter(boolean linear, boolean nearestMipmap) {
        if (linear) {
            GL11.glTexParameteri(3553, 10241, nearestMipmap ? 9987 : 9729);
            GL11.glTexParameteri(3553, 10240, 9729);
        } else {
            int k = TextureConfig.getMipmapFilter();
            GL11.glTexParameteri(3553, 10241, nearestMipmap ? k : 9728);
            GL11.glTexParameteri(3553, 10240, 9728);
        }
    }

    private static void uploadPixelRows(int[] pixels, int count) {
        fillUploadBuffer(pixels, 0, count);
    }

    /**
     * With the colour filter on, the whole source array is converted before the offset slice is
     * copied, so each band costs a pass over every pixel. Position 0 and limit count make
     * glTexSubImage2D read exactly this band.
     */
    private static void fillUploadBuffer(int[] pixels, int offset, int count) {
        int[] data = pixels;
        GuiContext.getInstance();

        if (GuiContext.settings.colorFilterEnabled) {
            data = toGrayscale(pixels);
        }

        uploadBuffer.clear();
        uploadBuffer.put(data, offset, count);
        uploadBuffer.position(0).limit(count);
    }

    static void bindTexture(int textureId) {
        GlStateManager.bindTexture(textureId);
    }

    /**
     * Returns a row-major array of width*height ints taken from getRGB. It returns null when
     * readImage yields null, as ImageIO.read does when no reader fits the data.
     */
    public static int[] loadPixels(ResourceManagerHolder resourceManagerIn, ResourceLocation textureLocation) throws IOException {
        BufferedImage bufferedimage = readImage(resourceManagerIn.getResource(textureLocation).getInputStream());

        if (bufferedimage == null) {
            return null;
        }

        int i = bufferedimage.getWidth();
        int j = bufferedimage.getHeight();
        int[] pixels = new int[i * j];
        bufferedimage.getRGB(0, 0, i, j, pixels, 0, i);
        return pixels;
    }

    /**
     * A null stream gives null. Otherwise the stream is closed after decoding whatever the
     * outcome, and any Throwable, checked or not, leaves through rethrow without being wrapped.
     */
    public static BufferedImage readImage(InputStream imageStream) {
        try {
            if (imageStream == null) {
                return null;
            }

            try {
                return ImageIO.read(imageStream);
            } finally {
                IOUtils.closeQuietly(imageStream);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int[] toGrayscale(int[] pixels) {
        int[] result = new int[pixels.length];

        for (int i = 0; i < pixels.length; ++i) {
            result[i] = toGrayscalePixel(pixels[i]);
        }

        return result;
    }

    /**
     * Alpha is kept. The first output channel weights the three inputs 30/59/11, while the other
     * two use 30/70 pairs. An input of R=255, G=0, B=0 gives (76, 76, 76), and R=0, G=255, B=0
     * gives (150, 178, 0).
     */
    public static int toGrayscalePixel(int pixel) {
        int j = pixel >> 24 & 255;
        int k = pixel >> 16 & 255;
        int l = pixel >> 8 & 255;
        int i1 = pixel & 255;
        int red = (k * 30 + l * 59 + i1 * 11) / 100;
        int green = (k * 30 + l * 70) / 100;
        int blue = (k * 30 + i1 * 70) / 100;
        return j << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * Reads each level 0..maxLevel of the bound texture back into an int array and writes it to
     * baseName_<level>.png. Before that, two pixel-store parameters are set to 1. A failed write
     * is logged at debug level only, and the remaining levels are still attempted.
     */
    public static void exportPngs(String baseName, int textureId, int maxLevel, int width, int height) {
        bindTexture(textureId);
        GL11.glPixelStorei(3333, 1);
        GL11.glPixelStorei(3317, 1);

        for (int j1 = 0; j1 <= maxLevel; ++j1) {
            File file1 = new File(baseName + "_" + j1 + ".png");
            int k1 = width >> j1;
            int l1 = height >> j1;
            int i2 = k1 * l1;
            IntBuffer intbuffer = BufferUtils.createIntBuffer(i2);
            int[] pixels = new int[i2];
            GL11.glGetTexImage(3553, j1, 32993, 33639, intbuffer);
            intbuffer.get(pixels);
            BufferedImage bufferedimage = new BufferedImage(k1, l1, 2);
            bufferedimage.setRGB(0, 0, k1, l1, pixels, 0, k1);

            try {
                ImageIO.write(bufferedimage, "png", file1);
                logger.debug("Exported png to: {}", file1.getAbsolutePath());
            } catch (Exception ioexception) {
                logger.debug("Unable to write: ", ioexception);
            }
        }
    }

    /**
     * Reverses row order in place for an array i wide and j tall by swapping row l with row j-1-l
     * through a one-row temporary. When j is odd the middle row stays put; j = 5 swaps rows 0 and
     * 4, then 1 and 3.
     */
    public static void flipPixels(int[] data, int i, int j) {
        int[] row = new int[i];
        int k = j / 2;

        for (int l = 0; l < k; ++l) {
            System.arraycopy(data, l * i, row, 0, i);
            System.arraycopy(data, (j - 1 - l) * i, data, l * i, i);
            System.arraycopy(row, 0, data, (j - 1 - l) * i, i);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Rows 0–7 get the first colour in their left 8 pixels and the second in their right 8,
        // and rows 8–15 get the reverse. This forms four 8x8 quadrants before updateTexture is
        // called.
        int i = -16777216;
        int j = -524040;
        int[] magentaRow = new int[]{-524040, -524040, -524040, -524040, -524040, -524040, -524040, -524040};
        int[] blackRow = new int[]{-16777216, -16777216, -16777216, -16777216, -16777216, -16777216, -16777216, -16777216};
        int k = magentaRow.length;

        for (int l = 0; l < 16; ++l) {
            System.arraycopy(l < k ? magentaRow : blackRow, 0, checkerboardPixels, 16 * l, k);
            System.arraycopy(l < k ? blackRow : magentaRow, 0, checkerboardPixels, 16 * l + k, k);
        }

        spriteAtlas.updateTexture();
        scratchPixels = new int[4];
    }
}
