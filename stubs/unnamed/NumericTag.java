// Stand-in for a tag that holds a number and gives it as each primitive type.
package unnamed;

public abstract class NumericTag extends NBTBase {
    public abstract long getLong();

    public abstract int getInt();

    public abstract short getShort();

    public abstract byte getByte();

    public abstract double getDouble();

    public abstract float getFloat();
}
