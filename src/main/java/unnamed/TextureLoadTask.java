package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.util.HashMap;

class TextureLoadTask implements Runnable {
    private static final String LINK_ID = "CL_00001826";

    final HashMap textures;
    final SkinLoader owner;

    TextureLoadTask(SkinLoader skinLoader, HashMap map) {
        this.owner = skinLoader;
        this.textures = map;
    }

    @Override
    public void run() {
        if (this.textures.containsKey(MinecraftProfileTexture.Type.SKIN)) {
            this.owner.textureCache.loadTexture((MinecraftProfileTexture) this.textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN, this.owner.profile);
        }
        if (this.textures.containsKey(MinecraftProfileTexture.Type.CAPE)) {
            this.owner.textureCache.loadTexture((MinecraftProfileTexture) this.textures.get(MinecraftProfileTexture.Type.CAPE), MinecraftProfileTexture.Type.CAPE, this.owner.profile);
        }
    }
}
