// Stand-in for the owner of a texture load job: the target that loads each texture and the profile they belong to.
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class SkinLoader {
	/** Whatever loads a profile texture of one type. */
	public interface TextureTarget {
		void loadTexture(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, GameProfile profile);
	}

	public TextureTarget textureCache;
	public GameProfile profile;
}
