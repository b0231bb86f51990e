/*
 * Abstract base for a labelled entry that subclasses write to and read from an NBT compound, with
 * a dirty flag that markDirty sets and setDirty can clear.
 */
package unnamed;

public abstract class ChangeTrackedEntry
{
    public final String label;
    private boolean dirty;
    private static final String CLASS_ID = "CL_00000580";

    public ChangeTrackedEntry(String label)
    {
        this.label = label;
    }

    public abstract void writeData(NBTTagCompound target);

    public abstract void readData(NBTTagCompound source);

    public void markDirty()
    {
        setDirty(true);
    }

    public void setDirty(boolean flag)
    {
        dirty = flag;
    }

    public boolean isDirty()
    {
        return dirty;
    }
}
