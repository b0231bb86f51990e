package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game's named-tag compound: it keeps its values in a map by key. A getter of a
 * missing key (or of a key holding another type) returns 0, "", or an empty compound/list. Type
 * ids are 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte array, 8 string, 9 list,
 * 10 compound, 11 int array; 99 in hasKey means "any number".
 *
 * NbtCompound (the other name callers use) extends this class, so getters that hand out a
 * compound return an NbtCompound that shares the stored compound's map.
 */
public class NBTTagCompound {
    protected final Map<String, Object> values;

    public NBTTagCompound() {
        this(new LinkedHashMap<String, Object>());
    }

    protected NBTTagCompound(Map<String, Object> values) {
        this.values = values;
    }

    /** The type id of a stored value, 0 for none. */
    static byte typeOf(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof byte[]) return 7;
        if (value instanceof String) return 8;
        if (value instanceof NBTTagList) return 9;
        if (value instanceof NBTTagCompound) return 10;
        if (value instanceof int[]) return 11;
        return 0;
    }

    /** An NbtCompound for a stored compound: the same object, or a view on the same map. */
    static NbtCompound asNbtCompound(NBTTagCompound tag) {
        return tag instanceof NbtCompound ? (NbtCompound) tag : new NbtCompound(tag.values);
    }

    // ---- keys ----

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public boolean hasKey(String key, int type) {
        byte stored = getTagId(key);
        return stored == type || (type == 99 && stored >= 1 && stored <= 6);
    }

    public boolean hasKeyOfType(String key, int type) {
        return hasKey(key, type);
    }

    public byte getTagId(String key) {
        return typeOf(values.get(key));
    }

    public void removeTag(String key) {
        values.remove(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean hasNoTags() {
        return values.isEmpty();
    }

    public Set<String> getKeys() {
        return values.keySet();
    }

    // ---- setters ----

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public void setFloat(String key, float value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setIntArray(String key, int[] value) {
        values.put(key, value);
    }

    /** A boolean is kept as a byte, 1 or 0. */
    public void setBoolean(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void setTag(String key, NBTTagCompound value) {
        values.put(key, value);
    }

    public void setTag(String key, NBTTagList value) {
        values.put(key, value);
    }

    /** An int array given as a tag is kept like setIntArray keeps it. */
    public void setTag(String key, int[] value) {
        setIntArray(key, value);
    }

    public void setCompound(String key, NBTTagCompound value) {
        values.put(key, value);
    }

    // ---- getters ----

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public short getShort(String key) {
        return number(key).shortValue();
    }

    public int getInteger(String key) {
        return number(key).intValue();
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int[] getIntArray(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    /** The compound under the key, or a new empty one when there is none. */
    public NbtCompound getCompoundTag(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? asNbtCompound((NBTTagCompound) value) : new NbtCompound();
    }

    public NbtCompound getCompound(String key) {
        return getCompoundTag(key);
    }

    /** The list under the key if its elements have the given type (or it is empty), else a new empty list. */
    public NBTTagList getTagList(String key, int type) {
        Object value = values.get(key);
        if (value instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) value;
            if (list.tagCount() == 0 || list.getTagType() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public NBTTagList getList(String key, int type) {
        return getTagList(key, type);
    }

    // ---- copies and binary form ----

    /** A deep copy. */
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            copy.values.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    static Object copyValue(Object value) {
        if (value instanceof NBTTagCompound) return ((NBTTagCompound) value).copy();
        if (value instanceof NBTTagList) return ((NBTTagList) value).copy();
        if (value instanceof byte[]) return ((byte[]) value).clone();
        if (value instanceof int[]) return ((int[]) value).clone();
        return value;
    }

    /** Writes each entry as type id, key and value, ended by a 0 byte. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            byte type = typeOf(entry.getValue());
            out.writeByte(type);
            out.writeUTF(entry.getKey());
            writeValue(out, type, entry.getValue());
        }
        out.writeByte(0);
    }

    /** Reads entries written by write, adding them to this compound. */
    public void read(DataInput in) throws IOException {
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            values.put(key, readValue(in, type));
        }
    }

    static void writeValue(DataOutput out, byte type, Object value) throws IOException {
        switch (type) {
            case 1: out.writeByte((Byte) value); break;
            case 2: out.writeShort((Short) value); break;
            // An int is written and read by the first-commit int tag.
            case 3: new IntTag((Integer) value).write(out); break;
            case 4: out.writeLong((Long) value); break;
            case 5: out.writeFloat((Float) value); break;
            case 6: out.writeDouble((Double) value); break;
            case 7: {
                byte[] bytes = (byte[]) value;
                out.writeInt(bytes.length);
                out.write(bytes);
                break;
            }
            case 8: out.writeUTF((String) value); break;
            case 9: ((NBTTagList) value).write(out); break;
            case 10: ((NBTTagCompound) value).write(out); break;
            case 11: {
                int[] ints = (int[]) value;
                out.writeInt(ints.length);
                for (int i : ints) out.writeInt(i);
                break;
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    static Object readValue(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: {
                // The stand-in reads without a size limit.
                IntTag tag = new IntTag();
                tag.read(in, 0, new NBTReadLimiter(Long.MAX_VALUE));
                return tag.getInt();
            }
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case 8: return in.readUTF();
            case 9: {
                NBTTagList list = new NBTTagList();
                list.read(in);
                return list;
            }
            case 10: {
                NBTTagCompound tag = new NBTTagCompound();
                tag.read(in);
                return tag;
            }
            case 11: {
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                return ints;
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    /** Equal when the keys and their values are, an array value by its contents. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NBTTagCompound) || !values.keySet().equals(((NBTTagCompound) other).values.keySet())) return false;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!java.util.Objects.deepEquals(entry.getValue(), ((NBTTagCompound) other).values.get(entry.getKey()))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) hash += entry.getKey().hashCode() ^ java.util.Arrays.deepHashCode(new Object[] {entry.getValue()});
        return hash;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
