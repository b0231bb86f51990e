/*
 * Holds a compound of feature compounds keyed by "[x,y]" strings. writeData loads it from an
 * argument's "Features" entry, and readData stores it there.
 */
package unnamed;

public class FeaturesTag extends ChangeTrackedEntry
{
    private NBTTagCompound features = new NBTTagCompound();
    private static final String CLASS_ID = "CL_00000510";

    public FeaturesTag(String name)
    {
        super(name);
    }

    @Override
    public void writeData(NBTTagCompound in)
    {
        // This replaces the held compound with the one that is read in, so the earlier contents
        // are dropped.
        features = in.getCompoundTag("Features");
    }

    @Override
    public void readData(NBTTagCompound out)
    {
        out.setTag("Features", features);
    }

    public void setFeatureAt(NBTTagCompound features, int x, int y)
    {
        // Setting a position again overwrites its entry. Example: (3, -2) becomes the key
        // "[3,-2]".
        this.features.setTag(formatPosition(x, y), features);
    }

    public static String formatPosition(int x, int y)
    {
        return "[" + x + "," + y + "]";
    }

    public NBTTagCompound getFeatures()
    {
        return features;
    }
}
