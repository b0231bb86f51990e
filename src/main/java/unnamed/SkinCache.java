/*
 * Maps player skin textures to resource locations. A texture already registered with the texture
 * manager is reused; otherwise a download is queued, cached on disk under the texture hash.
 * Profile textures come through a loading cache keyed by profile, whose entries expire after 15
 * seconds without access. Asynchronous profile filling runs on one static executor shared by all
 * instances.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SkinCache
{
    /**
     * Core size 0 with a one-minute keep-alive lets idle threads end, and the unbounded queue
     * means submissions wait rather than being rejected.
     */
    private static final ExecutorService executor = new ThreadPoolExecutor(0, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
    private final TextureManager storage;
    private final File cacheDir;
    final MinecraftSessionService sessionService;
    private final LoadingCache profileCache;
    private static final String classId = "CL_00001830";

    public SkinCache(TextureManager storage, File cacheDir, MinecraftSessionService sessionService)
    {
        this.storage = storage;
        this.cacheDir = cacheDir;
        this.sessionService = sessionService;
        // An entry is dropped 15 seconds after its last access, so a later getTextures call loads
        // it again through TextureCacheLoader.
        this.profileCache = CacheBuilder.newBuilder().expireAfterAccess(15L, TimeUnit.SECONDS).build(new TextureCacheLoader(this));
    }

    // For AbstractPlayer's constructor, which registers each player it makes; nothing here reads a registration.
    public static void register(AbstractPlayer player)
    {
    }

    public ResourceLocation loadSkin(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type)
    {
        return this.loadSkinWithCallback(texture, type, (SkinAvailableCallback)null);
    }

    public ResourceLocation loadSkinWithCallback(MinecraftProfileTexture texture, final MinecraftProfileTexture.Type type, final SkinAvailableCallback callback)
    {
        // The location depends only on the hash, so textures with the same hash share one location
        // and one download.
        final ResourceLocation location = new ResourceLocation("skins/" + texture.getHash());

        // When the texture is already loaded, the callback fires at once on the calling thread and
        // nothing is downloaded.
        if (this.storage.getTexture(location) != null)
        {
            if (callback != null)
            {
                callback.onSkinAvailable(type, location, texture);
            }
        }
        else
        {
            // Files are grouped by the first two hash characters, so a hash starting with ab lands
            // in cacheDir/ab/<hash>; substring throws if the hash is shorter than two characters.
            File dir = new File(this.cacheDir, texture.getHash().substring(0, 2));
            File file = new File(dir, texture.getHash());
            // Only SKIN textures get an image buffer; every other type passes null.
            final SkinImageBuffer imageBuffer = type == MinecraftProfileTexture.Type.SKIN ? new SkinImageBuffer() : null;
            DownloadImageTexture downloadTexture = new DownloadImageTexture(file, texture.getUrl(), DefaultSkins.getLegacySkin(), new SkinDownloadCallback(this, imageBuffer, callback, type, location, texture));
            this.storage.loadTexture(location, downloadTexture);
        }

        // The location is returned straight away, whether or not the download has finished.
        return location;
    }

    public void fillProfileAsync(GameProfile profile, SkinAvailableCallback callback, boolean requireSecure)
    {
        // Returns immediately; ProfileTextureLoader runs on the shared executor and receives the
        // callback.
        executor.submit(new ProfileTextureLoader(this, profile, requireSecure, callback));
    }

    public Map getTextures(GameProfile profile)
    {
        // getUnchecked loads a missing entry through the loader and rethrows a checked loader
        // failure as an unchecked exception.
        return (Map)this.profileCache.getUnchecked(profile);
    }
}
