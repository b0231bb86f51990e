// Stand-in for the background job that loads a profile's skin and cape through the skin cache.
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

public class ProfileTextureLoader implements Runnable {
	final SkinCache cache;
	final GameProfile profile;
	final boolean requireSecure;
	final SkinAvailableCallback callback;

	public ProfileTextureLoader(SkinCache cache, GameProfile profile, boolean requireSecure, SkinAvailableCallback callback) {
		this.cache = cache;
		this.profile = profile;
		this.requireSecure = requireSecure;
		this.callback = callback;
	}

	@Override
	public void run() {
		// requireSecure is kept but never passed on in this stub, unlike the game, which asks for
		// textures with that flag.
		Map textures = this.cache.getTextures(this.profile);
		if (textures == null) {
			return;
		}
		for (MinecraftProfileTexture.Type type : MinecraftProfileTexture.Type.values()) {
			Object texture = textures.get(type);
			if (texture instanceof MinecraftProfileTexture) {
				this.cache.loadSkinWithCallback((MinecraftProfileTexture) texture, type, this.callback);
			}
		}
	}
}
