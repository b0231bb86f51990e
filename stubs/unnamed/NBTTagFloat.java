// Stand-in for the game's float tag: keeps one float.
package unnamed;

public class NBTTagFloat {
    private final float value;

    public NBTTagFloat(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }
}
