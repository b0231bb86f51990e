package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's named-tag list: it keeps its elements in a list, all of one type (the
 * type ids of NBTTagCompound). A getter of an index out of range (or of another type) returns 0,
 * "" or an empty compound.
 */
public class NBTTagList {
    private final List<Object> elements = new ArrayList<Object>();
    private byte tagType = 0;

    /** The type id of the elements, 0 while empty. */
    public int getTagType() {
        return tagType;
    }

    private void addElement(Object value) {
        if (elements.isEmpty()) {
            tagType = NBTTagCompound.typeOf(value);
        }
        elements.add(value);
    }

    public void appendTag(NBTTagCompound tag) {
        addElement(tag);
    }

    public void appendTag(NBTTagFloat tag) {
        addElement(tag.getFloat());
    }

    public void add(NBTTagCompound tag) {
        addElement(tag);
    }

    public void removeTag(int index) {
        elements.remove(index);
    }

    public int tagCount() {
        return elements.size();
    }

    public int size() {
        return elements.size();
    }

    public boolean hasNoTags() {
        return elements.isEmpty();
    }

    private Object get(int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }

    public NbtCompound getCompoundTagAt(int index) {
        Object value = get(index);
        return value instanceof NBTTagCompound ? NBTTagCompound.asNbtCompound((NBTTagCompound) value) : new NbtCompound();
    }

    public NbtCompound getCompound(int index) {
        return getCompoundTagAt(index);
    }

    public String getStringTagAt(int index) {
        Object value = get(index);
        return value instanceof String ? (String) value : "";
    }

    public float getFloat(int index) {
        Object value = get(index);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }

    /** A deep copy. */
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        for (Object value : elements) {
            copy.addElement(NBTTagCompound.copyValue(value));
        }
        return copy;
    }

    /** Writes the element type, the count and the elements. */
    public void write(DataOutput out) throws IOException {
        out.writeByte(tagType);
        out.writeInt(elements.size());
        for (Object value : elements) {
            NBTTagCompound.writeValue(out, tagType, value);
        }
    }

    /** Reads elements written by write, adding them to this list. */
    public void read(DataInput in) throws IOException {
        byte type = in.readByte();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            addElement(NBTTagCompound.readValue(in, type));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && elements.equals(((NBTTagList) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
