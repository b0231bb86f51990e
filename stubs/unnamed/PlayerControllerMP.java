// Stand-in for the game's client player controller: keeps the client, the connection and the game mode.
package unnamed;

public class PlayerControllerMP {
    private final Minecraft minecraft;
    private final NetHandlerPlayClient connection;
    private GameMode gameType = GameMode.SURVIVAL;
    public int blockHitDelay;
    public float reachDistance = 4.5F;

    public PlayerControllerMP(Minecraft minecraft, NetHandlerPlayClient connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    public void setGameType(GameMode gameType) {
        this.gameType = gameType;
    }

    /** The stacks dropped from the creative screen and the stacks put in slots by it, kept in order. */
    public final java.util.List<ItemStack> droppedStacks = new java.util.ArrayList<ItemStack>();
    public final java.util.Map<Integer, ItemStack> creativeSlots = new java.util.HashMap<Integer, ItemStack>();

    public boolean isInCreativeMode() {
        return gameType == GameMode.CREATIVE;
    }

    public void sendPacketDropItem(ItemStack stack) {
        droppedStacks.add(stack);
    }

    public void sendSlotPacket(ItemStack stack, int slotId) {
        creativeSlots.put(slotId, stack);
    }

    public boolean isSpectator() {
        return gameType == GameMode.SPECTATOR;
    }

    public GameMode getGameType() {
        return gameType;
    }

    public float getReachDistance() {
        return reachDistance;
    }

    /** A click on a slot of the open window (the player's own inventory when it is not open). */
    public ItemStack windowClick(int windowId, int slotId, int button, int mode, PlayerEntity player) {
        SlotContainer container = player.openContainer != null && player.openContainer.windowId == windowId
                ? player.openContainer : player.inventoryContainer;
        return container.slotClick(slotId, button, mode, player);
    }

    /** There is no server to tell. */
    public void syncInventory() {
    }

    /** Uses the held item on a block: the game sends that to the server. */
    public void sendBlockPlacement(PlayerEntity player, BlockPos pos, ItemStack stack) {
        connection.addToSendQueue(new BlockPlacementPacket(pos, stack));
    }

    /** A right click on a block's face: the game sends it to the server, which opens or uses the block. */
    public boolean onPlayerRightClick(PlayerEntity player, World world, ItemStack stack, BlockPos pos, Direction side, Vector3d2 hit) {
        sendBlockPlacement(player, pos, stack);
        return true;
    }
}
