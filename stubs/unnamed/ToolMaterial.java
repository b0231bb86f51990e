// Stand-in for the game's tool materials.
package unnamed;

public enum ToolMaterial {
    WOOD,
    STONE,
    IRON,
    GOLD,
    DIAMOND
}
