// Stand-in for the game's spawn-painting packet: the first-commit TileEntityData (a hanging entity's id,
// position, facing and title) under the name the client's handler uses.
package unnamed;

public class SpawnPaintingPacket extends TileEntityData {
    public int getEntityId() {
        return getDataVersion();
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        processPacket((ClientPacketHandler) handler);
    }
}
