package unnamed;

import java.util.Map;

// Stand-in for the game's named-tag compound under its other name; all the work is in NBTTagCompound.
public class NbtCompound extends NBTTagCompound {
    public NbtCompound() {
        super();
    }

    /** A compound that shares the given map of values. */
    NbtCompound(Map<String, Object> values) {
        super(values);
    }

    @Override
    public NbtCompound copy() {
        return asNbtCompound(super.copy());
    }
}
