package com.mojang.authlib.minecraft;

// Stand-in for the authentication library's profile texture: a URL whose last path part is its hash.
public class MinecraftProfileTexture {
    public enum Type {
        SKIN, CAPE
    }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The last part of the URL path. */
    public String getHash() {
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        return url.substring(slash + 1, dot > slash ? dot : url.length());
    }

    @Override
    public String toString() {
        return "MinecraftProfileTexture{url=" + url + "}";
    }
}
