package com.mojang.authlib;

// Stand-in for the authentication library's agent: the value the profile lookup is handed for the game.
public class Agent {
    public static final Agent MINECRAFT = new Agent();
}
