package com.mojang.authlib;

// Stand-in for the authentication library's agent: a name and a version.
public class Agent {
    public static final Agent MINECRAFT = new Agent("game", 1);

    private final String name;
    private final int version;

    public Agent(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
