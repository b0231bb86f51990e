// Stand-in for the game's entity data table: keeps values by id in a map and remembers whether one changed since
// the entries were last read.
package unnamed;

import java.util.*;

public class DataWatcher {
    private final Map<Integer, Object> values = new TreeMap<Integer, Object>();
    private boolean dirty;

    /**
     * An existing id is silently overwritten, unlike the game, which throws on a duplicate or too
     * large id.
     */
    public void addObject(int id, Object value) {
        this.values.put(id, value);
    }

    public void updateObject(int id, Object value) {
        Object old = this.values.put(id, value);
        if (old == null ? value != null : !old.equals(value)) {
            this.dirty = true;
        }
    }

    public byte getWatchableObjectByte(int id) {
        Object value = this.values.get(id);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public byte getByte(int id) {
        return getWatchableObjectByte(id);
    }

    public byte getWatchedByte(int id) {
        return getWatchableObjectByte(id);
    }

    public int getWatchableObjectInt(int id) {
        Object value = this.values.get(id);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getWatchableObjectString(int id) {
        Object value = this.values.get(id);
        return value instanceof String ? (String) value : null;
    }

    public ItemStack getItemStack(int id) {
        Object value = this.values.get(id);
        return value instanceof ItemStack ? (ItemStack) value : null;
    }

    public Rotation getRotations(int id) {
        Object value = this.values.get(id);
        return value instanceof Rotation ? (Rotation) value : null;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean hasMetadata() {
        return !this.values.isEmpty();
    }

    public List getAllEntries() {
        this.dirty = false;
        return new ArrayList(this.values.entrySet());
    }

    public void updateWatchedObjectsFromList(List entries) {
        if (entries == null) {
            return;
        }
        for (Object entry : entries) {
            if (entry instanceof Map.Entry) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() instanceof Integer) {
                    updateObject((Integer) e.getKey(), e.getValue());
                }
            }
        }
    }

    /**
     * Reads nothing and always gives null, which the game only returns for a buffer holding no
     * entries; writeTo likewise writes nothing.
     */
    public static List readEntries(PacketBuffer buffer) {
        return null;
    }

    public void writeTo(PacketBuffer buffer) {
    }
}
