// Stand-in for the game's entity data table: keeps values by id in a map and remembers whether one changed since
// the entries were last read.
package unnamed;

import java.util.*;

public class DataWatcher {
    private final Map<Integer, Object> values = new TreeMap<Integer, Object>();
    private boolean dirty;
    // The entity it belongs to, told of each value the server sends it.
    private RenderEntity owner;

    public DataWatcher(RenderEntity owner) {
        this.owner = owner;
    }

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

    // Its one caller (a player starting to follow an entity) sends the table unless this says
    // it is blank, so the name asks whether the table holds nothing.
    public boolean hasMetadata() {
        return this.values.isEmpty();
    }

    // The entries handed out are the first-commit TypedObject (kind, id, value); the kind
    // number of each value is not known here, so 0 is used for every kind.
    public List getAllEntries() {
        List entries = new ArrayList();
        for (Map.Entry<Integer, Object> e : this.values.entrySet()) {
            entries.add(new TypedObject(0, e.getKey(), e.getValue()));
        }
        return entries;
    }

    // The entries a packet of the changes carries (all of them here); taking
    // them clears the change mark, which a full table sent to a newcomer leaves for the players already watching.
    public List getChanged() {
        this.dirty = false;
        return getAllEntries();
    }

    public void updateWatchedObjectsFromList(List entries) {
        if (entries == null) {
            return;
        }
        for (Object entry : entries) {
            // A TypedObject entry sets the value under its id.
            if (entry instanceof TypedObject) {
                updateObject(((TypedObject) entry).getId(), ((TypedObject) entry).getObject());
                if (this.owner instanceof EntityLivingBase) {
                    ((EntityLivingBase) this.owner).notifyDataChanged(((TypedObject) entry).getId());
                }
            } else if (entry instanceof Map.Entry) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() instanceof Integer) {
                    updateObject((Integer) e.getKey(), e.getValue());
                }
            }
        }
    }

    // writeTo writes no entries, so the entries read back are none (an empty list, the
    // receiving side's list a spawn packet hands its handler).
    public static List readEntries(PacketBuffer buffer) {
        return new ArrayList();
    }

    public void writeTo(PacketBuffer buffer) {
    }
}
