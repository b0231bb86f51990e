// Stand-in for the game's client-side play handler interface: every packet the client handles has its own
// method here. The numbered message methods of the packet handler it extends do nothing by default.
package unnamed;

// It is the listener the first-commit packets hand themselves to (PacketListener).
// The client's handler is also the NetHandler first-commit packets hand themselves to.
public interface PlayPacketHandler extends PacketHandler, ElementVisitor, ClientPacketHandler, io.netty.channel.ChannelInboundHandler, PacketListener, NetHandler {
    // The handler is the pipeline's packet_handler, so it takes what the
    // channel reads: a packet goes to its connection (posted to the mod, then handed to this handler), as the game's
    // connection does; the channel's other events are passed on.
    default void channelRead(io.netty.channel.ChannelHandlerContext ctx, Object msg) {
        ((NetHandlerPlayClient) this).networkManager.receivePacket((Packet) msg);
    }

    default void channelRegistered(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelRegistered();
    }

    default void channelUnregistered(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelUnregistered();
    }

    default void channelActive(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelActive();
    }

    default void channelInactive(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelInactive();
    }

    default void channelReadComplete(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelReadComplete();
    }

    default void userEventTriggered(io.netty.channel.ChannelHandlerContext ctx, Object event) {
        ctx.fireUserEventTriggered(event);
    }

    default void channelWritabilityChanged(io.netty.channel.ChannelHandlerContext ctx) {
        ctx.fireChannelWritabilityChanged();
    }

    default void exceptionCaught(io.netty.channel.ChannelHandlerContext ctx, Throwable cause) {
        ctx.fireExceptionCaught(cause);
    }

    // The first-commit packets hand themselves over under these names;
    // each hands on to the client's method for the packet.
    default void visit(EntityMovementPacket packet) {
        handleSpawnObject((SpawnObjectPacket) packet);
    }

    // The server's teleport (PositionData: the id, then x, y, z, yaw, pitch under shifted names).
    default void handleMessage(PositionData packet) {
        handleEntityTeleport(new EntityTeleportPacket(packet.getX(), packet.getY(), packet.getZ(), packet.getYaw(), packet.getPitch(), packet.getRotation(), packet.isOnGround()));
    }

    // The first-commit position packet, handed to the client's thread, hands itself on
    // under this name (PlayerPosLookPacket.handleRaw).
    default void handlePlayerPosLook(PlayerPosLookPacket packet) {
        handlePlayerPosLook((ServerPosLookPacket) packet);
    }

    default void visitRegion(RegionData data) {
        handleMultiBlockChange((MultiBlockChangePacket) data);
    }

    default void handleChunkStateData(ChunkStateData data) {
        handleSpawnMob(data instanceof SpawnMobPacket ? (SpawnMobPacket) data : new SpawnMobPacket(data)); // The server's packet.
    }

    default void visitNbtHolder(NbtHolder holder) {
        handleEntityNBT((EntityNBTPacket) holder);
    }

    // The server's experience (FloatIntData: the bar, the total and the level).
    default void handleFloatIntData(FloatIntData packet) {
        handleSetExperience(new SetExperiencePacket(packet.getWeight(), packet.getCount(), packet.getIndex()));
    }

    default void handleSerializedBox(SerializedBox packet) {
        handleSoundEffect((SoundEffectPacket) packet);
    }

    default void handle(ChunkPacket packet) {
        handleChunkData((ChunkDataPacket) packet);
    }

    default void handleMapSectionPacket(MapSectionPacket packet) {
        handleMapChunkBulk((MapChunkBulkPacket) packet);
    }

    default void handleIntPacket(IntPacket packet) {
        handleCamera((CameraPacket) packet);
    }

    default void handleReferenceEntry(ReferenceEntry packet) {
        handleBlockChange((BlockChangePacket) packet);
    }

    default void handleSlotUpdate(SlotUpdate packet) {
        handleSetSlot((SetSlotPacket) packet);
    }

    default void handleDataBlock(DataBlock packet) {
        handleWindowItems((WindowItemsPacket) packet);
    }

    // The server's player list packet, its entries as the entries the handler reads.
    default void handlePlayerListItem(PlayerListItem packet) {
        java.util.List entries = new java.util.ArrayList();
        for (Object entry : packet.getEntries()) {
            PlayerListEntry e = (PlayerListEntry) entry;
            entries.add(new PlayerListData(e.getProfile(), e.getPing(), e.getGameMode(), (ChatComponent) e.getDisplayName()));
        }
        handlePlayerListItem(new PlayerListItemPacket(packet.getAction(), entries));
    }

    default void handleTileEntityData(TileEntityData packet) {
        handleSpawnPainting((SpawnPaintingPacket) packet);
    }

    // The server's tracker sends its AttributeSetData, read here as the client's packet.
    default void handleAttributeSetData(AttributeSetData packet) {
        handleEntityProperties(packet instanceof EntityPropertiesPacket ? (EntityPropertiesPacket) packet : new EntityPropertiesPacket(packet));
    }

    default void handleMessage2(Message2 message) {
    }

    default void handleMessage3(Message3 message) {
    }

    default void handleMessage4(Message4 message) {
    }

    default void handleMessage5(Message5 message) {
    }

    default void handleMessage6(Message6 message) {
    }

    default void handleMessage7(Message7 message) {
    }

    default void handleMessage8(Message8 message) {
    }

    default void handleMessage9(Message9 message) {
    }

    default void handleMessage10(Message10 message) {
    }

    default void handleMessage11(Message11 message) {
    }

    default void handleMessage12(Message12 message) {
    }

    default void handleMessage13(Message13 message) {
    }

    default void handleMessage14(Message14 message) {
    }

    default void handleMessage15(Message15 message) {
    }

    default void handleMessage16(Message16 message) {
    }

    default void handleMessage17(Message17 message) {
    }

    default void handleMessage18(Message18 message) {
    }

    default void handleMessage19(Message19 message) {
    }

    default void handleMessage20(Message20 message) {
    }

    default void handleMessage21(Message21 message) {
    }

    default void handleMessage22(Message22 message) {
    }

    default void handleMessage23(Message23 message) {
    }

    default void handleMessage24(Message24 message) {
    }

    default void handleMessage25(Message25 message) {
    }

    default void handleMessage26(Message26 message) {
    }

    default void handleMessage27(Message27 message) {
    }

    default void handleMessage28(Message28 message) {
    }

    default void handleMessage29(Message29 message) {
    }

    default void handleMessage30(Message30 message) {
    }

    default void handleMessage31(Message31 message) {
    }

    default void handleMessage32(Message32 message) {
    }

    default void handleMessage33(Message33 message) {
    }

    default void handleMessage34(Message34 message) {
    }

    default void handleMessage35(Message35 message) {
    }

    default void handleMessage36(Message36 message) {
    }

    default void handleMessage37(Message37 message) {
    }

    default void handleMessage38(Message38 message) {
    }

    default void handleMessage39(Message39 message) {
    }

    default void handleMessage40(Message40 message) {
    }

    default void handleMessage41(Message41 message) {
    }

    default void handleMessage42(Message42 message) {
    }

    default void handleMessage43(Message43 message) {
    }

    default void handleMessage44(Message44 message) {
    }

    default void handleMessage45(Message45 message) {
    }

    default void handleMessage46(Message46 message) {
    }

    default void handleMessage47(Message47 message) {
    }

    default void handleMessage48(Message48 message) {
    }

    default void handleMessage49(Message49 message) {
    }

    default void handleMessage50(Message50 message) {
    }

    default void handleMessage51(Message51 message) {
    }

    default void handleMessage52(Message52 message) {
    }

    default void handleMessage53(Message53 message) {
    }

    default void handleMessage54(Message54 message) {
    }

    default void handleMessage55(Message55 message) {
    }

    default void handleMessage56(Message56 message) {
    }

    default void handleMessage57(Message57 message) {
    }

    default void handleMessage58(Message58 message) {
    }

    default void handleMessage59(Message59 message) {
    }

    default void handleMessage60(Message60 message) {
    }

    default void handleMessage61(Message61 message) {
    }

    default void handleMessage62(Message62 message) {
    }

    default void handleMessage63(Message63 message) {
    }

    default void handleMessage64(Message64 message) {
    }

    default void handleMessage65(Message65 message) {
    }

    default void handleMessage66(Message66 message) {
    }

    default void handleMessage67(Message67 message) {
    }

    default void handleMessage68(Message68 message) {
    }

    default void handleMessage69(Message69 message) {
    }

    default void handleMessage70(Message70 message) {
    }

    default void handleMessage71(Message71 message) {
    }

    default void handleMessage72(Message72 message) {
    }

    void handleJoinGame(JoinGamePacket packet);

    void handleSpawnObject(SpawnObjectPacket packet);

    void handleSpawnExperienceOrb(SpawnExperienceOrbPacket packet);

    void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packet);

    void handleSpawnPainting(SpawnPaintingPacket packet);

    void handleEntityVelocity(EntityVelocityPacket packet);

    void handleEntityMetadata(EntityMetadataPacket packet);

    void handleSpawnPlayer(SpawnPlayerPacket packet);

    void handleEntityTeleport(EntityTeleportPacket packet);

    void handleHeldItemChange(HeldItemChangePacket packet);

    void handleEntityMovement(EntityPacket packet);

    void handleEntityHeadLook(EntityHeadLookPacket packet);

    void handleDestroyEntities(DestroyEntitiesPacket packet);

    void handlePlayerPosLook(ServerPosLookPacket packet);

    void handleMultiBlockChange(MultiBlockChangePacket packet);

    void handleChunkData(ChunkDataPacket packet);

    void handleBlockChange(BlockChangePacket packet);

    void handleDisconnect(DisconnectPacket packet);

    void onDisconnect(ChatComponent reason);

    void handleCollectItem(CollectItemPacket packet);

    void handleChat(ChatPacket packet);

    void handleAnimation(AnimationPacket packet);

    void handleUseBed(UseBedPacket packet);

    void handleSpawnMob(SpawnMobPacket packet);

    void handleTimeUpdate(TimeUpdatePacket packet);

    void handleSpawnPosition(SpawnPositionPacket packet);

    void handleEntityAttach(EntityAttachPacket packet);

    void handleEntityStatus(EntityStatusPacket packet);

    void handleUpdateHealth(UpdateHealthPacket packet);

    void handleSetExperience(SetExperiencePacket packet);

    void handleRespawn(RespawnPacket packet);

    void handleExplosion(ExplosionPacket packet);

    void handleOpenWindow(OpenWindowPacket packet);

    void handleSetSlot(SetSlotPacket packet);

    void handleConfirmTransaction(ConfirmTransactionPacket packet);

    void handleWindowItems(WindowItemsPacket packet);

    void handleSignEditorOpen(SignEditorOpenPacket packet);

    void handleUpdateSign(UpdateSignPacket packet);

    void handleUpdateTileEntity(UpdateTileEntityPacket packet);

    void handleWindowProperty(WindowPropertyPacket packet);

    void handleEntityEquipment(EntityEquipmentPacket packet);

    void handleCloseWindow(CloseWindowPacket packet);

    void handleBlockAction(BlockActionPacket packet);

    void handleBlockBreakAnim(BlockBreakAnimPacket packet);

    void handleMapChunkBulk(MapChunkBulkPacket packet);

    void handleChangeGameState(ChangeGameStatePacket packet);

    void handleMaps(MapsPacket packet);

    void handleEffect(EffectPacket packet);

    void handleStatistics(StatisticsPacket packet);

    void handleEntityEffect(EntityEffectPacket packet);

    void handleCombatEvent(CombatEventPacket packet);

    void handleServerDifficulty(ServerDifficultyPacket packet);

    void handleCamera(CameraPacket packet);

    void handleWorldBorder(WorldBorderPacket packet);

    void handleTitle(TitlePacket packet);

    void handleSetCompressionLevel(SetCompressionPacket packet);

    void handlePlayerListHeaderFooter(PlayerListHeaderFooterPacket packet);

    void handleRemoveEntityEffect(RemoveEntityEffectPacket packet);

    void handlePlayerListItem(PlayerListItemPacket packet);

    void handleKeepAlive(KeepAlivePacket packet);

    void handlePlayerAbilities(PlayerAbilitiesPacket packet);

    void handleTabComplete(TabCompletePacket packet);

    void handleSoundEffect(SoundEffectPacket packet);

    void handleResourcePack(ResourcePackSendPacket packet);

    void handleEntityNBT(EntityNBTPacket packet);

    void handleCustomPayload(CustomPayloadPacket packet);

    void handleScoreboardObjective(ScoreboardObjectivePacket packet);

    void handleUpdateScore(UpdateScorePacket packet);

    void handleDisplayScoreboard(DisplayScoreboardPacket packet);

    void handleTeams(TeamsPacket packet);

    void handleParticles(ParticlesPacket packet);

    void handleEntityProperties(EntityPropertiesPacket packet);
}
