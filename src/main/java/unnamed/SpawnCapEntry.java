/*
 * Tracks a count against a cap for one type. A maxCount of zero means there is no limit. Otherwise
 * there is room while currentCount is below the cap: with a cap of 4, a count of 3 gives true and
 * a count of 4 gives false.
 */
package unnamed;

public class SpawnCapEntry
{
    public Class type;
    public final int priority;
    public int currentCount;
    public int maxCount;
    private static final String classId = "CL_00000521";

    public SpawnCapEntry(Class type, int priority, int maxSpawn)
    {
        this.type = type;
        this.priority = priority;
        this.maxCount = maxSpawn;
    }

    public boolean hasRoom(int availableSpawns)
    {
        return this.maxCount == 0 || this.currentCount < this.maxCount;
    }

    public boolean canSpawn()
    {
        return this.maxCount == 0 || this.currentCount < this.maxCount;
    }
}
