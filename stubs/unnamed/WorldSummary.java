// Stand-in for the game's summary of a saved world: keeps its file name, shown name, game mode (its version entry),
// last played time, size on disk and flags, as given.
package unnamed;

public class WorldSummary {
    private final String fileName;
    private final String displayName;
    private final GameMode version;
    private final long lastPlayed;
    private final long sizeOnDisk;
    private final boolean loadable;
    private final boolean experimental;
    private final boolean deleted;

    public WorldSummary(String fileName, String displayName, GameMode version, long lastPlayed, long sizeOnDisk,
            boolean loadable, boolean experimental, boolean deleted) {
        this.fileName = fileName;
        this.displayName = displayName;
        this.version = version;
        this.lastPlayed = lastPlayed;
        this.sizeOnDisk = sizeOnDisk;
        this.loadable = loadable;
        this.experimental = experimental;
        this.deleted = deleted;
    }

    public String getFileName() { return fileName; }
    public String getDisplayName() { return displayName; }
    public GameMode getVersion() { return version; }
    public long getLastPlayed() { return lastPlayed; }
    public long getSizeOnDisk() { return sizeOnDisk; }
    public boolean isLoadable() { return loadable; }
    public boolean isExperimental() { return experimental; }
    public boolean isDeleted() { return deleted; }

    /** Orders by the version entry's number. */
    public int compareByVersion(WorldSummary other) {
        return Integer.compare(version.getID(), other.version.getID());
    }
}
