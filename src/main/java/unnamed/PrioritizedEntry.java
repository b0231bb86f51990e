package unnamed;

public class PrioritizedEntry implements Comparable
{
    private static long nextSequence;

    private final Block block;

    /** The entry's position. */
    public final BlockPos pos;

    /** The entry's scheduled time. */
    public long scheduledTime;

    /** The specific priority the entry has. */
    public int priority;
    private long sequence = nextSequence++;
    private static final String __OBFID = "CL_00000156";

    public PrioritizedEntry(BlockPos posIn, Block blockIn)
    {
        this.pos = posIn;
        this.block = blockIn;
    }

    public boolean equals(Object object)
    {
        if (!(object instanceof PrioritizedEntry))
        {
            return false;
        }
        else
        {
            PrioritizedEntry nextticklistentry = (PrioritizedEntry)object;
            return this.pos.equals(nextticklistentry.pos) && (Block.isSameBlock(this.block, nextticklistentry.block));
        }
    }

    public int hashCode()
    {
        return this.pos.hashCode();
    }

    /**
     * Sets the scheduled time for this tick entry
     */
    public PrioritizedEntry setScheduledTime(long time)
    {
        this.scheduledTime = time;
        return this;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public int compare(PrioritizedEntry other)
    {
        return this.scheduledTime < other.scheduledTime ? -1 : (this.scheduledTime > other.scheduledTime ? 1 : (this.priority != other.priority ? this.priority - other.priority : (this.sequence < other.sequence ? -1 : (this.sequence > other.sequence ? 1 : 0))));
    }

    public String toString()
    {
        return Block.getName(this.block) + ": " + this.pos + ", " + this.scheduledTime + ", " + this.priority + ", " + this.sequence;
    }

    public Block getBlock()
    {
        return this.block;
    }

    public int compareTo(Object other)
    {
        return this.compare((PrioritizedEntry)other);
    }
}
