// Stand-in for the game's client player controller: the first-commit InteractionManager (game mode, block breaking,
// item use, window clicks, packets), with the creative screen's drops and slots also kept in lists.
package unnamed;

public class PlayerControllerMP extends InteractionManager {
    public PlayerControllerMP(Minecraft minecraft, NetHandlerPlayClient connection) {
        super(minecraft, connection);
    }

    /** The stacks dropped from the creative screen and the stacks put in slots by it, kept in order. */
    public final java.util.List<ItemStack> droppedStacks = new java.util.ArrayList<ItemStack>();
    public final java.util.Map<Integer, ItemStack> creativeSlots = new java.util.HashMap<Integer, ItemStack>();

    public void sendPacketDropItem(ItemStack stack) {
        droppedStacks.add(stack);
        sendHeldItemUpdate(stack);
    }

    public void sendSlotPacket(ItemStack stack, int slotId) {
        creativeSlots.put(slotId, stack);
        sendSlotUpdate(stack, slotId);
    }

    /** The first-commit reach (further in creative). */
    public float getReachDistance() {
        return getBlockReachDistance();
    }

    /** A click on a slot of the open window: the first-commit click, which also sends it. */
    public ItemStack windowClick(int windowId, int slotId, int button, int mode, PlayerEntity player) {
        return placeListItem(windowId, slotId, button, mode, player);
    }

    public void syncInventory() {
        syncAbilities();
    }

    /** Uses the held item on a block: the game sends that to the server. */
    public void sendBlockPlacement(PlayerEntity player, BlockPos pos, ItemStack stack) {
        connection.addToSendQueue(new BlockPlacementPacket(pos, stack));
    }

    /** A right click on a block's face: the first-commit one. */
    public boolean onPlayerRightClick(PlayerEntity player, World world, ItemStack stack, BlockPos pos, Direction side, Vector3d2 hit) {
        return rightClickBlock((ClientPlayerEntity) player, (WorldClient) world, stack, pos, side, new Vec3d(hit.xCoord, hit.yCoord, hit.zCoord));
    }
}
