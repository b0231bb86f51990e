// Stand-in for the client side's handler of block entity data packets.
package unnamed;

public interface ClientPacketHandler {
    void handleTileEntityData(TileEntityData packet);
}
