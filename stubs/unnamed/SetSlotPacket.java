package unnamed;

// Stand-in for the game's set-slot message: a window id (-1 for the held stack, 0 for the player's inventory), a slot and a stack.
public class SetSlotPacket implements Packet {
    private int windowId;
    private int slot;
    private ItemStack stack;

    public SetSlotPacket() {
    }

    /** A slot of the player's own inventory (window 0). */
    public SetSlotPacket(int slot, ItemStack stack) {
        this(0, slot, stack);
    }

    public SetSlotPacket(int windowId, int slot, ItemStack stack) {
        this.windowId = windowId;
        this.slot = slot;
        this.stack = stack == null ? null : stack.copy();
    }

    public int getWindowId() {
        return windowId;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getStack() {
        return stack;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        windowId = buffer.readByte();
        slot = buffer.readShort();
        stack = buffer.readItemStack();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeByte(windowId);
        buffer.writeShort(slot);
        buffer.writeItemStack(stack);
    }
}
