// Stand-in for the game's world type under a second name; DEFAULT is the plain world type.
package unnamed;

public class TerrainType {
    public static final WorldType DEFAULT = WorldType.DEFAULT;
}
