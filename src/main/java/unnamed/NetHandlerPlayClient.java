/*
 * Receives the server's play-state packets on the client and applies each one to the client world,
 * the local player, other entities, the scoreboard, inventories and the GUI. Each handle method
 * reads one packet type; most begin with PacketUtil.ensureMainThread before touching any shared
 * state. The world reference is created by handleJoinGame, replaced by handleRespawn on a
 * dimension change and dropped by cleanup, so handlers that use it assume a join packet came
 * first. The doneLoading and worldLoaded flags and the player-info map are shared across handlers:
 * the first position packet closes the terrain screen, the first statistics packet enables
 * achievement toasts, and player-list packets must fill the map before handleSpawnPlayer looks up
 * a profile.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetHandlerPlayClient implements PlayPacketHandler {
    /**
     * Used only to report a failed trade-list read and particles that could not be spawned.
     */
    private static final Logger logger = LogManager.getLogger();
    /**
     * Package-private so code in the same package can reach the connection; every outgoing packet
     * from this handler and the close on disconnect go through it.
     */
    final NetworkManager networkManager;
    private final GameProfile profile;
    /**
     * Screen to return to after a disconnect; when null, onDisconnect builds a multiplayer list
     * over a new main menu instead.
     */
    private final GuiScreen disconnectCause;
    Minecraft minecraft;
    /**
     * Null until handleJoinGame, replaced with a fresh world when handleRespawn sees a new
     * dimension, and set back to null by cleanup.
     */
    private WorldClient worldClient;
    /**
     * Reset to false on join and on each dimension change; the next handlePlayerPosLook sets it
     * true and closes the terrain-download screen.
     */
    private boolean doneLoading;
    /**
     * Raw map from profile UUID to NetworkPlayerInfo, filled and emptied only by
     * handlePlayerListItem and read by handleSpawnPlayer and the lookup methods at the end.
     */
    private final Map playerInfoMap = Maps.newHashMap();
    /**
     * Holds 20 until handleJoinGame overwrites it with the server's value.
     */
    public int currentServerMaxPlayers = 20;
    /**
     * False until the first statistics packet has been handled; while false, newly earned
     * achievements are recorded but not announced, so the initial batch does not pop toasts.
     */
    private boolean worldLoaded = false;
    /**
     * Shared source for pickup-sound pitch in handleCollectItem and particle scatter in
     * handleParticles.
     */
    private final Random random = new Random();
    private static final String classId = "CL_00000878";

    /**
     * Only stores its arguments; no world exists until the server sends the join packet.
     */
    public NetHandlerPlayClient(Minecraft minecraft, GuiScreen disconnectCause, NetworkManager networkManager, GameProfile profile) {
        this.minecraft = minecraft;
        this.disconnectCause = disconnectCause;
        this.networkManager = networkManager;
        this.profile = profile;
    }

    /**
     * Clears only the world reference; the player-info map, flags and connection are left as they
     * are.
     */
    public void cleanup() {
        this.worldClient = null;
    }

    @Override
    public void handleJoinGame(JoinGamePacket packet) {
        PacketUtil.ensureMainThread(packet, this, this.minecraft);
        // The controller is created before the world so that setGameType further down has a
        // target.
        this.minecraft.playerController = new PlayerControllerMP(this.minecraft, this);
        // The session settings carry a zero seed and the game type, hardcore flag and world type
        // from the packet; the dimension and difficulty come from the packet too.
        this.worldClient = new WorldClient(this, new SessionSettings(0L, packet.getGameType(), false, packet.isHardcore(), packet.getWorldType()), 
                packet.getDimension(), packet.getDifficulty(), this.minecraft.profiler);
        minecraft.gameSettings.difficulty = packet.getDifficulty();
        // The player fields below are written only after loadWorld, the first point in this method
        // where minecraft.player is used.
        this.minecraft.loadWorld(this.worldClient);
        this.minecraft.player.dimension = packet.getDimension();
        // Cleared before the terrain screen opens so the next server position packet is the one
        // that closes it.
        this.doneLoading = false;
        this.minecraft.displayGuiScreen(new GuiDownloadTerrain(this));
        this.minecraft.player.setEntityId(packet.getPlayerId());
        this.currentServerMaxPlayers = packet.getMaxPlayers();
        this.minecraft.player.setReducedDebugInfo(packet.isReducedDebugInfo());
        this.minecraft.playerController.setGameType(packet.getGameType());
        // Once the world is set up, the client sends its settings and then a custom payload on the
        // brand channel holding the client mod name as a string.
        minecraft.gameSettings.sendSettingsToServer();
        this.networkManager.sendPacket(new C17PacketCustomPayload("MC|Brand", (new PacketBuffer(Unpooled.buffer())).writeString(ClientBrandRetriever.getClientModName())));
    }

	@Override
	public void handleSpawnObject(SpawnObjectPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // Positions arrive as integers scaled by 32; dividing gives block coordinates, so a raw x
        // of 160 becomes 5.0.
        double d = packet.getX() / 32.0D;
        double d1 = packet.getY() / 32.0D;
        double d2 = packet.getZ() / 32.0D;
        Entity2 entity2 = null;

        // The type code picks the entity class; a code that matches no branch leaves the entity
        // null and the packet adds nothing to the world.
        if (packet.getType() == 10)
        {
            entity2 = EntityMinecart.create(this.worldClient, d, d1, d2, MinecartType.byId(packet.getData()));
        }
        else if (packet.getType() == 90)
        {
            // For type 90 the data field holds the owner's entity id; a hook is created only when
            // that owner is a player.
            Entity2 entity1 = this.worldClient.getEntityById(packet.getData());

            if (entity1 instanceof EntityPlayer)
            {
                entity2 = new EntityFishHook(this.worldClient, d, d1, d2, (EntityPlayer)entity1);
            }

            // Zeroing the data field here and in the other branches that do so makes the velocity
            // step after spawning skip these entities.
            packet.setData(0);
        }
        else if (packet.getType() == 60)
        {
            entity2 = new EntityArrow(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 61)
        {
            entity2 = new EntitySnowball(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 71)
        {
            // Item frames and leash knots sit on a block, so the scaled coordinates are floored,
            // e.g. 5.7 becomes block 5; the data field gives the facing index.
            entity2 = new EntityItemFrame(this.worldClient, new BlockPos(MathHelper.floor_double(d), MathHelper.floor_double(d1), MathHelper.floor_double(d2)), EnumFacing.byIndex(packet.getData()));
            packet.setData(0);
        }
        else if (packet.getType() == 77)
        {
            entity2 = new LeashKnotEntity(this.worldClient, new BlockPos(MathHelper.floor_double(d), MathHelper.floor_double(d1), MathHelper.floor_double(d2)));
            packet.setData(0);
        }
        else if (packet.getType() == 65)
        {
            entity2 = new EntityItem(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 72)
        {
            entity2 = new EntityEnderPearl(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 76)
        {
            entity2 = new EntityFireworkRocket(this.worldClient, d, d1, d2, (ItemStack)null);
        }
        else if (packet.getType() == 63)
        {
            // Fireballs get their motion from the constructor, using the same scale of 8000 as
            // velocities, so 4000 becomes 0.5 per tick; data is then zeroed so setVelocity is not
            // applied a second time.
            entity2 = new EntityLargeFireball(this.worldClient, d, d1, d2, (double)packet.getSpeedX() / 8000.0D, (double)packet.getSpeedY() / 8000.0D, (double)packet.getSpeedZ() / 8000.0D);
            packet.setData(0);
        }
        else if (packet.getType() == 64)
        {
            entity2 = new EntitySmallFireball(this.worldClient, d, d1, d2, (double)packet.getSpeedX() / 8000.0D, (double)packet.getSpeedY() / 8000.0D, (double)packet.getSpeedZ() / 8000.0D);
            packet.setData(0);
        }
        else if (packet.getType() == 66)
        {
            entity2 = new EntityWitherSkull(this.worldClient, d, d1, d2, (double)packet.getSpeedX() / 8000.0D, (double)packet.getSpeedY() / 8000.0D, (double)packet.getSpeedZ() / 8000.0D);
            packet.setData(0);
        }
        else if (packet.getType() == 62)
        {
            entity2 = new EntityEgg(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 73)
        {
            // The data field is passed to the potion-cloud constructor before being zeroed.
            entity2 = new PotionCloud(this.worldClient, d, d1, d2, packet.getData());
            packet.setData(0);
        }
        else if (packet.getType() == 75)
        {
            entity2 = new EntityExpBottle(this.worldClient, d, d1, d2);
            packet.setData(0);
        }
        else if (packet.getType() == 1)
        {
            entity2 = new EntityBoat(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 50)
        {
            entity2 = new EntityTNTPrimed(this.worldClient, d, d1, d2, (EntityLivingBase)null);
        }
        else if (packet.getType() == 78)
        {
            entity2 = new ArmorStandEntity(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 51)
        {
            entity2 = new EntityEnderCrystal(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 2)
        {
            entity2 = new EntityItemExperience(this.worldClient, d, d1, d2);
        }
        else if (packet.getType() == 70)
        {
            // Only the low 16 bits of the data field are used as the block id, so a data value of
            // 65537 selects block 1.
            entity2 = new EntityFallingBlock(this.worldClient, d, d1, d2, Block.getBlockById(packet.getData() & 65535));
            packet.setData(0);
        }

        if (entity2 != null)
        {
            // The raw scaled values are kept as the server position so that later relative moves
            // in handleEntityMovement can add to them.
            entity2.serverPosX = packet.getX();
            entity2.serverPosY = packet.getY();
            entity2.serverPosZ = packet.getZ();
            ((Entity2) entity2).rotationPitch = (float)(packet.getPitch() * 360) / 256.0F;
            ((Entity2) entity2).rotationYaw = (float)(packet.getYaw() * 360) / 256.0F;
            // For entities made of several parts, each part id is shifted by the same amount as
            // the main entity: built with id 100 and parts 101 and 102, a packet id of 500 gives
            // an offset of 400 and parts 501 and 502.
            Entity2[] aentity = entity2.getParts();

            if (aentity != null)
            {
                int i = packet.getEntityId() - entity2.getEntityId();

                for (int j = 0; j < aentity.length; ++j)
                {
                    aentity[j].setEntityId(aentity[j].getEntityId() + i);
                }
            }

            // The main id is set only after the offset was computed from the id it had when
            // constructed.
            entity2.setEntityId(packet.getEntityId());
            this.worldClient.addEntityToWorld(packet.getEntityId(), (Entity2) entity2);

            // A positive data value signals that the packet carries motion; for arrows it is also
            // the shooter's entity id.
            if (packet.getData() > 0)
            {
                if (packet.getType() == 60)
                {
                    // The shooter is linked only when that id resolves to a living entity in this
                    // world.
                    Entity2 entity = this.worldClient.getEntityById(packet.getData());

                    if (entity instanceof EntityLivingBase && entity2 instanceof EntityArrow)
                    {
                        ((EntityArrow)entity2).shootingEntity = entity;
                    }
                }

                ((Entity2) entity2).setVelocity((double)packet.getSpeedX() / 8000.0D, (double)packet.getSpeedY() / 8000.0D, (double)packet.getSpeedZ() / 8000.0D);
            }
        }
    }

	@Override
	public void handleSpawnExperienceOrb(SpawnExperienceOrbPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // Same scaling by 32 as other spawns; the orb's value comes from the packet and its
        // rotation is zeroed.
        EntityXPOrb orb = new EntityXPOrb(this.worldClient, packet.getX() / 32.0D, packet.getY() / 32.0D, packet.getZ() / 32.0D, packet.getXPValue());
        orb.serverPosX = packet.getX();
        orb.serverPosY = packet.getY();
        orb.serverPosZ = packet.getZ();
        orb.rotationYaw = 0.0F;
        orb.rotationPitch = 0.0F;
        orb.setEntityId(packet.getEntityId());
        this.worldClient.addEntityToWorld(packet.getEntityId(), orb);
    }

	@Override
	public void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        double d = packet.getX() / 32.0D;
        double d1 = packet.getY() / 32.0D;
        double d2 = packet.getZ() / 32.0D;
        EntityLightningBolt entityBolt = null;

        // Only type 1 creates a bolt; any other type is ignored.
        if (packet.getType() == 1)
        {
            entityBolt = new EntityLightningBolt(this.worldClient, d, d1, d2);
        }

        if (entityBolt != null)
        {
            entityBolt.serverPosX = packet.getX();
            entityBolt.serverPosY = packet.getY();
            entityBolt.serverPosZ = packet.getZ();
            entityBolt.rotationYaw = 0.0F;
            entityBolt.rotationPitch = 0.0F;
            entityBolt.setEntityId(packet.getEntityId());
            // The bolt goes to the weather-effect list rather than through addEntityToWorld like
            // other spawns.
            this.worldClient.addWeatherEffect((EntityLightningBolt) entityBolt);
        }
    }

	@Override
	public void handleSpawnPainting(SpawnPaintingPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // Paintings use the packet's block position and facing directly, without the scaling by
        // 32.
        EntityPainting entitypainting = new EntityPainting(this.worldClient, packet.getPosition(), packet.getFacing(), packet.getTitle());
        this.worldClient.addEntityToWorld(packet.getEntityId(), entitypainting);
    }

    @Override
    public void handleEntityVelocity(EntityVelocityPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        if (entity != null) {
            // Motion is scaled by 8000, so a raw value of -8000 becomes -1.0; unknown entity ids
            // are ignored.
            entity.setVelocity(packet.getMotionX() / 8000.0, packet.getMotionY() / 8000.0, packet.getMotionZ() / 8000.0);
        }
    }

    @Override
    public void handleEntityMetadata(EntityMetadataPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        // Both an unknown entity and a packet without metadata entries leave everything unchanged.
        if (entity != null && packet.getDataManagerEntries() != null) {
            entity.getDataWatcher().updateWatchedObjectsFromList(packet.getDataManagerEntries());
        }
    }

	@Override
	public void handleSpawnPlayer(SpawnPlayerPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        double d = packet.getX() / 32.0D;
        double d1 = packet.getY() / 32.0D;
        double d2 = packet.getZ() / 32.0D;
        float f = (float)(packet.getYaw() * 360) / 256.0F;
        float f1 = (float)(packet.getPitch() * 360) / 256.0F;
        // The profile comes from the player-info map, so the player-list add for this UUID has to
        // be handled before the player spawns.
        EntityOtherPlayerMP entityplayer = new EntityOtherPlayerMP(this.minecraft.world, this.getPlayerInfo(packet.getUuid()).getGameProfile());
        // The chained assignment keeps the raw scaled value as the server position for later
        // relative moves; setPositionAndRotation2 below places the entity at the scaled
        // coordinates.
        entityplayer.prevPosX = entityplayer.lastTickPosX = entityplayer.serverPosX = packet.getX();
        entityplayer.prevPosY = entityplayer.lastTickPosY = entityplayer.serverPosY = packet.getY();
        entityplayer.prevPosZ = entityplayer.lastTickPosZ = entityplayer.serverPosZ = packet.getZ();
        int i = packet.getCurrentItem();

        // An item id of 0 means the held slot is empty; any other id puts one item with damage 0
        // in the currently selected slot.
        if (i == 0)
        {
            entityplayer.inventory.mainInventory[entityplayer.inventory.currentItem] = null;
        }
        else
        {
            entityplayer.inventory.mainInventory[entityplayer.inventory.currentItem] = new ItemStack(Item.getItemById(i), 1, 0);
        }

        entityplayer.setPositionAndRotation2(d, d1, d2, f, f1);
        // The player is added before its metadata is applied, and a null metadata list is skipped.
        this.worldClient.addEntityToWorld(packet.getEntityId(), entityplayer);
        List list = packet.getWatchedObjects();

        if (list != null)
        {
            entityplayer.getDataWatcher().updateWatchedObjectsFromList(list);
        }
    }

    @Override
    public void handleEntityTeleport(EntityTeleportPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        if (entity != null) {
            entity.serverPosX = packet.getX();
            entity.serverPosY = packet.getY();
            entity.serverPosZ = packet.getZ();
            double d = entity.serverPosX / 32.0;
            // The target height is raised by 0.015625, a sixty-fourth of a block, above the scaled
            // server value.
            double d1 = entity.serverPosY / 32.0 + 0.015625;
            double d2 = entity.serverPosZ / 32.0;
            float f = packet.getYaw() * 360 / 256.0F;
            float f1 = packet.getPitch() * 360 / 256.0F;
            // small corrections keep the current position
            if (Math.abs(entity.posX - d) < 0.03125 && Math.abs(entity.posY - d1) < 0.015625
                    && Math.abs(entity.posZ - d2) < 0.03125) {
                entity.setPositionAndRotationDirect(entity.posX, entity.posY, entity.posZ, f, f1, 3, true);
            } else {
                entity.setPositionAndRotationDirect(d, d1, d2, f, f1, 3, true);
            }
            entity.onGround = packet.getOnGround();
        }
    }

    @Override
    public void handleHeldItemChange(HeldItemChangePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // An index outside the hotbar range is ignored rather than applied.
        if (packet.getHeldItemHotbarIndex() >= 0 && packet.getHeldItemHotbarIndex() < InventoryPlayer.getHotbarSize()) {
            minecraft.player.inventory.currentItem = packet.getHeldItemHotbarIndex();
        }
    }

    @Override
    public void handleEntityMovement(EntityPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Relative moves add their deltas to the stored raw server position and rescale, so 320
        // plus 16 gives 336, which places the entity at 10.5.
        Entity2 entity = packet.getEntity(this.worldClient);
        if (entity != null) {
            entity.serverPosX += packet.getX();
            entity.serverPosY += packet.getY();
            entity.serverPosZ += packet.getZ();
            // When the packet carries no rotation, the entity's current yaw and pitch are passed
            // back unchanged.
            entity.setPositionAndRotationDirect(entity.serverPosX / 32.0, entity.serverPosY / 32.0, entity.serverPosZ / 32.0,
                    packet.hasRotations() ? packet.getYaw() * 360 / 256.0F : entity.rotationYaw,
                    packet.hasRotations() ? packet.getPitch() * 360 / 256.0F : entity.rotationPitch, 3, false);
            entity.onGround = packet.getOnGround();
        }
    }

    @Override
    public void handleEntityHeadLook(EntityHeadLookPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = packet.getEntity(this.worldClient);
        if (entity != null) {
            // Head yaw uses the same 256-step angle scale as body rotation.
            entity.setRotationYawHead(packet.getYaw() * 360 / 256.0F);
        }
    }

    @Override
    public void handleDestroyEntities(DestroyEntitiesPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Each listed id is removed in order; the array is fetched again on each pass.
        for (int i = 0; i < packet.getEntityIds().length; i++) {
            this.worldClient.removeEntityFromWorld(packet.getEntityIds()[i]);
        }
    }

    @Override
    public void handlePlayerPosLook(ServerPosLookPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        double x = packet.getX();
        double y = packet.getY();
        double z = packet.getZ();
        float yaw = packet.getYaw();
        float pitch = packet.getPitch();
        // flagged values are relative to the current position and rotation
        if (packet.getFlags().contains(PosLookFlag.X)) {
            x += player.posX;
        } else {
            player.motionX = 0.0;
        }
        if (packet.getFlags().contains(PosLookFlag.Y)) {
            y += player.posY;
        } else {
            player.motionY = 0.0;
        }
        if (packet.getFlags().contains(PosLookFlag.Z)) {
            z += player.posZ;
        } else {
            player.motionZ = 0.0;
        }
        // The X_ROT flag applies to pitch and Y_ROT to yaw, as the assignments show.
        if (packet.getFlags().contains(PosLookFlag.X_ROT)) {
            pitch += player.rotationPitch;
        }
        if (packet.getFlags().contains(PosLookFlag.Y_ROT)) {
            yaw += player.rotationYaw;
        }
        player.setPositionAndRotation2(x, y, z, yaw, pitch);
        // The resulting position is echoed back using the bounding box bottom as the height and
        // false for the last argument.
        this.networkManager.sendPacket(new PacketPlayerPosLook(player.posX, player.getEntityBoundingBox().minY,
                player.posZ, player.rotationYaw, player.rotationPitch, false));
        // On the first position after a join or dimension change, the previous position is set
        // equal to the new one and the terrain screen is closed by showing no screen.
        if (!this.doneLoading) {
            minecraft.player.prevPosX = minecraft.player.posX;
            minecraft.player.prevPosY = minecraft.player.posY;
            minecraft.player.prevPosZ = minecraft.player.posZ;
            this.doneLoading = true;
            minecraft.displayGuiScreen((GuiScreen) null);
        }
    }

	@Override
	public void handleMultiBlockChange(MultiBlockChangePacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);

       // Each changed block is written in the order the packet lists them.
       for (BlockUpdateData blockUpdateData : packet.getChangedBlocks()) {
    	   this.worldClient.setBlockState(blockUpdateData.getPosition(), blockUpdateData.getBlockState());
       }
	}

	@Override
	public void handleChunkData(ChunkDataPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // A full chunk with an empty section mask only unloads the column and returns; any other
        // full chunk is removed first and refilled, while a partial update fills the existing
        // chunk in place.
        if (packet.isFullChunk()) {
            if (packet.getMask() == 0) {
                this.worldClient.removeChunk(packet.getX(), packet.getZ(), false);
                return;
            }
            this.worldClient.removeChunk(packet.getX(), packet.getZ(), true);

        }
        // Shifting a chunk coordinate left by 4 multiplies it by 16, so chunk x 3 covers blocks 48
        // to 63, with height 0 to 256.
        this.worldClient.markBlocksDirty(packet.getX() << 4, 0, packet.getZ() << 4, (packet.getX() << 4) + 15, 256, (packet.getZ() << 4) + 15);
        Chunk chunk = this.worldClient.getChunk(packet.getX(), packet.getZ());
        chunk.fillChunk(packet.getData(), packet.getMask(), packet.isFullChunk());
        this.worldClient.markBlockRangeForRenderUpdate(packet.getX() << 4, 0, packet.getZ() << 4, (packet.getX() << 4) + 15, 256, (packet.getZ() << 4) + 15);
        // Relight checks are reset for partial updates and for every chunk in a dimension whose
        // provider is not the surface one.
        if (!packet.isFullChunk() || !(this.worldClient.dimension instanceof WorldProviderSurface)) {
            chunk.resetRelightChecks();
        }
	}

	@Override
	public void handleBlockChange(BlockChangePacket packet) {
		 PacketUtil.ensureMainThread(packet, this, minecraft);
	     this.worldClient.setBlockState(packet.getPosition(), packet.getBlockState());
	}

    @Override
    public void handleDisconnect(DisconnectPacket packet) {
        // Only closes the channel with the server's reason; there is no main-thread call here, and
        // the screen change happens in onDisconnect.
        this.networkManager.closeChannel(packet.getReason());
    }

    @Override
    public void onDisconnect(ChatComponent reason) {
        // The world is unloaded first; the disconnect screen then returns to the stored parent,
        // wraps a Realms proxy parent in a Realms screen, or falls back to the multiplayer list.
        minecraft.loadWorld((WorldClient) null);
        if (this.disconnectCause != null) {
            if (this.disconnectCause instanceof GuiScreenRealmsProxy) {
                minecraft.displayGuiScreen(new DisconnectedRealmsScreen(((GuiScreenRealmsProxy) this.disconnectCause).getProxy(),
                        "disconnect.lost", reason).getProxy());
            } else {
                minecraft.displayGuiScreen(new GuiDisconnected(this.disconnectCause, "disconnect.lost", reason));
            }
        } else {
            minecraft.displayGuiScreen(new GuiDisconnected(new GuiMultiplayer(new GuiMainMenu()), "disconnect.lost",
                    reason));
        }
    }

    /**
     * Sends immediately through the connection with no queue of its own.
     */
    public void addToSendQueue(Packet packet) {
        this.networkManager.sendPacket(packet);
    }

    @Override
    public void handleCollectItem(CollectItemPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getCollectedItemEntityId());
        // The collector is cast to a living entity; if its id is unknown, the local player is used
        // instead.
        EntityLivingBase collector = (EntityLivingBase) this.worldClient.getEntityById(packet.getEntityId());
        if (collector == null) {
            collector = minecraft.player;
        }
        if (entity != null) {
            if (entity instanceof EntityXPOrb) {
                // Orbs and other items use different sounds; the pitch is the difference of two
                // random floats, in -1 to 1, times 0.7 plus 1, times 2, so it falls between 0.6
                // and 3.4.
                this.worldClient.playSoundAtEntity(entity, "random.orb", 0.2F,
                        ((random.nextFloat() - random.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            } else {
                this.worldClient.playSoundAtEntity(entity, "random.pop", 0.2F,
                        ((random.nextFloat() - random.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            }
            // The pickup effect runs from the item toward the collector before the item is
            // removed; an unknown item id does nothing.
            minecraft.effectRenderer.addEffect(new CurveSegment(this.worldClient, entity, (Entity2) collector, 0.5F));
            this.worldClient.removeEntityFromWorld(packet.getCollectedItemEntityId());
        }
    }

	@Override
	public void handleChat(ChatPacket packet) {
		 PacketUtil.ensureMainThread(packet, this, minecraft);
	     // Type 2 goes to the in-game GUI's record-playing line; every other type is printed in
	     // the chat window.
	     if (packet.getType() == 2)
	     {
	    	minecraft.ingameGui.setRecordPlaying(packet.getChatComponent(), false);
	     }
	     else
	     {
	    	minecraft.ingameGui.getChatGUI().printChatMessage(packet.getChatComponent());
	     }
	}

	@Override
	public void handleAnimation(AnimationPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());

        if (entity != null)
        {
            // Code 0 swings the held item and code 2 wakes a sleeping player; their casts assume
            // the server sends 0 only for living entities and 2 only for players, and codes 3 and
            // above 5 are ignored.
            if (packet.getAnimationType() == 0)
            {
                EntityLivingBase entitylivingbase = (EntityLivingBase)entity;
                entitylivingbase.swingItem();
            }
            else if (packet.getAnimationType() == 1)
            {
            	entity.performHurtAnimation();
            }
            else if (packet.getAnimationType() == 2)
            {
                EntityPlayer entityplayer = (EntityPlayer)entity;
                entityplayer.wakeUpPlayer(false, false, false);
            }
            else if (packet.getAnimationType() == 4)
            {
                this.minecraft.effectRenderer.emitParticleAtEntity(entity, EnumParticleTypes.CRIT);
            }
            else if (packet.getAnimationType() == 5)
            {
                this.minecraft.effectRenderer.emitParticleAtEntity(entity, EnumParticleTypes.CRIT_MAGIC);
            }
        }
    }

    @Override
    public void handleUseBed(UseBedPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The player returned by the packet is used without a null check to start sleeping at the
        // bed position.
        packet.getPlayer(this.worldClient).trySleep(packet.getBedPosition());
    }

    @Override
    public void handleSpawnMob(SpawnMobPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        double d = packet.getX() / 32.0;
        double d1 = packet.getY() / 32.0;
        double d2 = packet.getZ() / 32.0;
        float f = packet.getYaw() * 360 / 256.0F;
        float f1 = packet.getPitch() * 360 / 256.0F;
        // The mob is created in minecraft.world rather than the field used by most handlers and is
        // cast to a living entity.
        EntityLivingBase entity = (EntityLivingBase) EntityList.createEntityByID(packet.getEntityType(), minecraft.world);
        entity.serverPosX = packet.getX();
        entity.serverPosY = packet.getY();
        entity.serverPosZ = packet.getZ();
        // The head yaw is taken from the packet's head value using the same 256-step angle scale.
        entity.headYaw = packet.getHeadPitch() * 360 / 256.0F;
        Entity2[] parts = entity.getParts();
        // Part ids are shifted by the same offset as the main entity, as in handleSpawnObject.
        if (parts != null) {
            int i = packet.getEntityId() - entity.getEntityId();
            for (int i1 = 0; i1 < parts.length; i1++) {
                parts[i1].setEntityId(parts[i1].getEntityId() + i);
            }
        }
        entity.setEntityId(packet.getEntityId());
        entity.setPositionAndRotation2(d, d1, d2, f, f1);
        // Spawn motion uses the same scale of 8000 as velocity packets.
        entity.motionX = packet.getVelocityX() / 8000.0F;
        entity.motionY = packet.getVelocityY() / 8000.0F;
        entity.motionZ = packet.getVelocityZ() / 8000.0F;
        this.worldClient.addEntityToWorld(packet.getEntityId(), entity);
        List list = packet.getWatchedObjects();
        if (list != null) {
            entity.getDataWatcher().updateWatchedObjectsFromList(list);
        }
    }

    @Override
    public void handleTimeUpdate(TimeUpdatePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Both the total world time and the time of day are replaced with the server's values.
        minecraft.world.setTotalWorldTime(packet.getTotalWorldTime());
        minecraft.world.setWorldTime(packet.getWorldTime());
    }

    @Override
    public void handleSpawnPosition(SpawnPositionPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The spawn point is set both on the player, with the second argument true, and in the
        // world info.
        minecraft.player.setSpawnPoint(packet.getSpawnPos(), true);
        minecraft.world.getWorldInfo().setSpawn(packet.getSpawnPos());
    }

    @Override
    public void handleEntityAttach(EntityAttachPacket packet) {
        PacketUtil.ensureMainThread(packet, this, this.minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        Entity2 vehicle = this.worldClient.getEntityById(packet.getVehicleEntityId());
        // A leash value of 0 means riding: the rider is attached to the vehicle, or detached when
        // the vehicle id is unknown.
        if (packet.getLeash() == 0) {
            int i = 0;
            // When the local player is the rider, a boat vehicle is marked not empty and i becomes
            // 1 only if the player was not riding and a vehicle exists, which later shows the
            // mount hint with the sneak key.
            if (packet.getEntityId() == this.minecraft.player.getEntityId()) {
                entity = this.minecraft.player;
                if (vehicle instanceof EntityBoat) {
                    ((EntityBoat) vehicle).setIsBoatEmpty(false);
                }
                i = entity.ridingEntity == null && vehicle != null ? 1 : 0;
            } else if (vehicle instanceof EntityBoat) {
                ((EntityBoat) vehicle).setIsBoatEmpty(true);
            }
            if (entity == null) {
                return;
            }
            entity.mountEntity(vehicle);
            if (i != 0) {
                GameSettings gameSettings = this.minecraft.gameSettings;
                this.minecraft.ingameGui.setRecordPlayingMessage(I18n.format("mount.onboard",
                        GameSettings.getKeyDisplayString(gameSettings.keyBindSneak.getKeyCode())), false);
            }
        } else if (packet.getLeash() == 1 && entity instanceof EntityLiving) {
            if (vehicle != null) {
                ((EntityLiving) entity).setLeashedToEntity(vehicle, false);
            } else {
                ((EntityLiving) entity).clearLeashed(false, false);
            }
        }
    }

    @Override
    public void handleEntityStatus(EntityStatusPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = packet.getEntity(this.worldClient);
        if (entity != null) {
            // Status 21 starts a guardian sound and casts the entity to a guardian; every other
            // status code is passed to the entity itself.
            if (packet.getOpCode() == 21) {
                minecraft.getSoundHandler().playSound(new GuardianSound((EntityGuardian) entity));
            } else {
                entity.handleStatusUpdate(packet.getOpCode());
            }
        }
    }

    @Override
    public void handleUpdateHealth(UpdateHealthPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The packet's health value is passed to applyDamage, then food level and saturation are
        // set directly.
        minecraft.player.applyDamage(packet.getHealth());
        minecraft.player.getFoodStats().setFoodLevel(packet.getFoodLevel());
        minecraft.player.getFoodStats().setFoodSaturationLevel(packet.getSaturationLevel());
    }

    @Override
    public void handleSetExperience(SetExperiencePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The experience bar, total experience and level are passed together in one call.
        minecraft.player.setExperience(packet.getExperienceBar(), packet.getTotalExperience(), packet.getLevel());
    }

    @Override
    public void handleRespawn(RespawnPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // A new world is built only when the dimension changes; the scoreboard is carried over
        // from the old world and the hardcore flag is read from the old world's info.
        if (packet.getDimensionId() != minecraft.player.dimension) {
            this.doneLoading = false;
            Scoreboard scoreboard = this.worldClient.getScoreboard();
            this.worldClient = new WorldClient(this,
                    new SessionSettings(0L, packet.getGameType(), false,
                    minecraft.world.getWorldInfo().isHardcoreModeEnabled(), packet.getWorldType()), packet.getDimensionId(),
                    packet.getDifficulty(), minecraft.profiler);
            this.worldClient.setWorldScoreboard(scoreboard);
            minecraft.loadWorld(this.worldClient);
            minecraft.player.dimension = packet.getDimensionId();
            minecraft.displayGuiScreen(new GuiDownloadTerrain(this));
        }
        // These two steps run on every respawn, including one into the same dimension.
        minecraft.setDimensionAndSpawnPlayer(packet.getDimensionId());
        minecraft.playerController.setGameType(packet.getGameType());
    }

    @Override
    public void handleExplosion(ExplosionPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The explosion has no source entity and plays only its effects with the packet's affected
        // blocks; the packet's push is then added to the player's motion.
        new Explosion(minecraft.world, (Entity2) null, packet.getX(), packet.getY(), packet.getZ(), packet.getStrength(),
                packet.getAffectedBlockPositions()).doEffects(true);
        minecraft.player.motionX += (double) packet.getMotionX();
        minecraft.player.motionY += (double) packet.getMotionY();
        minecraft.player.motionZ += (double) packet.getMotionZ();
    }

    @Override
    public void handleOpenWindow(OpenWindowPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        // The gui id string picks the screen; each branch sets the container's window id after
        // opening, so later slot and item packets match it.
        if ("minecraft:container".equals(packet.getGuiId())) {
            player.displayGUIChest(new InventoryBasic(packet.getWindowTitle(), packet.getSlotCount()));
            player.openContainer.windowId = packet.getWindowId();
        } else if ("minecraft:villager".equals(packet.getGuiId())) {
            player.displayVillagerTradeGui(new NpcMerchant(player, packet.getWindowTitle()));
            player.openContainer.windowId = packet.getWindowId();
        } else if ("EntityHorse".equals(packet.getGuiId())) {
            Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
            if (entity instanceof EntityHorse) {
                player.displayGUIHorse((EntityHorse) entity,
                        new AnimalChest(packet.getWindowTitle(), packet.getSlotCount()));
                player.openContainer.windowId = packet.getWindowId();
            }
        } else if (!packet.hasSlots()) {
            player.displayGui(new LocalBlockIntercommunication(packet.getGuiId(), packet.getWindowTitle()));
            player.openContainer.windowId = packet.getWindowId();
        } else {
            player.displayGUIChest(new ContainerLocalMenu(packet.getGuiId(), packet.getWindowTitle(), packet.getSlotCount()));
            player.openContainer.windowId = packet.getWindowId();
        }
    }

    @Override
    public void handleSetSlot(SetSlotPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        // Window -1 sets the stack held on the cursor.
        if (packet.getWindowId() == -1) {
            player.inventory.setItemStack(packet.getStack());
        } else {
            int i = 0;
            // i becomes 1 while the creative screen shows any tab other than its inventory tab; in
            // that state updates to window 0 outside slots 36 to 44 are dropped.
            if (minecraft.currentScreen instanceof CreativeInventoryScreen) {
                i = ((CreativeInventoryScreen) minecraft.currentScreen).getSelectedTabIndex()
                        != CreativeTabs.tabInventory.getTabIndex() ? 1 : 0;
            }
            // Slots 36 to 44 of window 0 are always applied to the player's own container; if the
            // new stack is larger than the old one, for example 3 growing to 4, it is given 5
            // steps of pickup animation.
            if (packet.getWindowId() == 0 && packet.getSlot() >= 36 && packet.getSlot() < 45) {
                ItemStack stack = player.inventoryContainer.getSlot(packet.getSlot()).getStack();
                if (packet.getStack() != null
                        && (stack == null || stack.stackSize < packet.getStack().stackSize)) {
                    packet.getStack().animationsToGo = 5;
                }
                player.inventoryContainer.putStackInSlot(packet.getSlot(), packet.getStack());
            } else if (packet.getWindowId() == player.openContainer.windowId
                    && (packet.getWindowId() != 0 || i == 0)) {
                player.openContainer.putStackInSlot(packet.getSlot(), packet.getStack());
            }
        }
    }

    @Override
    public void handleConfirmTransaction(ConfirmTransactionPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Container container = null;
        ClientPlayerEntity player = minecraft.player;
        // Window 0 maps to the player's inventory and a matching id to the open container; any
        // other id is ignored.
        if (packet.getWindowId() == 0) {
            container = player.inventoryContainer;
        } else if (packet.getWindowId() == player.openContainer.windowId) {
            container = player.openContainer;
        }
        // A reply is sent only for a known window whose action the server did not accept, and it
        // carries true as the accepted value.
        if (container != null && !packet.getAccepted()) {
            addToSendQueue(new ConfirmTransactionReplyPacket(packet.getWindowId(), packet.getActionNumber(), true));
        }
    }

    @Override
    public void handleWindowItems(WindowItemsPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        // The full slot list replaces the player's inventory for window 0 or the open container
        // for a matching id; other ids are ignored.
        if (packet.getWindowId() == 0) {
            player.inventoryContainer.putStacksInSlots(packet.getItemStacks());
        } else if (packet.getWindowId() == player.openContainer.windowId) {
            player.openContainer.putStacksInSlots(packet.getItemStacks());
        }
    }

    @Override
    public void handleSignEditorOpen(SignEditorOpenPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        TileEntity tileEntity = this.worldClient.getBlock(packet.getSignPosition());
        // If no sign exists at the position, a detached sign is built there so the editor still
        // has a target.
        if (!(tileEntity instanceof TileEntitySign)) {
            tileEntity = new TileEntitySign();
            tileEntity.setWorldObj(this.worldClient);
            tileEntity.setPos(packet.getSignPosition());
        }
        minecraft.player.openEditSign((TileEntitySign) tileEntity);
    }

	@Override
	public void handleUpdateSign(UpdateSignPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        boolean flag = false;

        // The text is copied only for a loaded block holding a sign, and only if that sign is
        // editable; exactly four lines are copied.
        if (this.minecraft.world.isBlockLoaded(packet.getPosition())) {
            TileEntity tileEntity = this.minecraft.world.getBlock(packet.getPosition());
            if (tileEntity instanceof TileEntitySign) {
                TileEntitySign tileEntitySign = (TileEntitySign) tileEntity;
                if (tileEntitySign.isEditable()) {
                    System.arraycopy(packet.getText(), 0, tileEntitySign.signText, 0, 4);
                    tileEntitySign.markDirty();
                }
                // Finding a sign counts as success even when it is not editable, so no error is
                // shown in that case.
                flag = true;
            }
        }

        // When no sign is found and a player exists, the coordinates are reported in chat.
        if (!flag && this.minecraft.player != null) {
            this.minecraft.player.addChatMessage(new ChatComponentText("Unable to locate sign at " + packet.getPosition().getX() + ", " + packet.getPosition().getY() + ", " + packet.getPosition().getZ()));
        }
    }

	@Override
	public void handleUpdateTileEntity(UpdateTileEntityPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        if (this.minecraft.world.isBlockLoaded(packet.getPosition()))
        {
            TileEntity tileentity = this.minecraft.world.getBlock(packet.getPosition());
            int j = packet.getType();

            // The type code must match the tile class, 1 for a beacon through 6 for a furnace; &&
            // binds tighter than ||, so each pair is tested together and any mismatch leaves the
            // tile unchanged.
            if (j == 1 && tileentity instanceof TileEntityBeacon || (j == 2 && tileentity instanceof TileEntityMobSpawner) 
            		|| j == 3 && tileentity instanceof TileEntityCommandBlock || j == 4 && tileentity instanceof TileEntityChest 
            		|| (j == 5 && tileentity instanceof TileEntityEnderChest) || j == 6 && tileentity instanceof TileEntityFurnace)
            {
                tileentity.setTileEntityData(packet.getNbt());
            }
        }
    }

    @Override
    public void handleWindowProperty(WindowPropertyPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        // Progress values are applied only to an open container whose id matches.
        if (player.openContainer != null && player.openContainer.windowId == packet.getWindowId()) {
            player.openContainer.updateProgressBar(packet.getVarIndex(), packet.getVarValue());
        }
    }

	@Override
	public void handleEntityEquipment(EntityEquipmentPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        if (entity != null)
        {
            // Unknown entity ids are ignored; the slot index and stack are passed through
            // unchanged.
            entity.setCurrentItemOrArmor(packet.getEquipmentSlot(), packet.getItemStack());
        }
	}

    @Override
    public void handleCloseWindow(CloseWindowPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Closes the current screen through the player, with whatever dropping the held stack that
        // call performs.
        minecraft.player.closeScreenAndDropStack();
    }

    @Override
    public void handleBlockAction(BlockActionPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The block event is queued on the world with the packet's block type and two data values.
        minecraft.world.addBlockEvent(packet.getBlockPosition(), packet.getBlockType(), packet.getData1(), packet.getData2());
    }

	@Override
	public void handleBlockBreakAnim(BlockBreakAnimPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // The breaker id lets the world track break progress per breaking entity.
        this.minecraft.world.sendBlockBreakProgress(packet.getBreakerId(), packet.getPosition(), packet.getProgress());
    }

    @Override
    public void handleMapChunkBulk(MapChunkBulkPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Every chunk in a bulk packet is treated as full: it is removed, refilled with the value
        // from getChunkSize where handleChunkData passes the mask, and marked for re-render over
        // the same 16 by 16 column.
        for (int i = 0; i < packet.getChunkCount(); i++) {
            int chunkX = packet.getChunkX(i);
            int chunkZ = packet.getChunkZ(i);
            this.worldClient.removeChunk(chunkX, chunkZ, true);
            this.worldClient.markBlocksDirty(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);
            Chunk chunk = this.worldClient.getChunk(chunkX, chunkZ);
            chunk.fillChunk(packet.getChunkBytes(i), packet.getChunkSize(i), true);
            this.worldClient.markBlockRangeForRenderUpdate(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);
            // Since every chunk here is full, relight checks are reset only in dimensions whose
            // provider is not the surface one, matching handleChunkData.
            if (!(this.worldClient.dimension instanceof WorldProviderSurface)) {
                chunk.resetRelightChecks();
            }
        }
    }

    @Override
    public void handleChangeGameState(ChangeGameStatePacket packet) {
        PacketUtil.ensureMainThread(packet, this, this.minecraft);
        ClientPlayerEntity player = this.minecraft.player;
        int i = packet.getGameState();
        float value = packet.getValue();
        // The float value is rounded to the nearest integer for use as a game mode id, so 1.4
        // gives 1 and 1.6 gives 2.
        int gameTypeId = MathHelper.floor_float(value + 0.5F);
        // A chat message is shown whenever the state index has a non-null entry in the message
        // table, before the state itself is handled.
        if (i >= 0 && i < ChangeGameStatePacket.MESSAGE_NAMES.length && ChangeGameStatePacket.MESSAGE_NAMES[i] != null) {
            player.addChatComponentMessage(new ChatComponentTranslation(ChangeGameStatePacket.MESSAGE_NAMES[i]));
        }
        // State 1 sets the raining flag with strength 0 and state 2 clears it with strength 1; the
        // strength then follows later state 7 packets.
        if (i == 1) {
            this.worldClient.getWorldInfo().setRaining(true);
            this.worldClient.setRainStrength(0.0F);
        } else if (i == 2) {
            this.worldClient.getWorldInfo().setRaining(false);
            this.worldClient.setRainStrength(1.0F);
        } else if (i == 3) {
            this.minecraft.playerController.setGameType(GameMode.getById(gameTypeId));
        } else if (i == 4) {
            this.minecraft.displayGuiScreen(new GuiWinGame());
        } else if (i == 5) {
            GameSettings gameSettings = this.minecraft.gameSettings;
            // Demo value 0 opens the demo screen and 101 to 103 print help lines naming the bound
            // keys; any other value does nothing.
            if (value == 0.0F) {
                this.minecraft.displayGuiScreen(new GuiScreenDemo());
            } else if (value == 101.0F) {
                this.minecraft.ingameGui.getChatGUI()
                        .printChatMessage(new ChatComponentTranslation("demo.help.movement",
                        GameSettings.getKeyDisplayString(gameSettings.keyBindForward.getKeyCode()),
                        GameSettings.getKeyDisplayString(gameSettings.keyBindLeft.getKeyCode()),
                        GameSettings.getKeyDisplayString(gameSettings.keyBindBack.getKeyCode()),
                        GameSettings.getKeyDisplayString(gameSettings.keyBindRight.getKeyCode())));
            } else if (value == 102.0F) {
                this.minecraft.ingameGui.getChatGUI()
                        .printChatMessage(new ChatComponentTranslation("demo.help.jump",
                        GameSettings.getKeyDisplayString(gameSettings.keyBindJump.getKeyCode())));
            } else if (value == 103.0F) {
                this.minecraft.ingameGui.getChatGUI()
                        .printChatMessage(new ChatComponentTranslation("demo.help.inventory",
                        GameSettings.getKeyDisplayString(gameSettings.keyBindInventory.getKeyCode())));
            }
        } else if (i == 6) {
            // State 6 plays a quiet hit sound at the player's eye height.
            this.worldClient.playSound(player.posX,
                    player.posY + player.getEyeHeight(), player.posZ,
                    "random.successful_hit", 0.18F, 0.45F, false);
        } else if (i == 7) {
            this.worldClient.setRainStrength(value);
        } else if (i == 8) {
            this.worldClient.setThunderStrength(value);
        } else if (i == 10) {
            this.worldClient.spawnParticle(EnumParticleTypes.MOB_APPEARANCE, player.posX,
                    player.posY, player.posZ, 0.0, 0.0, 0.0);
            this.worldClient.playSound(player.posX, player.posY, player.posZ,
                    "mob.guardian.curse", 1.0F, 1.0F, false);
        }
    }

    @Override
    public void handleMaps(MapsPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Map data for the id is loaded or created, the packet writes its contents into it, and
        // the map texture is then refreshed.
        MapData mapData = ItemMap.loadMapData(packet.getMapId(), minecraft.world);
        packet.setMapdataTo(mapData);
        minecraft.entityRenderer.getMapItemRenderer().updateMapTexture(mapData);
    }

	@Override
	public void handleEffect(EffectPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        // Server-wide sounds use the broadcast path; all other effects play through the local
        // auxiliary effect call.
        if (packet.isSoundServerwide()) {
            this.minecraft.world.playBroadcastSound(packet.getEffectId(), packet.getPosition(), packet.getData());
        } else {
            this.minecraft.world.playAuxSFX(packet.getEffectId(), packet.getPosition(), packet.getData());
        }
    }

	@Override
	public void handleStatistics(StatisticsPacket packet) {
		PacketUtil.ensureMainThread(packet, this, this.minecraft);
        boolean flag = false;
        Iterator iterator = packet.getStatMap().entrySet().iterator();

        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            StatBase statbase = (StatBase)entry.getKey();
            int i = ((Integer)entry.getValue()).intValue();

            // An achievement with a positive value is announced only after the first statistics
            // packet and only if the player had not recorded it before; the toast and an event are
            // both queued.
            if (statbase.isAchievement() && i > 0)
            {
            	if (this.worldLoaded && this.minecraft.player.getStatFileWriter().readStat(statbase) == 0)
                {
                    Achievement achievement = (Achievement)statbase;
                    this.minecraft.guiAchievement.queueForDisplay(achievement);
                    this.minecraft.getEventQueue().enqueue(new AchievementStat(achievement), 0L);
                    // Earning the open-inventory achievement turns off the achievement hint and
                    // saves the options.
                    if (statbase == AchievementList.openInventory)
                    {
                    	this.minecraft.gameSettings.showAchievements = false;
                    	this.minecraft.gameSettings.saveOptions();
                    }
                }

                flag = true;
            }

            // Every entry, achievement or not, is written to the player's stat file.
            this.minecraft.player.getStatFileWriter().unlockAchievement(this.minecraft.player, statbase, i);
        }

        // If the first statistics packet held no achievements and the hint is still enabled, the
        // open-inventory hint is shown.
        if (!this.worldLoaded && !flag && this.minecraft.gameSettings.showAchievements)
        {
        	this.minecraft.guiAchievement.displayUnformattedAchievement(AchievementList.openInventory);
        }

        this.worldLoaded = true;

        // An open screen that listens for statistics is told through onGuiClosed that the data has
        // arrived.
        if (this.minecraft.currentScreen instanceof GuiListener)
        {
            ((GuiListener)this.minecraft.currentScreen).onGuiClosed();
        }
    }

    @Override
    public void handleEntityEffect(EntityEffectPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        // Effects apply only to living entities; the max-duration flag is set on the effect after
        // construction.
        if (entity instanceof EntityLivingBase) {
            PotionEffect effect = new PotionEffect(packet.getEffectId(), packet.getDuration(), packet.getAmplifier(),
                    false, packet.hasParticles());
            effect.setPotionDurationMax(packet.isMaxDuration());
            ((EntityLivingBase) entity).addPotionEffect(effect);
        }
    }

    @Override
    public void handleCombatEvent(CombatEventPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.entityId);
        EntityLivingBase living = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
        if (packet.eventType == CombatEventType.END_COMBAT) {
            // duration is in ticks, the event range in milliseconds before now
            long l = 1000 * packet.duration / 20;
            CombatEndEvent event = new CombatEndEvent(minecraft.player, living);
            minecraft.getEventQueue().enqueueTimed(event, 0L - l, 0L);
        } else if (packet.eventType == CombatEventType.ENTITY_DIED) {
            // A death event is queued only when the id in playerId resolves to a player; the
            // entity from entityId may be null, and other event types are ignored.
            Entity2 player = this.worldClient.getEntityById(packet.playerId);
            if (player instanceof EntityPlayer) {
                EntityDeathEvent event = new EntityDeathEvent((EntityPlayer) player, living);
                event.setDeathMessage(packet.deathMessage);
                minecraft.getEventQueue().enqueue(event, 0L);
            }
        }
    }

    @Override
    public void handleServerDifficulty(ServerDifficultyPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // Both the difficulty and its locked flag are written to the world info.
        minecraft.world.getWorldInfo().setDifficulty(packet.getDifficulty());
        minecraft.world.getWorldInfo().setDifficultyLocked(packet.isDifficultyLocked());
    }

    @Override
    public void handleCamera(CameraPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = packet.getEntity(this.worldClient);
        // An unknown camera entity leaves the current view entity unchanged.
        if (entity != null) {
            minecraft.setRenderViewEntity(entity);
        }
    }

    @Override
    public void handleWorldBorder(WorldBorderPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The packet applies its own change to the world border.
        packet.apply(this.worldClient.getWorldBorder());
    }

    @Override
    public void handleTitle(TitlePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        TitleType type = packet.getType();
        String s = null;
        String s1 = null;
        // A missing message becomes an empty string; title packets fill only the title and
        // subtitle packets only the subtitle, leaving the other null.
        String s2 = packet.getMessage() != null ? packet.getMessage().getFormattedText() : "";
        switch (type) {
            case TITLE:
                s = s2;
                break;
            case SUBTITLE:
                s1 = s2;
                break;
            // Reset blanks both lines with times of -1, clears the stored titles and returns
            // before the final display call.
            case RESET:
                minecraft.ingameGui.displayTitle("", "", -1, -1, -1);
                minecraft.ingameGui.clearTitles();
                return;
            default:
                break;
        }
        // Types with no case of their own pass null for both texts along with the packet's fade
        // and display times.
        minecraft.ingameGui.displayTitle(s, s1, packet.getFadeInTime(), packet.getDisplayTime(), packet.getFadeOutTime());
    }

    @Override
    public void handleSetCompressionLevel(SetCompressionPacket packet) {
        // The compression threshold is ignored on a local channel.
        if (!this.networkManager.isLocalChannel()) {
            this.networkManager.setCompressionThreshold(packet.getCompressionThreshold());
        }
    }

    @Override
    public void handlePlayerListHeaderFooter(PlayerListHeaderFooterPacket packet) {
        // An empty formatted header or footer is stored as null.
        minecraft.ingameGui.getTabList()
                .setHeader(packet.getHeader().getFormattedText().length() == 0 ? null : packet.getHeader());
        minecraft.ingameGui.getTabList()
                .setFooter(packet.getFooter().getFormattedText().length() == 0 ? null : packet.getFooter());
    }

    @Override
    public void handleRemoveEntityEffect(RemoveEntityEffectPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        // Removal applies only to living entities, using the client-side removal call.
        if (entity instanceof EntityLivingBase) {
            ((EntityLivingBase) entity).removePotionEffectClient(packet.getEffectId());
        }
    }

    @Override
    public void handlePlayerListItem(PlayerListItemPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        for (PlayerListData data : (List<PlayerListData>) packet.getEntries()) {
            // Removal drops the entry for the profile's id and dispatches an update event; the
            // remaining steps are skipped for that entry.
            if (packet.getAction() == PlayerListAction.REMOVE_PLAYER) {
                UUID id = data.getProfile().getId();
                this.playerInfoMap.remove(id);
                ClientEvents.dispatch(new PlayerListUpdateEvent(packet.getAction(), id));
                continue;
            }
            NetworkPlayerInfo info = (NetworkPlayerInfo) this.playerInfoMap.get(data.getProfile().getId());
            // An add always creates a new info object, replacing any existing entry for the same
            // id, and dispatches an event before its game mode and ping are set below.
            if (packet.getAction() == PlayerListAction.ADD_PLAYER) {
                info = new NetworkPlayerInfo(data);
                UUID id = info.getGameProfile().getId();
                this.playerInfoMap.put(id, info);
                ClientEvents.dispatch(new PlayerListUpdateEvent(packet.getAction(), id));
            }
            // Update actions for an id with no stored entry are skipped.
            if (info != null) {
                switch (packet.getAction()) {
                    case ADD_PLAYER:
                        info.setGameType(data.getGameMode());
                        info.setResponseTime(data.getPing());
                        continue;
                    case UPDATE_GAME_MODE:
                        info.setGameType(data.getGameMode());
                        continue;
                    case UPDATE_LATENCY:
                        info.setResponseTime(data.getPing());
                        continue;
                    case UPDATE_DISPLAY_NAME:
                        info.setDisplayName(data.getDisplayName());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    @Override
    public void handleKeepAlive(KeepAlivePacket packet) {
        // Echoes the packet id straight back through the connection without a main-thread call.
        addToSendQueue(new KeyedPacket(packet.getId()));
    }

    @Override
    public void handlePlayerAbilities(PlayerAbilitiesPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        ClientPlayerEntity player = minecraft.player;
        // All six abilities are replaced with the server's values, including fly and walk speed.
        player.capabilities.flying = packet.isFlying();
        player.capabilities.instabuild = packet.isCreativeMode();
        player.capabilities.invulnerable = packet.isInvulnerable();
        player.capabilities.mayFly = packet.isAllowFlying();
        player.capabilities.setFlySpeed(packet.getFlySpeed());
        player.capabilities.setPlayerWalkSpeed(packet.getWalkSpeed());
    }

    @Override
    public void handleTabComplete(TabCompletePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        String[] matches = packet.getMatches();
        // The matches are dropped if the chat screen is no longer open.
        if (minecraft.currentScreen instanceof GuiChat) {
            ((GuiChat) minecraft.currentScreen).onAutocompleteResponse(matches);
        }
    }

    @Override
    public void handleSoundEffect(SoundEffectPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The named sound plays at the packet's coordinates with its volume and pitch, and false
        // as the last argument.
        minecraft.world.playSound(packet.getX(), packet.getY(), packet.getZ(),
                packet.getSoundName(), packet.getVolume(), packet.getPitch(), false);
    }

    @Override
    public void handleResourcePack(ResourcePackSendPacket packet) {
        String s = packet.getURL();
        String s1 = packet.getHash();
        if (s.startsWith("level://")) {
            String s2 = s.substring("level://".length());
            File file = new File(minecraft.mcDataDir, "saves");
            File file1 = new File(file, s2);
            // the path must stay inside the saves folder
            if (!s2.contains("..") && isInsideFolder(file, file1) && file1.isFile()) {
                this.networkManager.sendPacket(new ResourcePackStatusPacket(s1, ResourcePackAction.ACCEPTED));
                Futures.addCallback(minecraft.getResourcePackRepository().setResourcePackInstance(file1), new DownloadCallback3(this, s1));
            } else {
                this.networkManager.sendPacket(new ResourcePackStatusPacket(s1, ResourcePackAction.FAILED_DOWNLOAD));
            }
        } else if (minecraft.getCurrentServerData() != null && minecraft.getCurrentServerData().getResourceMode() == ServerResourceMode.ENABLED) {
            this.networkManager.sendPacket(new ResourcePackStatusPacket(s1, ResourcePackAction.ACCEPTED));
            Futures.addCallback(minecraft.getResourcePackRepository().downloadResourcePack(s, s1), new DownloadCallback3(this, s1));
        } else if (minecraft.getCurrentServerData() != null && minecraft.getCurrentServerData().getResourceMode() != ServerResourceMode.PROMPT) {
            this.networkManager.sendPacket(new ResourcePackStatusPacket(s1, ResourcePackAction.DECLINED));
        } else {
            minecraft.addScheduledTask(new ResourcePackPrompt(this, s1, s));
        }
    }

    private static boolean isInsideFolder(File base, File file) {
        try {
            // Canonical paths resolve dot segments and links; the separator is appended so a
            // folder named saves2 does not match saves, and any IOException counts as outside.
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void handleEntityNBT(EntityNBTPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = packet.getEntity(this.worldClient);
        if (entity != null) {
            // Unknown entities are ignored; the tag is passed to the entity's client-side update.
            entity.clientUpdateEntityNBT(packet.getTagCompound());
        }
    }

    @Override
    public void handleCustomPayload(CustomPayloadPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // The trade list starts with a window id; recipes are read only when the merchant screen
        // is open for that same window, and the buffer is released in the finally block whether
        // the read succeeds, fails or is skipped.
        if ("MC|TrList".equals(packet.getChannelName())) {
            PacketBuffer buffer = packet.getBufferData();
            try {
                int windowId = buffer.readInt();
                GuiScreen screen = minecraft.currentScreen;
                if (screen != null && screen instanceof GuiMerchant
                        && windowId == minecraft.player.openContainer.windowId) {
                    ((GuiMerchant) screen).getMerchant().setRecipes(MerchantRecipeList.readFromBuf(buffer));
                }
            } catch (IOException e) {
                logger.error("Couldn't load trade info", e);
            } finally {
                buffer.release();
            }
        } else if ("MC|Brand".equals(packet.getChannelName())) {
            // The brand string is read with a length limit of 32767.
            minecraft.player.setServerBrand(packet.getBufferData().readStringFromBuffer(32767));
        } else if ("MC|BOpen".equals(packet.getChannelName())) {
            // The book viewer opens only when the held item is a written book.
            ItemStack stack = minecraft.player.getCurrentEquippedItem();
            if (stack != null && stack.getItem() == Items.writtenBook) {
                minecraft.displayGuiScreen(new GuiBookViewer(minecraft.player, stack, false));
            }
        }
    }

    @Override
    public void handleScoreboardObjective(ScoreboardObjectivePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Scoreboard scoreboard = this.worldClient.getScoreboard();
        // Action 0 adds an objective with the dummy criteria, 1 removes it and 2 updates its
        // display name and render type.
        if (packet.getAction() == 0) {
            ScoreObjective objective = scoreboard.addScoreObjective(packet.getObjectiveName(), ScoreCriteria.DUMMY);
            objective.setDisplayName(packet.getObjectiveValue());
            objective.setRenderType(packet.getRenderType());
        } else {
            ScoreObjective objective = scoreboard.getObjective(packet.getObjectiveName());
            if (packet.getAction() == 1) {
                scoreboard.removeObjective(objective);
            } else if (packet.getAction() == 2) {
                objective.setDisplayName(packet.getObjectiveValue());
                objective.setRenderType(packet.getRenderType());
            }
        }
    }

    @Override
    public void handleUpdateScore(UpdateScorePacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Scoreboard scoreboard = this.worldClient.getScoreboard();
        // The objective may be null; a change creates or updates the player's score under it.
        ScoreObjective objective = scoreboard.getObjective(packet.getObjectiveName());
        if (packet.getScoreAction() == ScoreAction.CHANGE) {
            scoreboard.getValueFromObjective(packet.getPlayerName(), objective).setScorePoints(packet.getScoreValue());
        } else if (packet.getScoreAction() == ScoreAction.REMOVE) {
            // Removal with an empty objective name passes null for the objective, while a named
            // but unknown objective is ignored.
            if (StringHelper.isNullOrEmpty(packet.getObjectiveName())) {
                scoreboard.removeObjectiveFromEntity(packet.getPlayerName(), (ScoreObjective) null);
            } else if (objective != null) {
                scoreboard.removeObjectiveFromEntity(packet.getPlayerName(), objective);
            }
        }
    }

    @Override
    public void handleDisplayScoreboard(DisplayScoreboardPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Scoreboard scoreboard = this.worldClient.getScoreboard();
        // An empty objective name clears the display slot.
        if (packet.getScoreName().length() == 0) {
            scoreboard.setObjectiveInDisplaySlot(packet.getScoreboardPosition(), (ScoreObjective) null);
        } else {
            ScoreObjective objective = scoreboard.getObjective(packet.getScoreName());
            scoreboard.setObjectiveInDisplaySlot(packet.getScoreboardPosition(), objective);
        }
    }

	@Override
	public void handleTeams(TeamsPacket packet) {
		PacketUtil.ensureMainThread(packet, this, minecraft);
        Scoreboard scoreboard = this.worldClient.getScoreboard();
        ScorePlayerTeam scoreplayerteam;

        // Action 0 creates the team; every other action looks it up by name.
        if (packet.getAction() == 0) {
            scoreplayerteam = scoreboard.createTeam(packet.getName());
        }
        else {
            scoreplayerteam = scoreboard.getTeam(packet.getName());
        }

        // Actions 0 and 2 set the team's properties; a colour index that maps to no formatting
        // leaves the chat format unchanged.
        if (packet.getAction() == 0 || packet.getAction() == 2) {
            scoreplayerteam.setDisplayName(packet.getDisplayName());
            scoreplayerteam.setPrefix(packet.getPrefix());
            scoreplayerteam.setSuffix(packet.getSuffix());
            scoreplayerteam.setNameTagVisibility(NameTagVisibility.byName(packet.getNameTagVisibility()));
            scoreplayerteam.setFriendlyFlags(packet.getFlags());
            TextFormatting color = TextFormatting.fromColorIndex(packet.getColor());
            if (color != null) {
                scoreplayerteam.setChatFormat(color);
            }
        }

        // Actions 0 and 3 add the listed players, 4 removes them and 1 removes the whole team.
        if(packet.getAction() == 0 || packet.getAction() == 3) {
            for(String newPlayer : (Collection<String>) packet.getPlayers()) {
                scoreboard.addPlayerToTeam(newPlayer, packet.getName());
            }
        }
        if(packet.getAction() == 4) {
            for(String oldPlayer : (Collection<String>) packet.getPlayers()) {
                scoreboard.removePlayerFromTeam(oldPlayer, scoreplayerteam);
            }
        }
        if(packet.getAction() == 1) {
            scoreboard.removeTeam(scoreplayerteam);
        }

    }

    @Override
    public void handleParticles(ParticlesPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        // A count of 0 spawns one particle whose motion is the speed times each offset, so speed
        // 0.5 with an x offset of 2 gives 1.0.
        if (packet.getParticleCount() == 0) {
            double d = packet.getParticleSpeed() * packet.getXOffset();
            double d1 = packet.getParticleSpeed() * packet.getYOffset();
            double d2 = packet.getParticleSpeed() * packet.getZOffset();
            try {
                this.worldClient.spawnParticleWithArgs(packet.getParticleType(), packet.isLongDistance(), packet.getXCoordinate(),
                        packet.getYCoordinate(), packet.getZCoordinate(), d, d1, d2, packet.getParticleArgs());
            } catch (Throwable e) {
                logger.warn("Could not spawn particle effect " + packet.getParticleType());
            }
        } else {
            // For a positive count, each particle is scattered by a Gaussian times the offsets,
            // with Gaussian motion times the speed; the counter advances only on success and the
            // first failure logs and ends the loop.
            int i = 0;
            while (i < packet.getParticleCount()) {
                double d = random.nextGaussian() * packet.getXOffset();
                double d1 = random.nextGaussian() * packet.getYOffset();
                double d2 = random.nextGaussian() * packet.getZOffset();
                double d3 = random.nextGaussian() * packet.getParticleSpeed();
                double d4 = random.nextGaussian() * packet.getParticleSpeed();
                double d5 = random.nextGaussian() * packet.getParticleSpeed();
                try {
                    this.worldClient.spawnParticleWithArgs(packet.getParticleType(), packet.isLongDistance(), packet.getXCoordinate() + d,
                            packet.getYCoordinate() + d1, packet.getZCoordinate() + d2, d3, d4, d5, packet.getParticleArgs());
                    i++;
                } catch (Throwable e) {
                    logger.warn("Could not spawn particle effect " + packet.getParticleType());
                    return;
                }
            }
        }
    }

    @Override
    public void handleEntityProperties(EntityPropertiesPacket packet) {
        PacketUtil.ensureMainThread(packet, this, minecraft);
        Entity2 entity = this.worldClient.getEntityById(packet.getEntityId());
        if (entity != null) {
            // A non-living entity makes the handler throw, while an unknown id is ignored.
            if (!(entity instanceof EntityLivingBase)) {
                throw new IllegalStateException("Server tried to update attributes of a non-living entity (actually: "
                        + entity + ")");
            }
            AttributeMap attributeMap = ((EntityLivingBase) entity).getAttributeMap();
            for (AttributeSnapshot snapshot : (List<AttributeSnapshot>) packet.getSnapshots()) {
                AttributeInstance instance = attributeMap.getAttributeInstanceByName(snapshot.getName());
                // An attribute name the entity does not have is registered with a default of 0 and
                // an upper bound of Double.MAX_VALUE before the snapshot is applied.
                if (instance == null) {
                    instance = attributeMap.registerAttribute(new RangedAttribute((Attribute) null, snapshot.getName(), 0.0,
                            2.2250738585072014e-308, Double.MAX_VALUE));
                }
                // The base value is replaced and every modifier is cleared before the snapshot's
                // modifiers are added, so the result matches the server's list exactly.
                instance.setBaseValue(snapshot.getBaseValue());
                instance.removeAllModifiers();
                for (AttributeModifier modifier : (Collection<AttributeModifier>) snapshot.getModifiers()) {
                    instance.applyModifier(modifier);
                }
            }
        }
    }

    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }

    public Collection getPlayerInfoMap() {
        // Returns the map's values view, so it reflects later additions and removals.
        return this.playerInfoMap.values();
    }

    public NetworkPlayerInfo getPlayerInfo(UUID uuid) {
        return (NetworkPlayerInfo) this.playerInfoMap.get(uuid);
    }

    /**
     * Linear scan over the stored entries returning the first whose profile name matches exactly,
     * or null when none match.
     */
    public NetworkPlayerInfo getPlayerInfoByName(String name) {
        Iterator iterator = this.playerInfoMap.values().iterator();
        NetworkPlayerInfo info;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            info = (NetworkPlayerInfo) iterator.next();
        } while (!info.getGameProfile().getName().equals(name));
        return info;
    }

    public GameProfile getGameProfile() {
        return this.profile;
    }
}
