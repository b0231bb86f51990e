/*
 * Guava CacheLoader: on a cache miss, load casts the key to GameProfile and fetches that profile's
 * texture map from the client session service, passing false as the second argument.
 */
package unnamed;

import com.google.common.cache.CacheLoader;
import com.mojang.authlib.GameProfile;

import java.util.Map;

class TextureCacheLoader extends CacheLoader
{
    private static final String __OBFID = "CL_00001829";
    final SkinCache owner;

    TextureCacheLoader(SkinCache skinCache)
    {
        this.owner = skinCache;
    }

    public Map loadTextures(final GameProfile gp)
    {
        final Map map = Minecraft.getInstance().getSessionService().getTextures(gp, false);
        return map;
    }

    public Object load(Object o)
    {
        return this.loadTextures((GameProfile)o);
    }
}
