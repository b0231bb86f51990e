// Stand-in for the game's new-world settings: keeps seed, game mode, structures flag, hardcore flag and world type.
package unnamed;

public class WorldSettings {
    private final long seed;
    private final GameMode gameMode;
    private final boolean mapFeaturesEnabled;
    private final boolean hardcore;
    private final WorldType terrainType;

    public WorldSettings(long seed, GameMode gameMode, boolean mapFeaturesEnabled, boolean hardcore, WorldType terrainType) {
        this.seed = seed;
        this.gameMode = gameMode;
        this.mapFeaturesEnabled = mapFeaturesEnabled;
        this.hardcore = hardcore;
        this.terrainType = terrainType;
    }
    public WorldType getTerrainType() { return terrainType; }
}
