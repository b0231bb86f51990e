package unnamed;

import com.mojang.authlib.GameProfile;

// Stand-in for a player on the server side, with its connection.
// It is the server player the cauldron names EntityPlayerMP, whose resend (syncMovement) is its sendInventory.
public class EntryHolder extends EntityPlayerMP {
    public EntryHolder(World worldIn, GameProfile profile) {
        super(worldIn, profile);
        // The player's block-break tracker is handed its player, as the game's server player does.
        gameMode.player = this;
    }

    /** The player's connection; the packets sent to the player are kept there. */
    public NetworkManager playerConnection = new NetworkManager();
    public NetworkManager listener = playerConnection;
    public int ping;
    public BlockBreakTracker gameMode = new BlockBreakTracker(worldObj);
    // A server player is a spectator while the game mode its block-break tracker keeps is spectator.
    @Override
    public boolean isSpectator() { return gameMode.getGameMode() == GameMode.SPECTATOR; }
    /** The entities this player was told to forget. */
    public final java.util.List<Entity2> removedEntities = new java.util.ArrayList<Entity2>();

    // A message to a server player goes to its client as a chat packet (position 0, chat).
    @Override
    public void addChatMessage(IChatComponent message) {
        playerConnection.sendPacket(new ChatPacket(message, (byte) 0));
    }

    public GameProfile getProfile() {
        return getGameProfile();
    }

    // The player's client is told to forget it (the destroy packet with its id).
    public void removeFromTracker(Entity2 entity) {
        removedEntities.add(entity);
        playerConnection.sendPacket(new DestroyEntitiesPacket(new int[] {entity.getEntityId()}));
    }

    // The sign editor a server player opens on a sign it placed is sent to its client.
    @Override
    public void openSignEditor(Object sign) {
        playerConnection.sendPacket(new SignEditorOpenPacket(((TileEntity) sign).getPos()));
    }

    /** The server side of the player's connection. */
    public ServerPlayerHandle connection = new ServerPlayerHandle();
    // The player is on its server's list of players.
    { connection.trackers.add(this); }
    /** Where packets for the player go (the player's connection). */
    public NetworkManager packetHandler = playerConnection;
    /** A number kept for the player (score predicates compare it). */
    public int value;

    /** Sends the player's abilities to the player. */
    // As the abilities packet the client's handler takes (the first-commit Abilities is the client's own).
    public void sendAbilities() {
        playerConnection.sendPacket(new PlayerAbilitiesPacket(this.abilities));
    }

    /** The stack in the player's hand. */
    public ItemStack getCurrentItem() {
        return getHeldItem();
    }

    // The tracker asks it where the client's controller asks isCreativeOrUsable (an adventure player needs an item that may break the block), so it is that.
    public boolean isEmptyHanded() {
        return isCreativeOrUsable();
    }

    /** Whether the player can harvest the block: no harvest rules are known here, so it is whether the player holds something. */
    public boolean canHarvest(Block2 block) {
        return getCurrentItem() != null;
    }

    /** Brings the player's view of a container up to date. */
    // The container's window id and stacks go to the player's client as the window-items packet.
    @Override
    public void syncMovement(Container container) { sendInventory(container); }
    public void sendInventory(Container container) {
        playerConnection.sendPacket(new WindowItemsPacket(container.windowId, container.getInventory()));
    }

    /** The server's record of the chunks sent to the players. */
    public PlayerChunkManager playerManager = new PlayerChunkManager();

    public PlayerChunkManager getPlayerManager() {
        return playerManager;
    }
}
