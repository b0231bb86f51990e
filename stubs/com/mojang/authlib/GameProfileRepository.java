package com.mojang.authlib;

// Stand-in for the authentication library's profile repository: looks profiles up by name and reports each to the callback.
public interface GameProfileRepository {
    void findProfilesByNames(String[] names, Agent agent, ProfileLookupCallback callback);
}
