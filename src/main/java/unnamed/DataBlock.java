/*
 * Packet holding a version number and an array of item stacks. The list constructor fills it for
 * sending, writeTo and readFrom use the same order (version byte, entry count, then the stacks),
 * and readInto dispatches the packet to handleDataBlock on a PacketHandler.
 */
package unnamed;

import java.util.List;

public class DataBlock implements Packet
{
    private int version;
    private ItemStack[] entries;
    private static final String __OBFID = "CL_00001294";

    public DataBlock() {}

    public DataBlock(int version, List params)
    {
        this.version = version;
        // Null list elements stay null and every other element is stored as its copy(); an element
        // that is not an ItemStack makes the cast fail.
        this.entries = new ItemStack[params.size()];

        for (int i = 0; i < this.entries.length; ++i)
        {
            ItemStack itemstack = (ItemStack)params.get(i);
            this.entries[i] = itemstack == null ? null : itemstack.copy();
        }
    }

    @Override
    public void readFrom(PacketBuffer data)
    {
        this.version = data.readUnsignedByte();
        // Unsigned reads allow versions 0 to 255 and up to 65535 entries.
        int s0 = data.readUnsignedShort();
        this.entries = new ItemStack[s0];

        for (int i = 0; i < s0; ++i)
        {
            this.entries[i] = data.readItemStack();
        }
    }

    @Override
    public void writeTo(PacketBuffer data)
    {
        data.writeByte(this.version);
        data.writeShort(this.entries.length);
        ItemStack[] aitemstack = this.entries;
        int i = aitemstack.length;

        for (int j = 0; j < i; ++j)
        {
            ItemStack itemstack = aitemstack[j];
            data.writeItemStack(itemstack);
        }
    }

    public void accept(PacketHandler listener)
    {
        listener.handleDataBlock(this);
    }

    public int getVersion()
    {
        return this.version;
    }

    public ItemStack[] getEntries()
    {
        return this.entries;
    }

    @Override
    public void readInto(NetHandler listener)
    {
        this.accept((PacketHandler)listener);
    }
}
