package unnamed;

// Stand-in for a receiver of the game's network messages; the specific kinds (first-commit EventListener2, PacketHandler) extend it.
public interface EventListener extends io.netty.channel.ChannelHandler {
    /** Told of a no-op message; does nothing unless overridden. */
    default void onItemUse(NoOpListener message) {
    }

    // The packet handler is put into a netty pipeline, so a
    // receiver is also a netty channel handler; it does nothing when added, removed or on errors.
    default void handlerAdded(io.netty.channel.ChannelHandlerContext ctx) {
    }

    default void handlerRemoved(io.netty.channel.ChannelHandlerContext ctx) {
    }

    default void exceptionCaught(io.netty.channel.ChannelHandlerContext ctx, Throwable cause) {
    }

    // Each packet hands itself to the handler by one of these; a
    // plain receiver ignores them.
    default void handleAttributeSetData(AttributeSetData packet) {
    }

    default void handleMessage16(BlockDataPacket packet) {
    }

    default void handleParticles(BlockStateData packet) {
    }

    default void handle(ChunkPacket packet) {
    }

    default void dispatch(ConnectionPacket packet) {
    }

    default void handleDataBlock(DataBlock packet) {
    }

    default void handleEntityState(EntityStatePacket packet) {
    }

    default void handleFloatIntData(FloatIntData packet) {
    }

    default void handleIntPacket(IntPacket packet) {
    }

    default void handleMapSectionPacket(MapSectionPacket packet) {
    }

    default void handlePlayerListItem(PlayerListItem packet) {
    }

    default void handlePlayerPosLook(PlayerPosLookPacket packet) {
    }

    default void handleMessage(PositionData packet) {
    }

    default void handleReferenceEntry(ReferenceEntry packet) {
    }

    default void handleSerializedBox(SerializedBox packet) {
    }

    default void handleSlotUpdate(SlotUpdate packet) {
    }

    // For the packets that hand themselves to an EventListener2 under an event's name;
    // a plain receiver ignores them.
    default void onProjectileHit(UseEntityPacket packet) {
    }

    default void onChunkLoad(MessagePacket packet) {
    }

    default void onRedstoneUpdate(KeyedPacket packet) {
    }

    default void onHeal(BlockStateData2 packet) {
    }

    default void onKnockback(Branch packet) {
    }

    // For the abilities packet (client), which hands itself over the same way.
    default void onAbilities(Abilities packet) {
    }
}
