package com.mojang.authlib;

// Stand-in for the authentication library's callback of a profile lookup.
public interface ProfileLookupCallback {
    void onProfileLookupSucceeded(GameProfile profile);

    void onProfileLookupFailed(GameProfile profile, Exception exception);
}
