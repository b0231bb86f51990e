// Stand-in for the stream an NBT holder is read from and written to: keeps a slot and a tag.
package unnamed;

public class NbtStream {
    private int slot;
    private NBTTagCompound tag;

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }
}
