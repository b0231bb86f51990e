// Stand-in for the game's bulk chunk packet: the first-commit chunk-sections packet under the name the client's
// handler uses (a column's x and z, its bytes and its section mask).
package unnamed;

public class MapChunkBulkPacket extends MapSectionPacket {
    public int getChunkCount() {
        return getSectionCount();
    }

    public int getChunkX(int index) {
        return getSectionX(index);
    }

    public int getChunkZ(int index) {
        return getSectionY(index);
    }

    public byte[] getChunkBytes(int index) {
        return getSectionData(index);
    }

    public int getChunkSize(int index) {
        return getSectionBitmask(index);
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept(handler);
    }
}
