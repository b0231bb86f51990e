package com.mojang.authlib.minecraft;

// Stand-in for the authentication library's session service.
public interface MinecraftSessionService {
}
