/*
 * Holds settings for a world session. The seed, game mode, structure generation, hardcore and
 * terrain type are fixed at construction, while two flags and a name are set afterwards through
 * chained with-methods. The WorldInfo constructor copies the five fixed values from an existing
 * world's info.
 */
package unnamed;

public final class SessionSettings {
   private final long seed;
   private final GameMode gameMode;
   private final boolean generateStructures;
   private final boolean hardcore;
   private final WorldType terrainType;
   private boolean flagB;
   private boolean flagA;
   private String name = "";
   private static final String CLASS_ID = "CL_00000147";

   public SessionSettings(long seed, GameMode gameMode, boolean generateStructures, boolean hardcore, WorldType terrainType) {
      this.seed = seed;
      this.gameMode = gameMode;
      this.generateStructures = generateStructures;
      this.hardcore = hardcore;
      this.terrainType = terrainType;
   }

   public SessionSettings(WorldInfo info) {
      this(info.getSeed(), info.getGameType(), info.isMapFeaturesEnabled(), info.isHardcoreEnabled(), info.getTerrainType());
   }

   /**
    * Mutates and returns this same instance rather than a copy; the flags can be turned on but
    * never back off.
    */
   public SessionSettings withFlagA() {
      this.flagA = true;
      return this;
   }

   public SessionSettings withFlagB() {
      this.flagB = true;
      return this;
   }

   public SessionSettings withName(String name) {
      this.name = name;
      return this;
   }

   public boolean isFlagA() {
      return this.flagA;
   }

   public long getSeed() {
      return this.seed;
   }

   public GameMode getGameMode() {
      return this.gameMode;
   }

   public boolean isHardcore() {
      return this.hardcore;
   }

   public boolean isGenerateStructures() {
      return this.generateStructures;
   }

   public WorldType getTerrainType() {
      return this.terrainType;
   }

   public boolean isFlagB() {
      return this.flagB;
   }

   /**
    * A static lookup that delegates to GameMode.getById and uses no instance state.
    */
   public static GameMode fromId(int id) {
      return GameMode.getById(id);
   }

   public String getName() {
      return this.name;
   }
}
