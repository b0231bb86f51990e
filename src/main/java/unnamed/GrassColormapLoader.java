/*
 * On each resource reload, loads the grass colormap texture's pixels into GrassColorMap; an
 * IOException is swallowed, so whatever GrassColorMap held before stays.
 */
package unnamed;

import java.io.IOException;

public class GrassColormapLoader implements ReloadListener
{
    private static final ResourceLocation grassTexture = new ResourceLocation("textures/colormap/grass.png");
    private static final String CLASS_ID = "CL_00001078";

    @Override
    public void reload(ResourceManagerHolder manager)
    {
        try
        {
            GrassColorMap.set(TextureUploader.loadPixels(manager, grassTexture));
        }
        catch (IOException e) {}
    }
}
