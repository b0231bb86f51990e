/*
 * Callback receiving a profile texture's type, its resource location and the texture itself when
 * it loads.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public interface SkinTextureCallback {
	void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation textureLocation, MinecraftProfileTexture texture);
}
