package unnamed;

// Stand-in for the game's float tag: keeps one float.
public class NBTTagFloat {
    private final float value;

    public NBTTagFloat(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }
}
