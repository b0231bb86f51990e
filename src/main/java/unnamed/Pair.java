/*
 * Holds a Key and an NBTTagCompound together as two public final fields.
 */
package unnamed;

class Pair
{
    public final Key first;
    public final NBTTagCompound second;
    private static final String classId = "CL_00000385";

    public Pair(Key first, NBTTagCompound second)
    {
        this.first = first;
        this.second = second;
    }
}
