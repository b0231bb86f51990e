// Stand-in for the game's world save info: keeps seed, game mode, flags, world type, spawn, difficulty, rain and game rules.
package unnamed;

import java.util.Random;

public class WorldInfo {
    private long seed;
    private GameMode gameType;
    private boolean mapFeaturesEnabled = true;
    private boolean hardcore;
    private WorldType terrainType = WorldType.DEFAULT;
    private String generatorOptions = "";
    private BlockPos spawn = BlockPos.ORIGIN;
    private Difficulty difficulty;
    private boolean difficultyLocked;
    private boolean raining;
    private long time;
    /** Set when the info changed and should be saved. */
    public boolean needsUpdate;
    // The game rules are the world's (BaseLevel.getGameRules hands out these).
    final BaseLevel.GameRules gameRules = new BaseLevel.GameRules();

    public WorldInfo() {
    }

    /** The info is made from the world settings it was joined with. */
    public WorldInfo(SessionSettings settings) {
        this.seed = settings.getSeed();
        this.gameType = settings.getGameMode();
        this.mapFeaturesEnabled = settings.isGenerateStructures();
        this.hardcore = settings.isHardcore();
        this.terrainType = settings.getTerrainType();
        this.generatorOptions = settings.getName();
    }

    public long getSeed() { return seed; }
    public GameMode getGameType() { return gameType; }
    public boolean isMapFeaturesEnabled() { return mapFeaturesEnabled; }
    public boolean isHardcoreEnabled() { return hardcore; }
    public boolean isHardcoreModeEnabled() { return hardcore; }
    public WorldType getTerrainType() { return terrainType; }
    public WorldType getWorldType() { return terrainType; }
    public String getGeneratorOptions() { return generatorOptions; }
    public void setSpawn(BlockPos spawn) { this.spawn = spawn; }

    public Difficulty getDifficultySetting() { return difficulty; }
    /** The difficulty as a number, 0 when none is set. */
    public int getDifficulty() { return difficulty == null ? 0 : difficulty.getDifficultyId(); }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public void setDifficultyLocked(boolean locked) { this.difficultyLocked = locked; }

    public long getTime() { return time; }
    public boolean isWeatherCycleEnabled() { return getGameRule("doWeatherCycle"); }
    public boolean isMorningEnabled() { return getGameRule("forceMorning"); }
    public boolean isNightEnabled() { return getGameRule("forceNight"); }
    public void setRaining(boolean raining) { this.raining = raining; }
    public boolean isRaining() { return raining; }

    /** The doDaylightCycle rule; on when never set. */
    public boolean isDaylightCycleEnabled() { return getGameRule("doDaylightCycle"); }

    public boolean getGameRule(String name) { return gameRules.getBoolean(name); }
    public void setGameRule(String name, boolean value) { gameRules.setValue(name, String.valueOf(value)); }

    /** No structures are kept: none is found. */
    public BlockPos findNearestStructure(int x, int z, int range, java.util.List structures, Random random) { return null; }
}
