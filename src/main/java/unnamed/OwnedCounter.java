/*
 * Mutable holder pairing an int count with a JsonSerializable owner; they start as 0 and null and
 * change only through the setters, without checks.
 */
package unnamed;

public class OwnedCounter
{
    private int count;
    private JsonSerializable owner;
    private static final String CLASS_ID = "CL_00001478";

    public int getCount()
    {
        return this.count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public JsonSerializable getOwner()
    {
        return this.owner;
    }

    public void setOwner(JsonSerializable owner)
    {
        this.owner = owner;
    }
}
