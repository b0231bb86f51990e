// Stand-in for the background job that loads a profile's skin and cape through the skin cache: it is the owner
// (SkinLoader) of the first-commit TextureLoadTask, which it runs with the profile's textures; each texture that task
// loads goes to the skin cache with this job's callback.
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;

public class ProfileTextureLoader extends SkinLoader implements Runnable {
	final SkinCache cache;
	final boolean requireSecure;
	final SkinAvailableCallback callback;

	public ProfileTextureLoader(final SkinCache cache, GameProfile profile, boolean requireSecure, final SkinAvailableCallback callback) {
		this.cache = cache;
		this.profile = profile;
		this.requireSecure = requireSecure;
		this.callback = callback;
		this.textureCache = new TextureTarget() {
			@Override
			public void loadTexture(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, GameProfile owner) {
				cache.loadSkinWithCallback(texture, type, callback);
			}
		};
	}

	@Override
	public void run() {
		Map textures = this.cache.getTextures(this.profile);
		if (textures == null) {
			return;
		}
		new TextureLoadTask(this, new HashMap(textures)).run();
	}
}
