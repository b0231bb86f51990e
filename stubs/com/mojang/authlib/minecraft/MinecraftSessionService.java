package com.mojang.authlib.minecraft;

// Stand-in for the authentication library's session service.
public interface MinecraftSessionService {
    /** The profile's textures by type (for the skin cache). */
    java.util.Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(com.mojang.authlib.GameProfile profile, boolean requireSecure);
}
