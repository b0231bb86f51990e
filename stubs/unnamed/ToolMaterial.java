package unnamed;

// Stand-in for the game's tool materials.
public enum ToolMaterial {
    WOOD,
    STONE,
    IRON,
    GOLD,
    DIAMOND
}
