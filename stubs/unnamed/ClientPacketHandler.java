package unnamed;

// Stand-in for the client side's handler of block entity data packets.
public interface ClientPacketHandler {
    void handleTileEntityData(TileEntityData packet);
}
