/*
 * Network packet carrying one block position and exactly four chat components. Reading and writing
 * use the same fixed order: the position first, then the four components by index. Dispatch hands
 * the packet to the listener's onKnockback.
 */
package unnamed;

public class Branch implements Packet
{
    private BlockPos parent;
    private ChatComponent[] children;
    private static final String classId = "CL_00001370";

    public Branch() {}

    public Branch(BlockPos parent, ChatComponent[] children)
    {
        this.parent = parent;
        // Copies only the first four entries into a new array. The argument therefore needs at
        // least four elements, and later changes to it do not reach the packet.
        this.children = new ChatComponent[] {children[0], children[1], children[2], children[3]};
    }

    @Override
    public void readFrom(PacketBuffer packetbuffer)
    {
        this.parent = packetbuffer.readBlockPos();
        // The count of four must match writeTo, which emits exactly four components after the
        // position.
        this.children = new ChatComponent[4];

        for (int ai = 0; ai < 4; ++ai)
        {
            this.children[ai] = packetbuffer.readChild();
        }
    }

    @Override
    public void writeTo(PacketBuffer packetbuffer)
    {
        packetbuffer.writeBlockPos(this.parent);

        for (int ai = 0; ai < 4; ++ai)
        {
            packetbuffer.writeChild(this.children[ai]);
        }
    }

    public void acceptQuad(EventListener2 listener)
    {
        listener.onKnockback(this);
    }

    public BlockPos getParent()
    {
        return this.parent;
    }

    public ChatComponent[] getChildren()
    {
        // Returns the internal array itself, so callers that modify it change this packet's
        // contents.
        return this.children;
    }

    @Override
    public void accept(EventListener listener)
    {
        // The listener must be an EventListener2, or the cast throws ClassCastException.
        this.acceptQuad((EventListener2) listener);
    }
}
