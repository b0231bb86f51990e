// Stand-in for the game's holder of a world's saved settings: every getter returns what its setter last stored.
package unnamed;

import java.util.Map;

public class DelegateBase {
    private NbtCompound data = new NbtCompound();
    private NbtCompound continueTarget;
    private long interfaceValue;
    private long synchronizedValue;
    private long transientValue;
    private long privateValue;
    private int level;
    private int mode;
    private int flags;
    private long seed;
    private long time;
    private BlockPos position;
    private String name;
    private int size;
    private long timestamp;
    private boolean flagSet;
    private int capacity;
    private boolean optionSet;
    private int index;
    private Handle handle;
    private boolean visible;
    private boolean enabled;
    private Marker marker;
    private boolean hidden;
    private boolean active;
    private boolean initialized;
    private boolean locked;
    private Identifier importedValue;
    private Options importedOptions;
    private Options publicValue;
    private boolean ready;

    /** The stored compound. */
    public NbtCompound getAbstract() { return data; }

    /** A copy of the stored compound with the given compound's entries put over it. */
    public NbtCompound merge(NbtCompound compound) {
        NbtCompound result = new NbtCompound();
        for (Map.Entry<String, Object> e : data.values.entrySet()) result.values.put(e.getKey(), NBTTagCompound.copyValue(e.getValue()));
        if (compound != null) {
            for (Map.Entry<String, Object> e : compound.values.entrySet()) result.values.put(e.getKey(), NBTTagCompound.copyValue(e.getValue()));
        }
        return result;
    }

    public NbtCompound getContinueTarget() { return continueTarget; }

    public long getInterfaceValue() { return interfaceValue; }
    public long getSynchronizedValue() { return synchronizedValue; }
    public long getTransientValue() { return transientValue; }
    public long getPrivateValue() { return privateValue; }

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public void setSeed(long seed) { this.seed = seed; }
    public void setTime(long time) { this.time = time; }
    public void setPosition(BlockPos position) { this.position = position; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public long getTimestamp() { return timestamp; }
    public boolean isFlagSet() { return flagSet; }
    public int getCapacity() { return capacity; }
    public void setCapacity(int capacity) { this.capacity = capacity; }
    public boolean isOptionSet() { return optionSet; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public Handle getHandle() { return handle; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public Marker getMarker() { return marker; }
    public void setMarker(Marker marker) { this.marker = marker; }
    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public void setActive(boolean active) { this.active = active; }
    public boolean isInitialized() { return initialized; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public Identifier getImportedValue() { return importedValue; }
    /** Stores the options given as the imported value's options. */
    public void setImportedValue(Options options) { this.importedOptions = options; }
    public Options getPublicValue() { return publicValue; }
    public boolean isReady() { return ready; }
}
