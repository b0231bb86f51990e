package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's texture manager: it keeps the textures loaded under each location and
 * remembers which location was bound last. There is no GL, so binding only records the location.
 */
public class TextureManager {
    private final Map<ResourceLocation, TextureObject> textures = new HashMap<ResourceLocation, TextureObject>();
    private final Map<String, Integer> dynamicTextureCounts = new HashMap<String, Integer>();
    private ResourceLocation boundTexture;

    /** Binds the texture to draw at x, y for the entity; the stand-in only binds it. */
    public void bindTexture(ResourceLocation location, int x, int y, int mode, Entity2 entity) {
        bindTexture(location);
    }

    public void bindTexture(ResourceLocation location) {
        boundTexture = location;
    }

    public TextureObject getTexture(ResourceLocation location) {
        return textures.get(location);
    }

    public boolean loadTexture(ResourceLocation location, TextureObject texture) {
        texture.loadTexture();
        textures.put(location, texture);
        return true;
    }

    /** Loads the texture under a new location "dynamic/name_N" (N counts the textures of that name from 1) and returns it. */
    public ResourceLocation getDynamicTextureLocation(String name, DynamicTexture texture) {
        Integer count = dynamicTextureCounts.get(name);
        count = count == null ? 1 : count + 1;
        dynamicTextureCounts.put(name, count);
        ResourceLocation location = new ResourceLocation(String.format("dynamic/%s_%d", name, count));
        loadTexture(location, texture);
        return location;
    }

    /** The texture object a texture holder keeps. */
    public static TextureObject getTexture(ImageTaskBase holder) {
        return holder.texture;
    }

    /** Lets go of a holder's GL texture: there is no GL, so nothing is done. */
    public static void releaseTexture(ImageTaskBase holder, int textureId) {
    }

    /** The combined light at a position; no world light is known here, so it is the given light value. */
    public int getCombinedLight(BlockPos pos, int lightValue) {
        return lightValue;
    }
}
