package unnamed;

// Stand-in for the game's set-slot message: the first-commit SlotUpdate (a window id, -1 for the held stack and
// 0 for the player's inventory, a slot and a stack) under the name its callers use.
public class SetSlotPacket extends SlotUpdate {
    public SetSlotPacket(int windowId, int slot, ItemStack stack) {
        super(windowId, slot, stack);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept(handler);
    }
}
