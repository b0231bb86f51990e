/*
 * Wraps a WorldSummary, passes through its getters, and gives it a natural sort order: most
 * recently played first, then by file name.
 */
package unnamed;

public class WorldSummaryWrapper implements Comparable
{
    private WorldSummary summary;
    private static final String __OBFID = "CL_00001857";

    public WorldSummaryWrapper(WorldSummary worldSummary)
    {
        summary = worldSummary;
    }

    public int getVersionId()
    {
        return this.summary.getVersion().getID();
    }

    public String getFileName()
    {
        return this.summary.getFileName();
    }

    public boolean isLoadable()
    {
        return this.summary.isLoadable();
    }

    public boolean isExperimental()
    {
        return this.summary.isExperimental();
    }

    public boolean isDeleted()
    {
        return this.summary.isDeleted();
    }

    public String getLevelName()
    {
        return this.summary.getDisplayName();
    }

    public long getLastPlayed()
    {
        return this.summary.getLastPlayed();
    }

    /**
     Compares the wrapped summary with another summary.
     */
    public int compareByVersion(WorldSummary other)
    {
        return this.summary.compareByVersion(other);
    }

    public long getSizeOnDisk()
    {
        return this.summary.getSizeOnDisk();
    }

    /**
     Zwraca 1, gdy drugi wpis był grany później, -1 gdy wcześniej;
     przy równym czasie porównuje nazwy plików.
     */
    public int compareWith(WorldSummaryWrapper other)
    {
        // Example: if this entry was played at 500 and the other at 900, the result is 1, so this
        // entry sorts after the other. Equal times fall back to String.compareTo on file names, so
        // "a" comes before "b".
        return this.summary.getLastPlayed() < other.getLastPlayed() ? 1 : this.summary.getLastPlayed() > other.getLastPlayed() ? -1 : this.summary.getFileName().compareTo(other.getFileName());
    }

    @Override
    public int compareTo(Object other)
    {
        // The cast throws ClassCastException for any object that is not a WorldSummaryWrapper. The
        // result is 0 only when both the time and the file name match.
        return this.compareWith((WorldSummaryWrapper)other);
    }
}
