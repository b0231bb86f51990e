// Stand-in for the base of the game's named binary tags: a tag writes and reads itself, has a type
// id and can be copied. Two tags are equal here when they have the same type id.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    abstract void write(DataOutput data) throws IOException;

    abstract void read(DataInput data, int depth, NBTReadLimiter accounter) throws IOException;

    public abstract byte getTypeId();

    public abstract NBTBase copy();

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTBase && ((NBTBase) other).getTypeId() == this.getTypeId();
    }

    @Override
    public int hashCode() {
        return this.getTypeId();
    }
}
