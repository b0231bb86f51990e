/*
 * Carries a window id, a slot index and an item stack, serialized in a fixed order: byte, short,
 * item stack. Incoming packets are dispatched through handle to the handler's slot-update
 * callback.
 */
package unnamed;

public class SlotUpdate implements Packet
{
    private int windowId;
    private int slot;
    private ItemStack stack;
    private static final String classId = "CL_00001330";

    public SlotUpdate()
    {
    }

    public SlotUpdate(int windowId, int itemSlot, ItemStack stack)
    {
        this.windowId = windowId;
        slot = itemSlot;
        // Copying keeps later changes to the caller's stack out of this packet; a null stack stays
        // null.
        this.stack = stack == null ? null : stack.copy();
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void readFrom(final PacketBuffer buf)
    {
        // Field order must mirror writeTo exactly, or every following field is misread.
        windowId = buf.readByteValue();
        slot = buf.readShort();
        stack = buf.readItemStack();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void writeTo(final PacketBuffer buf)
    {
        buf.writeByteValue(windowId);
        buf.writeShort(slot);
        buf.writeItemStack(stack);
    }

    public void accept(final PacketHandler handler)
    {
        handler.handleSlotUpdate(this);
    }

    public ItemStack getStack()
    {
        return stack;
    }

    public int getWindowId()
    {
        return windowId;
    }

    public int getSlot()
    {
        return slot;
    }

    @Override
    public void handle(EventListener listener) {
        // A listener that is not a PacketHandler throws ClassCastException here.
        accept((PacketHandler) listener);
    }
}
