// Stand-in for a callback told when a skin texture is ready; it is the first-commit SkinTextureCallback under another method name.
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public interface SkinAvailableCallback extends SkinTextureCallback {
	default void onSkinAvailable(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture) {
		this.onTextureLoaded(type, location, texture);
	}
}
