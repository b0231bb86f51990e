/*
 * Two-value enum naming the head and foot halves of a bed; toString and getName both return the
 * lowercase name, such as "head".
 */
package unnamed;

public enum BedPart implements Nameable
{
    HEAD("HEAD", 0, "head"),
    FOOT("FOOT", 1, "foot");
    private final String name;
    private static final String CLASS_ID = "CL_00002134";

    // the first two parameters repeat the constant's name and ordinal
    private BedPart(final String constantName, final int ordinal, final String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }

    @Override
    public String getName()
    {
        return this.name;
    }
}
