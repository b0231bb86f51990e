// Stand-in name for the skin download callback; it is the first-commit SkinTextureLoadCallback.
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class SkinDownloadCallback extends SkinTextureLoadCallback {
	public SkinDownloadCallback(SkinCache cache, SkinImageBuffer imageBuffer, SkinAvailableCallback callback, MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture) {
		super(cache, imageBuffer, callback, type, location, texture);
	}
}
