/*
 * Builds a texture by drawing tinted mask layers over a base image read from a resource, then
 * uploads the result to this task's GL texture id. loadImage first deletes the old GL texture and
 * copies the base into a fresh image. It then pairs layerNames with layerInfos by index and, for
 * each usable mask, recolours its visible pixels from the base pixel blended with the layer's map
 * colour before drawing it on top. Layers are drawn in list order, so later ones cover earlier
 * ones. An IOException on any read is logged and nothing is uploaded.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LayeredImageTask extends ImageTaskBase
{
    private static final Logger logger = LogManager.getLogger();
    private final ResourceLocation resourceLocation;
    private final List layerNames;
    private final List layerInfos;

    private static final String CLASS_ID = "CL_00002404";

    public LayeredImageTask(ResourceLocation resourceLocation, List layerNames, List layerInfos)
    {
        this.resourceLocation = resourceLocation;
        this.layerNames = layerNames;
        this.layerInfos = layerInfos;
    }

    @Override
    public void loadImage(ResourceManager resourceManager)
    {
        this.deleteGlTexture();
        BufferedImage layeredImage;

        try
        {
            BufferedImage baseImage = TextureUploader.readImage(resourceManager.getResource(this.resourceLocation).getInputStream());
            int imageType = baseImage.getType();

            // Type 0 is BufferedImage.TYPE_CUSTOM, which the BufferedImage constructor rejects, so
            // the copy falls back to 6, TYPE_4BYTE_ABGR.
            if (imageType == 0)
            {
                imageType = 6;
            }

            layeredImage = new BufferedImage(baseImage.getWidth(), baseImage.getHeight(), imageType);
            layeredImage.getGraphics().drawImage(baseImage, 0, 0, (ImageObserver)null);

            // The loop stops at the shorter list, so extra entries in either list are ignored.
            for (int layerIndex = 0; layerIndex < this.layerNames.size() && layerIndex < this.layerInfos.size(); ++layerIndex)
            {
                String layerName = (String)this.layerNames.get(layerIndex);
                // This cast runs before the null name check, so every entry paired with a name
                // must be a DyeColor2, even when its name is null.
                MapColor mapColor = ((DyeColor2)this.layerInfos.get(layerIndex)).getMapColor();

                if (layerName != null)
                {
                    BufferedImage layerImage = TextureUploader.readImage(resourceManager.getResource(new ResourceLocation(layerName)).getInputStream());

                    // A mask is used only if it matches the base size and has type 6
                    // (TYPE_4BYTE_ABGR); otherwise that layer is skipped without any message.
                    if (layerImage.getWidth() == layeredImage.getWidth() && layerImage.getHeight() == layeredImage.getHeight() && layerImage.getType() == 6)
                    {
                        for (int y = 0; y < layerImage.getHeight(); ++y)
                        {
                            for (int x = 0; x < layerImage.getWidth(); ++x)
                            {
                                int pixel = layerImage.getRGB(x, y);

                                // The value -16777216 is 0xFF000000, so fully transparent mask
                                // pixels stay unchanged. For example, mask 0xFF800000 keeps red
                                // 0x80, which becomes alpha 0x80000000 on the blended colour.
                                if ((pixel & -16777216) != 0)
                                {
                                    // Red channel of the mask becomes the alpha, colour is the base pixel blended with the layer colour
                                    layerImage.setRGB(x, y, (pixel & 16711680) << 8 & -16777216 | ColorUtil.blend(baseImage.getRGB(x, y), mapColor.rgb) & 16777215);
                                }
                            }
                        }

                        // drawImage composites the recoloured mask over the layers drawn so far,
                        // using the mask's per-pixel alpha.
                        layeredImage.getGraphics().drawImage(layerImage, 0, 0, (ImageObserver)null);
                    }
                }
            }
        }
        catch (IOException e)
        {
            // The early return skips the upload, and the texture was already deleted at the start,
            // so a failed load leaves no texture.
            logger.error("Couldn\'t load layered image", e);
            return;
        }

        // layeredImage is always assigned here, because the only path that does not assign it
        // returns in the catch block.
        TextureUploader.uploadImage(this.getGlTextureId(), layeredImage);
    }
}
